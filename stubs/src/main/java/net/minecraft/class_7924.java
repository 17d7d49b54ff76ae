// Minecraft stand-in: Registries.
package net.minecraft;

public class class_7924 {
	public static final class_5321<class_1887> field_41265 = create("enchantment");
	public static final class_5321<class_1792> field_41197 = create("item");
	public static final class_5321<class_2680> field_41254 = create("block");

	private static <T> class_5321<T> create(String path) {
		return new class_5321<>(class_2960.method_60656("root"), class_2960.method_60656(path));
	}
}
