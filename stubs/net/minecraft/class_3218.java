// Minecraft stand-in: ServerWorld
package net.minecraft;

public class class_3218 extends class_1937 {
    /**
     * Adds nothing here, whereas Minecraft's world adds the entity.
     */
    public boolean method_8649(class_1297 entity) { return true; }
}
