/*
 * Shortens the crossbow goal's charge delay for charged mobs whose type is listed under
 * AttackSpeed. The constructor hook stores the actor. The redirect takes over the first write to
 * chargedTicksLeft in tick and stores the value divided by AttackSpeedScale when the actor
 * qualifies.
 */
package com.norvatro.mixin;

import com.norvatro.ChargedMobs;

import net.minecraft.class_1297;
import net.minecraft.class_1352;
import net.minecraft.class_1383;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_3745;
import net.minecraft.class_4582;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1383.class)
public abstract class CrossbowGoalMixin<T extends class_1588 & class_1603 & class_3745> extends class_1352 {

    @Shadow
    private int field_16529;

    @Unique
    private class_1297 charged$entity;

    @Inject(method = "<init>", at = @At("RETURN"))
    private void injectInit(class_1588 actor, double speedTowardsTarget, float range, CallbackInfo ci) {
        charged$entity = actor;
    }

    // Scales the crossbow charge delay for charged mobs.
    @Redirect(method = "tick", at = @At(value = "FIELD", opcode = Opcodes.PUTFIELD, target = "Lnet/minecraft/entity/ai/goal/CrossbowAttackGoal;chargedTicksLeft:I", ordinal = 0))
    private void redirectTick(class_1383<?> instance, int value) {
        // The redirect replaces the original store, so this line must write the shadowed field
        // itself; an actor that does not qualify gets the value unchanged. Example: 20 with scale
        // 4.0 becomes 5, and the int cast truncates fractions.
        field_16529 = ((charged$entity != null &&
                ((class_4582) charged$entity).method_6872() &&
                ChargedMobs.isChargedType(charged$entity.method_5864(), ChargedMobs.getConfig().AttackSpeed)) ?
                (int) (value * (1.0 / ChargedMobs.getConfig().AttackSpeedScale)) : value);
    }
}
