// Minecraft stand-in: LivingEntity
package net.minecraft;

import java.util.*;

public abstract class class_1309 extends class_1297 {
    protected int field_6222;
    protected class_1799 field_6277;
    public final Map<class_1320, Double> baseValues = new HashMap<>();
    private final Random random = new Random();
    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    /**
     * Uses the base value or the default only, while Minecraft also applies attribute modifiers.
     */
    public double method_26825(class_1320 attribute) { return baseValues.getOrDefault(attribute, attribute.method_6169()); }
    public class_5819 method_6051() { return random::nextDouble; }
    protected void method_5693() {}
    protected void method_5652(class_2487 nbt) {}
    protected void method_5749(class_2487 nbt) {}
}
