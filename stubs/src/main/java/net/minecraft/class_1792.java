// Minecraft stand-in: Item: default components, repair item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
	final class_2960 id;
	final Map<class_9331<?>, Object> components = new HashMap<>();
	final class_1792 repairItem;

	public class_1792(String id, int maxDamage, int enchantability, class_1792 repairItem) {
		this.id = class_2960.method_60656(id);
		this.repairItem = repairItem;
		components.put(class_9334.field_49633, class_9304.field_49385);
		components.put(class_9334.field_49639, 0);
		if (maxDamage > 0) {
			components.put(class_9334.field_49629, 0);
			components.put(class_9334.field_50072, maxDamage);
		}

		if (enchantability > 0) {
			components.put(class_9334.field_53695, new class_10124(enchantability));
		}
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
