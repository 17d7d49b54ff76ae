// Minecraft stand-in: Container.
package net.minecraft;

import java.util.Arrays;

public class class_1263 {
	private final class_1799[] items;

	public class_1263(int size) {
		items = new class_1799[size];
		Arrays.fill(items, class_1799.field_8037);
	}

	public class_1799 method_5438(int slot) {
		return items[slot];
	}

	public void method_5447(int slot, class_1799 stack) {
		items[slot] = stack;
	}
}
