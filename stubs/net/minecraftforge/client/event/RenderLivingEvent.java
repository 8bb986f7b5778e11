// Stand-in for Forge's RenderLivingEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Holds only the entity and buffers; Forge's also carries the renderer, pose stack, partial tick
 * and light, and Pre can be cancelled.
 */
public abstract class RenderLivingEvent<T extends LivingEntity, M> extends Event {
    private final T entity;
    private final MultiBufferSource buffers;

    protected RenderLivingEvent(T entity, MultiBufferSource buffers) { this.entity = entity; this.buffers = buffers; }
    public T getEntity() { return entity; }
    public MultiBufferSource getMultiBufferSource() { return buffers; }

    public static class Pre<T extends LivingEntity, M> extends RenderLivingEvent<T, M> {
        public Pre(T entity, MultiBufferSource buffers) { super(entity, buffers); }
    }

    public static class Post<T extends LivingEntity, M> extends RenderLivingEvent<T, M> {
        public Post(T entity, MultiBufferSource buffers) { super(entity, buffers); }
    }
}
