package org.evsazo.yawning_neko_api.data;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

/** Tint colours (ARGB) by event type, and the entity types tinted (all when none); other mods may fill both. */
public final class AdaptationColorConfig {
    /**
     * Event type 0 defaults to red at half alpha. A type with no entry yields opaque white, which
     * callers treat as no tint.
     */
    public static final Map<Integer, Integer> COLORS = new ConcurrentHashMap<>(Map.of(0, 0x80FF0000));
    public static final Set<ResourceLocation> ENTITY_TYPES = ConcurrentHashMap.newKeySet();

    public static int colorFor(int eventType) {
        return COLORS.getOrDefault(eventType, 0xFFFFFFFF);
    }

    public static boolean applies(LivingEntity entity) {
        // An empty set means every entity type. Otherwise the entity's type id must be listed.
        return ENTITY_TYPES.isEmpty() || ENTITY_TYPES.contains(EntityType.m_20613_(entity.m_6095_()));
    }
}
