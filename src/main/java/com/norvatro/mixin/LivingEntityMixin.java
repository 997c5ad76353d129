/*
 * Adds a charged flag to every living entity through its data tracker and makes charged mobs
 * stronger. The flag defaults to false. It is saved to NBT as "powered" only when true,
 * overwritten on load, and set by a lightning strike. An entity counts as charged only when the
 * flag is set and its type is in at least one config list. Attribute lookups for charged entities
 * multiply the vanilla result by the matching scale. The goal mixins, renderer and spawn hook all
 * read charge through the same method.
 */
package com.norvatro.mixin;

import com.norvatro.ChargedMobs;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1538;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_4582;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 implements class_4582 {

    @Shadow protected int field_6222;

    @Shadow protected class_1799 field_6277;

    @Unique
    private static final class_2940<Boolean> CHARGED = class_2945.method_12791(LivingEntityMixin.class, class_2943.field_13323);

    public LivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    // Scales the configured attributes of charged mobs.
    @Inject(method = "getAttributeValue(Lnet/minecraft/entity/attribute/EntityAttribute;)D", at = @At("TAIL"), cancellable = true)
    private void injectGetAttributeValue(class_1320 attribute, CallbackInfoReturnable<Double> cir) {
        // Runs after the vanilla computation, so each scale multiplies the final attribute value;
        // each branch tests a different attribute and checks its own config list. Example: damage
        // 3.0 with AttackDamageScale 2.0 returns 6.0.
        if (method_6872()) {
            if (attribute == class_5134.field_23721) {
                if (ChargedMobs.isChargedType(method_5864(), ChargedMobs.getConfig().AttackDamage)){
                    cir.setReturnValue(cir.getReturnValue() * ChargedMobs.getConfig().AttackDamageScale);
                }
            }
            if (attribute == class_5134.field_23719) {
                if (ChargedMobs.isChargedType(method_5864(), ChargedMobs.getConfig().MoveSpeed)){
                    cir.setReturnValue(cir.getReturnValue() * ChargedMobs.getConfig().MoveSpeedScale);
                }
            }
            if (attribute == class_5134.field_23724) {
                if (ChargedMobs.isChargedType(method_5864(), ChargedMobs.getConfig().Armor)){
                    cir.setReturnValue(cir.getReturnValue() * ChargedMobs.getConfig().ArmorScale);
                }
            }
            if (attribute == class_5134.field_23717) {
                if (ChargedMobs.isChargedType(method_5864(), ChargedMobs.getConfig().Follow_Range)){
                    cir.setReturnValue(cir.getReturnValue() * ChargedMobs.getConfig().FollowRangeScale);
                }
            }
            if (attribute == class_5134.field_23722) {
                if (ChargedMobs.isChargedType(method_5864(), ChargedMobs.getConfig().Attack_Knockback)){
                    cir.setReturnValue(cir.getReturnValue() * ChargedMobs.getConfig().AttackKnockbackScale);
                }
            }
            if (attribute == class_5134.field_23716) {
                if (ChargedMobs.isChargedType(method_5864(), ChargedMobs.getConfig().Max_Health)){
                    cir.setReturnValue(cir.getReturnValue() * ChargedMobs.getConfig().MaxHealthScale);
                }
            }
            if (attribute == class_5134.field_23720) {
                if (ChargedMobs.isChargedType(method_5864(), ChargedMobs.getConfig().FlyingSpeed)){
                    cir.setReturnValue(cir.getReturnValue() * ChargedMobs.getConfig().FlyingSpeedScale);
                }
            }
        }
    }

    @Inject(method = "initDataTracker", at = @At("TAIL"))
    private void injectInitDataTracker(CallbackInfo ci) {
        // The default must be registered here before the flag can be read or set on this entity.
        this.field_6011.method_12784(CHARGED, false);
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void injectWriteCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        if (this.field_6011.method_12789(CHARGED)) {
            // Uncharged entities write nothing, and a missing key reads back as false, so they
            // load uncharged.
            nbt.method_10556("powered", true);
        }
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void injectReadCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        // Overwrites the flag on every load, so a tag without "powered" clears any charge; the
        // spawn hook relies on this round trip.
        this.field_6011.method_12778(CHARGED, nbt.method_10577("powered"));
    }

    @Override
    public boolean method_6872() {
        // Requires both the stored flag and a config listing, so a flagged mob whose type was
        // removed from every list reports false but keeps its flag.
        return this.field_6011.method_12789(CHARGED) && ChargedMobs.enabledCharged(method_5864());
    }

    // A lightning strike charges the mob.
    @Override
    public void method_5800(class_3218 world, class_1538 lightning) {
        // Vanilla strike handling runs first, and the flag is set after it.
        super.method_5800(world, lightning);
        this.field_6011.method_12778(CHARGED, true);
    }
}
