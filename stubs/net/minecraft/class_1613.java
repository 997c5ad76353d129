// Minecraft stand-in: SkeletonEntity
package net.minecraft;

public class class_1613 extends class_1588 implements class_1603 {
    public class_1613(class_1299<?> type, class_1937 world) {
        super(type, world);
        goal = new class_1380<>(this, 1.0, 20, 15.0F);
    }
}
