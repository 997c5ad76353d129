/*
 * After the world adds a living entity, may charge it with a random roll against PoweredChange,
 * when natural charging is on and, if required, it is raining. The flag is set by writing the
 * entity to NBT, updating "powered" and reading the tag back.
 */
package com.norvatro.mixin;

import com.norvatro.ChargedMobs;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3218.class)
public class ServerWorldMixin {

    // Randomly charges newly spawned mobs, optionally only while it rains.
    @Inject(method = "spawnEntity", at = @At("TAIL"))
    private void injectSpawnEntity(class_1297 entity, CallbackInfoReturnable<Boolean> cir) {
        if (entity instanceof class_1309 living) {
            if (!ChargedMobs.getConfig().NaturallyCharged) return;
            if (ChargedMobs.getConfig().NaturallyChargedNeedRain && !living.method_37908().method_8419()) return;
            // The random double is compared with PoweredChange, so a larger value charges more
            // spawns.
            boolean powered = living.method_6051().method_43058() < ChargedMobs.getConfig().PoweredChange;
            class_2487 nbt = living.method_5647(new class_2487());
            // OR-ing with the stored flag keeps an already charged entity charged when the roll
            // fails.
            nbt.method_10556("powered", powered || nbt.method_10577("powered"));
            living.method_5651(nbt);
        }
    }
}
