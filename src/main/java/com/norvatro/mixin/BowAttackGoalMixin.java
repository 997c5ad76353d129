/*
 * Speeds up the bow attack goal for charged mobs whose type is listed under AttackSpeed. The
 * constructor hook stores the goal's actor. The start hook and the tick constant hook each check
 * that the actor is charged and listed, then divide an interval by AttackSpeedScale. Mobs that
 * fail either check keep the vanilla values.
 */
package com.norvatro.mixin;

import com.norvatro.ChargedMobs;

import net.minecraft.class_1297;
import net.minecraft.class_1352;
import net.minecraft.class_1380;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_4582;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1380.class)
public abstract class BowAttackGoalMixin<T extends class_1588 & class_1603> extends class_1352 {

    @Shadow
    private int field_6575;

    @Unique
    private class_1297 charged$entity;

    @Unique
    private int charged$interval, charged$scaled;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void injectInit(class_1588 actor, double speed, int attackInterval, float range, CallbackInfo ci) {
        charged$entity = actor;
    }

    @Inject(method = "start", at = @At("TAIL"))
    private void injectStart(CallbackInfo ci) {
        if (charged$entity == null) return;
        if (!((class_4582) charged$entity).method_6872()) return;
        if (!ChargedMobs.isChargedType(charged$entity.method_5864(), ChargedMobs.getConfig().AttackSpeed)) return;
        // charged$scaled holds the last value this hook wrote. A field value that differs from it
        // is a fresh base interval, so it is saved in charged$interval. Without this, each start
        // would shrink the already scaled interval again.
        if (field_6575 != charged$scaled) charged$interval = field_6575;
        // Example: interval 20 with scale 2.0 gives 10; the int cast truncates, so 15 with scale
        // 2.0 gives 7.
        field_6575 = charged$scaled = (int) (charged$interval * (1.0 / ChargedMobs.getConfig().AttackSpeedScale));
    }

    // Shortens the attack interval for charged mobs.
    @ModifyConstant(method = "tick", constant = @Constant(intValue = 20, ordinal = 2))
    private int injectTick(int value) {
        return (charged$entity != null &&
                ((class_4582) charged$entity).method_6872() &&
                ChargedMobs.isChargedType(charged$entity.method_5864(), ChargedMobs.getConfig().AttackSpeed)) ?
                (int) (value * (1.0 / ChargedMobs.getConfig().AttackSpeedScale)) : value;
    }
}
