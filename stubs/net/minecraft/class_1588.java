// Minecraft stand-in: HostileEntity
package net.minecraft;

public abstract class class_1588 extends class_1309 {
    public class_1352 goal;
    public int shots;
    public class_1588(class_1299<?> type, class_1937 world) { super(type, world); }
    /**
     * Counts the call, whereas Minecraft's ranged mobs fire a projectile.
     */
    public void method_7105(class_1309 target, float pullProgress) { shots++; }
}
