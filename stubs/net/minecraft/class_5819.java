// Minecraft stand-in: Random
package net.minecraft;

public interface class_5819 {
    double method_43058();
    /**
     * Has no bound check, whereas Minecraft throws for a bound of zero or less.
     */
    default int method_43048(int bound) { return (int) (method_43058() * bound); }
}
