/*
 * Holds three tag keys. create builds each one from a path in the enchants_and_expeditions
 * namespace and the registry key field_41265. EnchantingHelper reads BLESSING to set blessings
 * apart from curses and ordinary enchantments.
 */
package net.zalrovia.enchants_and_expeditions.tag;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class EaEEnchantmentTags {
	public static final class_6862<class_1887> BLESSING = create("blessing");
	public static final class_6862<class_1887> NOT_ON_AXES = create("not_on_axes");
	public static final class_6862<class_1887> NOT_ON_ANIMAL_ARMOR = create("not_on_animal_armor");

	private static class_6862<class_1887> create(String path) {
		return class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("enchants_and_expeditions", path));
	}
}
