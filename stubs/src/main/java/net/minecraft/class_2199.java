// Minecraft stand-in: AnvilBlock.
package net.minecraft;

public class class_2199 {
	public static class_2680 method_9346(class_2680 state) {
		return state == class_2246.field_10535 ? class_2246.field_10105 : state == class_2246.field_10105 ? class_2246.field_10414 : null;
	}
}
