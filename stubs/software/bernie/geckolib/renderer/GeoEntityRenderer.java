// Stand-in for GeckoLib's GeoEntityRenderer: one bone, in its call order.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib.cache.object.*;

public class GeoEntityRenderer<T extends Entity> {
    /**
     * Takes the vertex consumer directly and draws one childless bone in white; GeckoLib's render
     * takes yaw, partial tick, pose stack, buffers and light.
     */
    public void render(T entity, VertexConsumer buffer) {
        preRender(new PoseStack(), entity, new BakedGeoModel(), null, buffer, false, 0, 0, 0, 1, 1, 1, 1);
        renderRecursively(new PoseStack(), entity, new GeoBone(), buffer, 1, 1, 1, 1);
        doPostRenderCleanup();
    }

    public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer,
                          boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {}

    public void renderRecursively(PoseStack poseStack, T animatable, GeoBone bone, VertexConsumer buffer, float red, float green, float blue, float alpha) {
        renderCubesOfBone(poseStack, bone, buffer, 0, 0, red, green, blue, alpha);
    }

    public void renderCubesOfBone(PoseStack poseStack, GeoBone bone, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        buffer.m_85950_(red, green, blue, alpha);
    }

    public void doPostRenderCleanup() {}
}
