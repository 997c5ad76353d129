// Minecraft stand-in: EntityType
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1613> field_6137 = new class_1299<>("skeleton");
    public static final class_1299<class_1604> field_6105 = new class_1299<>("pillager");
    /**
     * Keeps its own id, whereas Minecraft's types take theirs from the registry.
     */
    final class_2960 id;

    private class_1299(String id) { this.id = new class_2960(id); }
}
