// Minecraft stand-in: LivingEntityRenderer
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();
    public class_922(M model) { field_4737 = model; }
    public M method_4038() { return field_4737; }
    protected final boolean method_4046(class_3887<T, M> feature) { return field_4738.add(feature); }

    /**
     * Runs only the features, with limb and head values fixed at 0, whereas Minecraft also draws
     * the model.
     */
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        for (class_3887<T, M> feature : field_4738)
            feature.method_4199(matrices, vertexConsumers, light, entity, 0.0F, 0.0F, tickDelta, entity.field_6012 + tickDelta, 0.0F, 0.0F);
    }
}
