// Minecraft stand-in: Blocks, as their states.
package net.minecraft;

public class class_2246 {
	public static final class_2680 field_10124 = new class_2680(class_2960.method_60656("air"));
	public static final class_2680 field_10535 = new class_2680(class_2960.method_60656("anvil"));
	public static final class_2680 field_10105 = new class_2680(class_2960.method_60656("chipped_anvil"));
	public static final class_2680 field_10414 = new class_2680(class_2960.method_60656("damaged_anvil"));
}
