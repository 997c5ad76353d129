// Minecraft stand-in: SkinOverlayOwner
package net.minecraft;

public interface class_4582 {
    boolean method_6872();
}
