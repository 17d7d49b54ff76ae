// Minecraft stand-in: Enchantment.
package net.minecraft;

import java.util.List;

public record class_1887(int method_8183, int method_58446, List<class_1792> supportedItems, List<String> exclusiveSet) {
	public boolean method_8192(class_1799 stack) {
		return supportedItems.contains(stack.method_7909());
	}

	public static boolean method_60033(class_6880<class_1887> first, class_6880<class_1887> second) {
		return !first.equals(second) && !first.comp_349().exclusiveSet.contains(second.key().location().path()) && !second.comp_349().exclusiveSet.contains(first.key().location().path());
	}
}
