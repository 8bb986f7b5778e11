// Stand-in for Minecraft's DamageSource: its type (null for a plain hit) and entity.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(ResourceKey<DamageType> type, Entity m_7639_) {
    /**
     * A plain hit has a null type here and matches no key; real Minecraft sources always carry a
     * type.
     */
    public boolean m_276093_(ResourceKey<DamageType> key) { return key.equals(type); }
}
