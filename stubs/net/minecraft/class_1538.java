// Minecraft stand-in: LightningEntity
package net.minecraft;

public class class_1538 extends class_1297 {
    /**
     * Has a null entity type here, whereas Minecraft's lightning has its own type.
     */
    public class_1538(class_1937 world) { super(null, world); }
    protected void method_5693() {}
    protected void method_5652(class_2487 nbt) {}
    protected void method_5749(class_2487 nbt) {}
}
