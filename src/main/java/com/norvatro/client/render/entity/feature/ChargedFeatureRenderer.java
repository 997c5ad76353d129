/*
 * Draws a scrolling energy overlay, using the creeper armor texture, over living entities that
 * report themselves charged. The render callback checks the charged flag, copies the context
 * model's state onto the overlay model, poses it for this frame and renders it through a buffer
 * whose texture offset moves with the entity's age. The protected getters supply the texture,
 * horizontal scroll rate and model, and a subclass may override them.
 */
package com.norvatro.client.render.entity.feature;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4582;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_583;

@Environment(EnvType.CLIENT)
public class ChargedFeatureRenderer extends class_3887<class_1309, class_583<class_1309>> {
    private final class_583<class_1309> model;

    private static final class_2960 SKIN = new class_2960("textures/entity/creeper/creeper_armor.png");

    public ChargedFeatureRenderer(class_3883<class_1309, class_583<class_1309>> context) {
        super(context);
        this.model = context.method_4038();
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        if (((class_4582) entity).method_6872()) {
            // Adding tickDelta gives a fractional age, so the scroll moves smoothly between ticks.
            float age = entity.field_6012 + tickDelta;
            class_583<class_1309> entityModel = this.getEnergySwirlModel();
            entityModel.method_2816(entity, limbAngle, limbDistance, tickDelta);
            this.method_17165().method_17081(entityModel);
            // Both offsets advance 0.01 per tick and wrap with % 1.0; at age 150.5 each becomes
            // 1.505 % 1.0 = 0.505.
            class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23018(this.getEnergySwirlTexture(), this.getEnergySwirlX(age) % 1.0F, age * 0.01F % 1.0F));
            entityModel.method_2819(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
            // Renders with the entity's light and RGB 0.5 at alpha 1.0.
            entityModel.method_2828(matrices, vertexConsumer, light, class_4608.field_21444, 0.5F, 0.5F, 0.5F, 1.0F);
        }
    }

    protected float getEnergySwirlX(float partialAge) {
        return partialAge * 0.01F;
    }

    protected class_2960 getEnergySwirlTexture() {
        return SKIN;
    }

    protected class_583<class_1309> getEnergySwirlModel() {
        return this.model;
    }
}
