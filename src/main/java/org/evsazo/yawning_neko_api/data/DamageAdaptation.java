/*
 * Keeps, by entity id, the last adaptation event type synced to the client and the game time it
 * stops showing; an update with no level is dropped, and a newer one for the same id replaces it.
 */
package org.evsazo.yawning_neko_api.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Client-side adaptation events by entity id, each shown for 20 game ticks. */
public final class DamageAdaptation {
    private static final Map<Integer, ClientEvent> CLIENT_EVENTS = new ConcurrentHashMap<>();

    private record ClientEvent(int eventType, long until) {}

    public static void updateClientAdaptationEventById(int entityId, int eventType, Level level) {
        if (level != null) {
            CLIENT_EVENTS.put(entityId, new ClientEvent(eventType, level.m_46467_() + 20));
        }
    }

    public static void updateClientAdaptationEvent(LivingEntity entity, int eventType) {
        updateClientAdaptationEventById(entity.m_19879_(), eventType, entity.m_9236_());
    }

    public static int getActiveAdaptationEvent(LivingEntity entity) {
        ClientEvent event = CLIENT_EVENTS.get(entity.m_19879_());
        // Stored at time 100, until is 120: at time 119 the type shows, and at 120 it gives -1.
        return event == null || event.eventType < 0 || entity.m_9236_().m_46467_() >= event.until ? -1 : event.eventType;
    }
}
