// Minecraft stand-in: the client main, printing what happened
package net.minecraft.client.main;

import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public class Main {
    private static final class_922<class_1309, class_583<class_1309>> RENDERER = new class_922<>(new class_583<class_1309>() {}) {};

    /**
     * Runs a fixed demo with two mobs and prints the results, instead of launching the game client
     * as Minecraft's main does.
     */
    public static void main(String[] args) {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        class_3218 world = new class_3218();
        world.method_8519(1.0F);
        class_1588 skeleton = new class_1613(class_1299.field_6137, world);
        class_1588 pillager = new class_1604(class_1299.field_6105, world);
        world.method_8649(skeleton);
        world.method_8649(pillager);
        skeleton.method_5800(world, new class_1538(world));
        for (class_1588 mob : List.of(skeleton, pillager)) {
            System.out.println(class_7923.field_41177.method_10221(mob.method_5864()) + ": charged " + ((class_4582) mob).method_6872()
                    + ", attack damage " + mob.method_26825(class_5134.field_23721) + ", shots in 100 ticks " + shots(mob, 100)
                    + ", drawn with " + render(mob));
        }
    }

    public static int shots(class_1588 mob, int ticks) {
        mob.goal.method_6269();
        for (int tick = 0; tick < ticks; tick++) mob.goal.method_6268();
        return mob.shots;
    }

    public static List<class_1921> render(class_1309 entity) {
        List<class_1921> layers = new ArrayList<>();
        RENDERER.method_3936(entity, 0.0F, 0.5F, new class_4587(), layer -> {
            layers.add(layer);
            return null;
        }, 15);
        return layers;
    }
}
