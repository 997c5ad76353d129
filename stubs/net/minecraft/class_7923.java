// Minecraft stand-in: Registries; a type's id is the one it was made with
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_1299<?>> field_41177 = type -> type.id;
}
