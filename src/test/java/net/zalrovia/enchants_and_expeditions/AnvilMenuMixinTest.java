/*
 * Checks how the anvil menu merges, repairs, renames and hands over items, against the enchantment
 * limit and break chance loaded from the config. Every check goes through result, which places an
 * anvil, builds a new player and menu, fills both input slots, computes the output and reads it
 * back. Later assertions inspect the player and menu that the latest call left in the fields. The
 * tests share one config object, so each test that changes it gets the loaded values restored
 * afterwards.
 */
package net.zalrovia.enchants_and_expeditions;

import static net.minecraft.class_1802.*;
import static net.minecraft.class_1893.*;
import static org.junit.jupiter.api.Assertions.*;

import net.zalrovia.enchants_and_expeditions.config.EaEConfig;
import net.minecraft.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

// the config in the working directory: limit 1, break chance 0
class AnvilMenuMixinTest {
	/**
	 * READ is shared by all tests, so a change made in one test would carry into the next. LIMIT
	 * and CHANCE keep the loaded values for restoreConfig to put back.
	 */
	private static final EaEConfig.General READ = EaEConfig.get.general;
	private static final int LIMIT = READ.enchantment_limit;
	private static final float CHANCE = READ.anvil_break_chance;
	private final class_1937 level = new class_1937();
	private final class_2338 pos = new class_2338(0, 64, 0);
	private class_1657 player;
	private class_1706 anvilMenu;

	@AfterEach
	void restoreConfig() {
		READ.enchantment_limit = LIMIT;
		READ.anvil_break_chance = CHANCE;
	}

	/**
	 * Each call replaces player and anvilMenu. Placing the anvil first undoes any chipping left by
	 * an earlier take in the same test.
	 */
	private class_1799 result(boolean creative, int levels, class_1799 first, class_1799 second) {
		level.method_8652(pos, class_2246.field_10535, 3);
		player = new class_1657(levels, creative);
		anvilMenu = new class_1706(player, action -> action.accept(level, pos));
		anvilMenu.field_22480.method_5447(0, first);
		anvilMenu.field_22480.method_5447(1, second);
		anvilMenu.method_24928();
		return anvilMenu.field_22479.method_5438(0);
	}

	/**
	 * A refusal shows as an empty output slot, here for a survival player with 30 levels.
	 */
	private boolean refused(class_1799 first, class_1799 second) {
		return result(false, 30, first, second).method_7960();
	}

	private static class_1799 damaged(class_1792 item, int damage) {
		class_1799 stack = new class_1799(item, 1);
		stack.method_7974(damage);
		return stack;
	}

	/**
	 * This changes the given stack and returns the same stack. class_1890 picks the component by
	 * item, so enchanted books get field_49643.
	 */
	private static class_1799 with(class_1799 stack, class_6880<class_1887> enchantment, int level) {
		class_1890.method_57531(stack, mutable -> mutable.method_57547(enchantment, level));
		return stack;
	}

	private static class_1799 sword(class_6880<class_1887> enchantment, int level) {
		return with(new class_1799(field_8802, 1), enchantment, level);
	}

	private static class_1799 book(class_6880<class_1887> enchantment, int level) {
		return with(new class_1799(field_8598, 1), enchantment, level);
	}

	@Test
	void combine() {
		// -1 lifts the config file's limit of 1, which refusals shows for the same sword and book.
		READ.enchantment_limit = -1;
		// Two level-3 copies merge into level 4 for 1 level.
		assertEquals(4, result(false, 30, sword(field_9118, 3), book(field_9118, 3)).method_58657().method_57536(field_9118));
		assertEquals(1, anvilMenu.method_17369());
		// Equal level-5 copies stay at 5, and the 500 damage is fully repaired.
		class_1799 capped = result(false, 30, with(damaged(field_8802, 500), field_9118, 5), sword(field_9118, 5));
		assertEquals(5, capped.method_58657().method_57536(field_9118));
		assertEquals(0, capped.method_7919());
		// Each book has 2 of 10 durability left, and the merge has 5 left.
		class_1799 worn = book(field_9118, 3);
		worn.method_57379(class_9334.field_50072, 10);
		worn.method_7974(8);
		assertEquals(5, result(false, 30, worn, worn).method_7919());
		// These three pairs are refused even with the limit lifted.
		assertTrue(refused(sword(field_9118, 3), book(field_9123, 1)));
		assertTrue(refused(new class_1799(field_8802, 1), book(field_9122, 1)));
		assertTrue(refused(new class_1799(field_8556, 1), book(field_9124, 2)));
		// A creative player with 0 levels gets the axe result and may take it.
		assertEquals(2, result(true, 0, new class_1799(field_8556, 1), book(field_9124, 2)).method_58657().method_57536(field_9124));
		assertTrue(anvilMenu.method_24927(player, true));
	}

	@Test
	void refusals() {
		assertTrue(refused(sword(field_9122, 1), book(field_9101, 1)));
		assertTrue(refused(sword(field_9113, 1), book(field_9109, 1)));
		// A lower level of an enchantment the first item already holds is refused, on a sword and
		// on a book alike.
		assertTrue(refused(sword(field_9118, 3), book(field_9118, 2)));
		assertTrue(refused(book(field_9118, 3), book(field_9118, 2)));
		READ.enchantment_limit = -1;
		// Lifting the limit lets this pair through, so configFileLimit's refusal comes from the
		// limit.
		assertFalse(refused(sword(field_9118, 3), book(field_9124, 1)));
	}

	@Test
	void configFileLimit() {
		assertTrue(refused(sword(field_9118, 3), book(field_9124, 1)));
	}

	@Test
	void repair() {
		// The sword has 1000 damage. Taking the result uses 3 of the 4 diamonds and leaves 1 in
		// slot 1.
		class_1799 repaired = result(false, 30, damaged(field_8802, 1000), new class_1799(field_8477, 4));
		assertEquals(3, anvilMenu.field_7776);
		assertEquals(12, anvilMenu.method_17369());
		anvilMenu.method_24923(player, repaired);
		assertEquals(1, anvilMenu.field_22480.method_5438(1).method_7947());
		// One scute removes 16 damage, a quarter of the 64 maximum. A survival player with 0
		// levels may still take it.
		assertEquals(24, result(false, 0, damaged(field_49814, 40), new class_1799(field_49813, 1)).method_7919());
		assertTrue(anvilMenu.method_24927(player, true));
	}

	@Test
	void renameAlone() {
		result(false, 0, with(sword(field_9118, 3), field_9124, 1), class_1799.field_8037); // over the limit of 1
		// Renaming alone still gives a result at cost 0 while the sword is over the limit.
		anvilMenu.method_7625("Blade");
		class_1799 named = anvilMenu.field_22479.method_5438(0);
		assertEquals("Blade", named.method_7964().getString());
		assertEquals(0, anvilMenu.method_17369());
		anvilMenu.field_22480.method_5447(0, named);
		// A blank name drops the custom name from the already named sword.
		anvilMenu.method_7625(" ");
		assertFalse(anvilMenu.field_22479.method_5438(0).method_57826(class_9334.field_49631));
	}

	@Test
	void take() {
		// Taking the cost-1 merge drops 30 levels to 29, empties both inputs and plays the break
		// sound. A chance of 0 leaves the anvil whole.
		class_1799 taken = result(false, 30, sword(field_9118, 3), book(field_9118, 3));
		anvilMenu.method_24923(player, taken);
		assertEquals(29, player.field_7520);
		assertTrue(anvilMenu.field_22480.method_5438(0).method_7960());
		assertTrue(anvilMenu.field_22480.method_5438(1).method_7960());
		assertTrue(player.playedSounds.contains(class_3417.field_15075.comp_349()));
		assertEquals(class_2246.field_10535, level.method_8320(pos));
		result(false, 0, sword(field_9118, 3), book(field_9118, 3));
		assertFalse(anvilMenu.method_24927(player, true));
		// At chance 1.0 the take chips the anvil. The book with 3 durability comes back as a plain
		// book with 1 damage.
		READ.anvil_break_chance = 1.0F;
		class_1799 book = with(book(field_9101, 1), field_9109, 1);
		book.method_57379(class_9334.field_50072, 3);
		taken = result(false, 30, new class_1799(field_8802, 1), book);
		anvilMenu.method_24923(player, taken);
		assertTrue(anvilMenu.field_22480.method_5438(1).method_31574(field_8529));
		assertEquals(1, anvilMenu.field_22480.method_5438(1).method_7919());
		assertEquals(class_2246.field_10105, level.method_8320(pos));
	}

	@Test
	void noPriorWorkPenalty() {
		// The plain body gives 7 * 2 + 1 = 15, so 0 passes only once that body is replaced.
		assertEquals(0, class_1706.method_20398(7));
	}
}
