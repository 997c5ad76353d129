// Minecraft stand-in: PillagerEntity
package net.minecraft;

public class class_1604 extends class_1588 implements class_3745 {
    public class_1604(class_1299<?> type, class_1937 world) {
        super(type, world);
        goal = new class_1383<>(this, 1.0, 8.0F);
    }
}
