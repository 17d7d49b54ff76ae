// Minecraft stand-in: BlockState.
package net.minecraft;

public record class_2680(class_2960 id) {
	public boolean method_26164(class_6862<class_2680> tag) {
		return tag.contains(id);
	}
}
