// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final boolean creative, spectator;

    /**
     * Both flags are fixed here; Minecraft takes them from the game mode.
     */
    public Player(Level level, boolean creative, boolean spectator) {
        super(new EntityType<>(new ResourceLocation("player")), level);
        this.creative = creative;
        this.spectator = spectator;
    }

    public boolean m_7500_() { return creative; }
    public boolean m_5833_() { return spectator; }
}
