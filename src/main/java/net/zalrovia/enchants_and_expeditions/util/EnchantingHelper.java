/*
 * Sorts a stack's enchantments into curses (tag field_51551), blessings (BLESSING) and plain
 * enchantments (neither, as isEnchantment decides), and counts them. Each counter passes a
 * predicate to count, which filters the set from class_1890.method_57532(stack).method_57534(), so
 * levels are ignored: a stack with sharpness V and one curse gives enchantmentScore 1 and
 * getCurses 1.
 */
package net.zalrovia.enchants_and_expeditions.util;

import java.util.function.Predicate;

import net.zalrovia.enchants_and_expeditions.tag.EaEEnchantmentTags;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9636;

public class EnchantingHelper {
	public static int enchantmentScore(class_1799 stack) {
		return count(stack, EnchantingHelper::isEnchantment);
	}

	public static int getBlessings(class_1799 stack) {
		return count(stack, enchantment -> enchantment.method_40220(EaEEnchantmentTags.BLESSING));
	}

	public static int getCurses(class_1799 stack) {
		return count(stack, enchantment -> enchantment.method_40220(class_9636.field_51551));
	}

	/**
	 * Reads component field_49643 directly, not the set that count uses; a missing component or a
	 * missing enchantment gives level 0.
	 */
	public static int getStoredEnchantmentLevel(class_6880<class_1887> enchantment, class_1799 stack) {
		return stack.method_58695(class_9334.field_49643, class_9304.field_49385).method_57536(enchantment);
	}

	/**
	 * An enchantment tagged as both curse and blessing fails here, yet it counts in both
	 * getBlessings and getCurses.
	 */
	public static boolean isEnchantment(class_6880<class_1887> enchantment) {
		return !enchantment.method_40220(class_9636.field_51551) && !enchantment.method_40220(EaEEnchantmentTags.BLESSING);
	}

	public static boolean hasEnchantment(class_1799 stack, class_5321<class_1887> key) {
		return count(stack, enchantment -> enchantment.method_40225(key)) > 0;
	}

	private static int count(class_1799 stack, Predicate<class_6880<class_1887>> filter) {
		return (int) class_1890.method_57532(stack).method_57534().stream().filter(filter).count();
	}
}
