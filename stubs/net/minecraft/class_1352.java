// Minecraft stand-in: Goal
package net.minecraft;

public abstract class class_1352 {
    public void method_6269() {}
    public void method_6268() {}
}
