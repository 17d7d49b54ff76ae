// Minecraft stand-in: Items used here, vanilla values.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8477 = new class_1792("diamond", 0, 0, null);
	public static final class_1792 field_49813 = new class_1792("armadillo_scute", 0, 0, null);
	public static final class_1792 field_8802 = new class_1792("diamond_sword", 1561, 10, field_8477);
	public static final class_1792 field_8556 = new class_1792("diamond_axe", 1561, 10, field_8477);
	public static final class_1792 field_49814 = new class_1792("wolf_armor", 64, 0, field_49813);
	public static final class_1792 field_8529 = new class_1792("book", 0, 1, null);
	public static final class_1792 field_8598 = new class_1792("enchanted_book", 0, 0, null);

	static {
		field_8598.components.put(class_9334.field_49643, class_9304.field_49385);
	}
}
