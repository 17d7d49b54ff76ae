// Minecraft stand-in: StringUtil.
package net.minecraft;

public class class_3544 {
	public static boolean method_57181(String text) {
		return text == null || text.isBlank();
	}
}
