// Minecraft stand-in: Mth.
package net.minecraft;

public class class_3532 {
	public static long method_53062(long value, long min, long max) {
		return Math.clamp(value, min, max);
	}
}
