// Minecraft stand-in: Player, keeping the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
	public int field_7520;
	private final boolean creative;
	private final class_5819 random = new class_5819(0L);
	public final List<class_2960> playedSounds = new ArrayList<>();

	public class_1657(int experienceLevel, boolean creative) {
		this.field_7520 = experienceLevel;
		this.creative = creative;
	}

	public void method_7316(int levels) {
		field_7520 = Math.max(0, field_7520 + levels);
	}

	public boolean method_56992() {
		return creative;
	}

	public class_5819 method_59922() {
		return random;
	}

	/**
	 * Only records the id here, whereas the game's player plays the sound.
	 */
	public void method_43077(class_2960 sound) {
		playedSounds.add(sound);
	}
}
