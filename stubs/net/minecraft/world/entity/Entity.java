// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    private static int counter;
    /**
     * A plain static counter; Minecraft's entity ids come from an atomic counter.
     */
    private final int id = ++counter;
    private final EntityType<?> type;
    private final Level level;
    public int f_19802_;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

    public int m_19879_() { return id; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
}
