// Minecraft stand-in: Holder.
package net.minecraft;

import java.util.Optional;

public record class_6880<T>(class_5321<T> key, T comp_349) {
	public boolean method_40220(class_6862<T> tag) {
		return tag.contains(key.location());
	}

	public Optional<class_5321<T>> method_40230() {
		return Optional.of(key);
	}

	public boolean method_40225(class_5321<T> key) {
		return this.key.equals(key);
	}

	@Override
	public String toString() {
		return key.location().toString();
	}
}
