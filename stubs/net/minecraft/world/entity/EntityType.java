// Stand-in for Minecraft's EntityType, known by its id.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;

public record EntityType<T extends Entity>(ResourceLocation id) {
    public static ResourceLocation m_20613_(EntityType<?> type) { return type.id; }
}
