// Minecraft stand-in: ItemStack
package net.minecraft;

public final class class_1799 {}
