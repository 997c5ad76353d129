// Minecraft stand-in: World
package net.minecraft;

public abstract class class_1937 {
    private float rainGradient;
    public boolean method_8419() { return rainGradient > 0.2F; }
    /**
     * Stored unclamped here, whereas Minecraft clamps it to 0..1.
     */
    public void method_8519(float rainGradient) { this.rainGradient = rainGradient; }
}
