// Minecraft stand-in: ItemStack: own components over the item's.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(new class_1792("air", 0, 0, null), 0);
	private final class_1792 item;
	private int count;
	private final Map<class_9331<?>, Object> components;

	public class_1799(class_1792 item, int count) {
		this(item, count, new HashMap<>());
	}

	private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
		this.item = item;
		this.count = count;
		this.components = components;
	}

	public class_1799 method_7972() {
		return method_7960() ? field_8037 : method_60503(item);
	}

	public class_1799 method_60503(class_1792 item) {
		return new class_1799(item, count, new HashMap<>(components));
	}

	/**
	 * Unlike Minecraft, a stack of the air item with a positive count is not empty here.
	 */
	public boolean method_7960() {
		return this == field_8037 || count <= 0;
	}

	public <T> T method_58694(class_9331<T> type) {
		return (T) (components.containsKey(type) ? components.get(type) : item.components.get(type));
	}

	public <T> T method_58695(class_9331<T> type, T fallback) {
		T value = method_58694(type);
		return value != null ? value : fallback;
	}

	public boolean method_57826(class_9331<?> type) {
		return method_58694(type) != null;
	}

	public class_9323 method_57353() {
		return this::method_57826;
	}

	public <T> T method_57379(class_9331<T> type, T value) {
		T previous = method_58694(type);
		components.put(type, value);
		return previous;
	}

	public <T> T method_57381(class_9331<T> type) {
		return method_57379(type, null);
	}

	/**
	 * Minecraft also requires a damage component and no unbreakable component; here a positive max
	 * damage is enough.
	 */
	public boolean method_7963() {
		return method_7936() > 0;
	}

	public boolean method_61655(class_1799 repairStack) {
		return item.repairItem != null && repairStack.method_31574(item.repairItem);
	}

	public int method_7919() {
		return method_58695(class_9334.field_49629, 0);
	}

	public int method_7936() {
		return method_58695(class_9334.field_50072, 0);
	}

	public void method_7974(int damage) {
		method_57379(class_9334.field_49629, Math.clamp(damage, 0, method_7936()));
	}

	public int method_7947() {
		return count;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	public boolean method_31573(class_6862<class_1792> tag) {
		return tag.contains(item.id);
	}

	public class_1792 method_7909() {
		return item;
	}

	public class_2561 method_7964() {
		return method_58695(class_9334.field_49631, class_2561.method_43470(item.id.path()));
	}

	public class_9304 method_58657() {
		return method_58695(class_9334.field_49633, class_9304.field_49385);
	}

	public boolean method_7942() {
		return !method_58657().method_57543();
	}
}
