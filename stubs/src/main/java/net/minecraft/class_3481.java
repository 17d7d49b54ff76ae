// Minecraft stand-in: BlockTags.
package net.minecraft;

public class class_3481 {
	public static final class_6862<class_2680> field_15486 = class_6862.method_40092(class_7924.field_41254, class_2960.method_60656("anvil"));
}
