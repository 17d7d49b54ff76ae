/*
 * Holds two tag keys over class_1792. create builds each one from a path in the
 * enchants_and_expeditions namespace and the registry key field_41197, the same way as in
 * EaEEnchantmentTags.
 */
package net.zalrovia.enchants_and_expeditions.tag;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class EaEItemTags {
	public static final class_6862<class_1792> ANIMAL_ARMOR = create("animal_armor");
	public static final class_6862<class_1792> VARIABLE_REPAIR_COST = create("variable_repair_cost");

	private static class_6862<class_1792> create(String path) {
		return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("enchants_and_expeditions", path));
	}
}
