/*
 * Mixes into class_922 so that, at the tail of its constructor, each instance registers a
 * ChargedFeatureRenderer built on itself through the shadowed method_4046. The mixin declares
 * class_3883 so the renderer can be passed as that type.
 */
package com.norvatro.mixin;

import com.norvatro.client.render.entity.feature.ChargedFeatureRenderer;

import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin implements class_3883 {

    @Shadow
    protected abstract boolean method_4046(class_3887 feature);

    // Attaches the energy swirl to every living entity renderer.
    @Inject(method = "<init>", at = @At("TAIL"))
    private void injectInit(CallbackInfo ci) {
        this.method_4046(new ChargedFeatureRenderer(this));
    }
}
