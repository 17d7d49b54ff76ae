// Minecraft stand-in: Enchantable.
package net.minecraft;

public record class_10124(int comp_2938) {
}
