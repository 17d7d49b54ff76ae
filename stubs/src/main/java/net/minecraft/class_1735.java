// Minecraft stand-in: Slot.
package net.minecraft;

public record class_1735(class_1263 container, int slot) {
	public class_1799 method_7677() {
		return container.method_5438(slot);
	}
}
