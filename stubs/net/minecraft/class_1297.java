// Minecraft stand-in: Entity
package net.minecraft;

public abstract class class_1297 {
    protected final class_2945 field_6011;
    public int field_6012;
    private final class_1299<?> type;
    private final class_1937 world;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        field_6011 = new class_2945(this);
        method_5693();
    }

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    protected abstract void method_5693();

    public class_2487 method_5647(class_2487 nbt) {
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) { method_5749(nbt); }
    protected abstract void method_5652(class_2487 nbt);
    protected abstract void method_5749(class_2487 nbt);
    /**
     * Empty here, while Minecraft's entity catches fire and takes damage when struck.
     */
    public void method_5800(class_3218 world, class_1538 lightning) {}
}
