// Minecraft stand-in: ItemEnchantments.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Set;
import java.util.function.Predicate;

public class class_9304 {
	public static final class_9304 field_49385 = new class_9304(new Object2IntLinkedOpenHashMap<>());
	private final Object2IntMap<class_6880<class_1887>> enchantments;

	private class_9304(Object2IntMap<class_6880<class_1887>> enchantments) {
		this.enchantments = enchantments;
	}

	public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
		return enchantments.object2IntEntrySet();
	}

	public Set<class_6880<class_1887>> method_57534() {
		return enchantments.keySet();
	}

	public int method_57541() {
		return enchantments.size();
	}

	public int method_57536(class_6880<class_1887> enchantment) {
		return enchantments.getInt(enchantment);
	}

	public boolean method_57543() {
		return enchantments.isEmpty();
	}

	@Override
	public String toString() {
		return enchantments.toString();
	}

	public static class class_9305 {
		private final Object2IntMap<class_6880<class_1887>> enchantments;

		public class_9305(class_9304 enchantments) {
			this.enchantments = new Object2IntLinkedOpenHashMap<>(enchantments.enchantments);
		}

		public int method_57546(class_6880<class_1887> enchantment) {
			return enchantments.getInt(enchantment);
		}

		public Set<class_6880<class_1887>> method_57545() {
			return enchantments.keySet();
		}

		/**
		 * Stores any level as given; Minecraft removes the entry at level 0 or below and caps
		 * levels at 255.
		 */
		public void method_57547(class_6880<class_1887> enchantment, int level) {
			enchantments.put(enchantment, level);
		}

		public void method_57548(Predicate<class_6880<class_1887>> filter) {
			enchantments.keySet().removeIf(filter);
		}

		public class_9304 method_57549() {
			return new class_9304(new Object2IntLinkedOpenHashMap<>(enchantments));
		}
	}
}
