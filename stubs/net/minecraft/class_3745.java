// Minecraft stand-in: CrossbowUser
package net.minecraft;

public interface class_3745 extends class_1603 {
}
