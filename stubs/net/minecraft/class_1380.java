// Minecraft stand-in: BowAttackGoal; the third 20 in tick is the bow draw time
package net.minecraft;

public class class_1380<T extends class_1588 & class_1603> extends class_1352 {
    private final T field_6576;
    private int field_6575;
    private int field_6574;
    private int field_6572;
    private int field_6568;
    private int drawTicks = -1;

    public class_1380(T actor, double speed, int attackInterval, float range) {
        field_6576 = actor;
        field_6575 = attackInterval;
    }

    public void method_6269() {}

    /**
     * Shoots with no target after a 19-tick idle, whereas Minecraft's bow goal needs a target.
     */
    public void method_6268() {
        if (++field_6572 < 20) return;
        if (++field_6568 >= 20) field_6568 = 0;
        if (drawTicks >= 0) {
            if (++drawTicks >= 20) {
                drawTicks = -1;
                field_6576.method_7105(null, 1.0F);
                field_6574 = field_6575;
            }
        } else if (--field_6574 <= 0) {
            drawTicks = 0;
        }
    }
}
