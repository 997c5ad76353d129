// Minecraft stand-in: CrossbowAttackGoal
package net.minecraft;

public class class_1383<T extends class_1588 & class_1603 & class_3745> extends class_1352 {
    private final T field_6593;
    private int field_16529;
    private boolean loaded;
    public class_1383(T actor, double speed, float range) { field_6593 = actor; }

    /**
     * Fires with no target, whereas Minecraft's crossbow goal needs one.
     */
    public void method_6268() {
        if (!loaded) {
            loaded = true;
            field_16529 = 20 + field_6593.method_6051().method_43048(20);
        } else if (--field_16529 <= 0) {
            loaded = false;
            field_6593.method_7105(null, 1.0F);
        }
    }
}
