// Minecraft stand-in: AnvilMenu; the mixin replaces its plain bodies.
package net.minecraft;

import java.util.List;

public class class_1706 {
	public final class_1263 field_22480 = new class_1263(2);
	public final class_1263 field_22479 = new class_1263(1);
	public final List<class_1735> field_7761 = List.of(new class_1735(field_22480, 0), new class_1735(field_22480, 1), new class_1735(field_22479, 0));
	public final class_1657 field_22482;
	public final class_3914 field_22481;
	private final class_3915 field_7770 = new class_3915();
	private String field_7774;
	public boolean field_52566;
	public int field_7776;

	public class_1706(class_1657 player, class_3914 access) {
		this.field_22482 = player;
		this.field_22481 = access;
	}

	/**
	 * This body is empty here, whereas in the game it fills the result slot and cost.
	 */
	public void method_24928() {
	}

	public void method_24923(class_1657 player, class_1799 stack) {
	}

	public boolean method_24927(class_1657 player, boolean hasStack) {
		return true;
	}

	public static int method_20398(int oldRepairCost) {
		return oldRepairCost * 2 + 1;
	}

	public void method_7623() {
	}

	public void method_7625(String itemName) {
		this.field_7774 = itemName;
		method_24928();
	}

	public int method_17369() {
		return field_7770.method_17407();
	}
}
