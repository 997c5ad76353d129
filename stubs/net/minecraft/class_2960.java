// Minecraft stand-in: Identifier
package net.minecraft;

public class class_2960 {
    private final String id;

    public class_2960(String id) {
        int colon = id.indexOf(':');
        String namespace = colon < 1 ? "minecraft" : id.substring(0, colon);
        String path = id.substring(colon + 1);
        if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9/._-]*")) throw new class_151(id);
        this.id = namespace + ":" + path;
    }

    public boolean equals(Object other) { return other instanceof class_2960 identifier && id.equals(identifier.id); }
    public int hashCode() { return id.hashCode(); }
    public String toString() { return id; }
}
