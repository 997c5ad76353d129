// Minecraft stand-in: DataTracker
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> entries = new HashMap<>();
    public class_2945(class_1297 entity) {}
    public static <T> class_2940<T> method_12791(Class<?> entityClass, class_2941<T> handler) { return new class_2940<>(); }
    /**
     * Overwrites the entry on a repeat, whereas Minecraft throws for a duplicate id.
     */
    public <T> void method_12784(class_2940<T> key, T value) { entries.put(key, value); }
    public <T> T method_12789(class_2940<T> key) { return (T) entries.get(key); }
    public <T> void method_12778(class_2940<T> key, T value) { entries.put(key, value); }
}
