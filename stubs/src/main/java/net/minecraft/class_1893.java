// Minecraft stand-in: Enchantments used here, as holders, vanilla values.
package net.minecraft;

import java.util.List;

public class class_1893 {
	private static final List<class_1792> WEAPONS = List.of(class_1802.field_8802, class_1802.field_8556);
	private static final List<class_1792> DURABLE = List.of(class_1802.field_8802, class_1802.field_8556, class_1802.field_49814);
	public static final class_6880<class_1887> field_9118 = register("sharpness", 5, 1, WEAPONS, "smite");
	public static final class_6880<class_1887> field_9123 = register("smite", 5, 2, WEAPONS, "sharpness");
	public static final class_6880<class_1887> field_9124 = register("fire_aspect", 2, 4, WEAPONS);
	public static final class_6880<class_1887> field_9101 = register("mending", 1, 4, DURABLE);
	/**
	 * Frost walker supports no items here; in Minecraft its supported items come from a foot-armor
	 * tag.
	 */
	public static final class_6880<class_1887> field_9122 = register("frost_walker", 2, 4, List.of());
	public static final class_6880<class_1887> field_9113 = register("binding_curse", 1, 8, List.of(class_1802.field_49814));
	public static final class_6880<class_1887> field_9109 = register("vanishing_curse", 1, 8, DURABLE);

	private static class_6880<class_1887> register(String id, int maxLevel, int anvilCost, List<class_1792> supportedItems, String... exclusiveSet) {
		class_5321<class_1887> key = new class_5321<>(class_7924.field_41265.location(), class_2960.method_60656(id));
		return new class_6880<>(key, new class_1887(maxLevel, anvilCost, supportedItems, List.of(exclusiveSet)));
	}
}
