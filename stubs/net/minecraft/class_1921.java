// Minecraft stand-in: RenderLayer
package net.minecraft;

public abstract class class_1921 {
    private final String name;
    class_1921(String name) { this.name = name; }
    public static class_1921 method_23018(class_2960 texture, float x, float y) { return new class_1921("energy_swirl " + texture + " " + x + " " + y) {}; }
    public String toString() { return name; }
}
