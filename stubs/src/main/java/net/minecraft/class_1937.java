// Minecraft stand-in: Level.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
	private final Map<class_2338, class_2680> blockStates = new HashMap<>();

	public class_2680 method_8320(class_2338 pos) {
		return blockStates.getOrDefault(pos, class_2246.field_10124);
	}

	public void method_8650(class_2338 pos, boolean isMoving) {
		blockStates.remove(pos);
	}

	public void method_8652(class_2338 pos, class_2680 state, int flags) {
		blockStates.put(pos, state);
	}

	/**
	 * This does nothing here, whereas the game sends the event to players.
	 */
	public void method_20290(int event, class_2338 pos, int data) {
	}
}
