// Minecraft stand-in: EnchantmentHelper.
package net.minecraft;

import java.util.function.Consumer;

public class class_1890 {
	private static class_9331<class_9304> componentType(class_1799 stack) {
		return stack.method_31574(class_1802.field_8598) ? class_9334.field_49643 : class_9334.field_49633;
	}

	public static boolean method_57529(class_1799 stack) {
		return stack.method_57826(componentType(stack));
	}

	public static class_9304 method_57532(class_1799 stack) {
		return stack.method_58695(componentType(stack), class_9304.field_49385);
	}

	public static void method_57530(class_1799 stack, class_9304 enchantments) {
		stack.method_57379(componentType(stack), enchantments);
	}

	public static class_9304 method_57531(class_1799 stack, Consumer<class_9304.class_9305> update) {
		class_9304.class_9305 mutable = new class_9304.class_9305(method_57532(stack));
		update.accept(mutable);
		class_9304 enchantments = mutable.method_57549();
		method_57530(stack, enchantments);
		return enchantments;
	}

	public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
		return stack.method_58657().method_57536(enchantment);
	}
}
