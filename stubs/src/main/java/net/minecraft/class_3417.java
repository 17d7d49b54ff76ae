// Minecraft stand-in: SoundEvents, as direct holders of ids.
package net.minecraft;

public class class_3417 {
	public static final class_6880<class_2960> field_15075 = new class_6880<>(null, class_2960.method_60656("entity.item.break"));
}
