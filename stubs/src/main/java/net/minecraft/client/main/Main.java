// Minecraft stand-in: main class: one short anvil session of a survival player.
package net.minecraft.client.main;

import net.minecraft.*;

public class Main {
	/**
	 * Unlike the real client Main, this only runs one anvil session.
	 */
	public static void main(String[] args) {
		class_1937 level = new class_1937();
		class_2338 pos = new class_2338(0, 64, 0);
		level.method_8652(pos, class_2246.field_10535, 3);
		class_1657 player = new class_1657(30, false);
		class_1706 anvilMenu = new class_1706(player, action -> action.accept(level, pos));
		class_1799 sword = new class_1799(class_1802.field_8802, 1);
		sword.method_7974(500);
		class_1799 book = new class_1799(class_1802.field_8598, 1);
		for (class_1799 stack : new class_1799[] {sword, book}) {
			class_1890.method_57531(stack, mutable -> mutable.method_57547(class_1893.field_9118, 3));
		}

		anvilMenu.field_22480.method_5447(0, sword);
		anvilMenu.field_22480.method_5447(1, book);
		anvilMenu.method_24928();
		class_1799 result = anvilMenu.field_22479.method_5438(0);
		System.out.println("Result: " + describe(result) + ", cost " + anvilMenu.method_17369() + ", may take: " + anvilMenu.method_24927(player, true));
		anvilMenu.method_24923(player, result);
		System.out.println("Taken: " + describe(result) + ", levels: " + player.field_7520 + ", slots: " + describe(anvilMenu.field_22480.method_5438(0)) + ", " + describe(anvilMenu.field_22480.method_5438(1)) + ", anvil: " + level.method_8320(pos).id());
	}

	private static String describe(class_1799 stack) {
		return stack.method_7960() ? "empty" : stack.method_7909() + " damage " + stack.method_7919() + " " + class_1890.method_57532(stack);
	}
}
