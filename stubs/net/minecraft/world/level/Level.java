// Stand-in for Minecraft's Level: its game time.
package net.minecraft.world.level;

public class Level {
    /**
     * Nothing here advances it; a real level counts it up each tick.
     */
    protected long gameTime;

    public long m_46467_() { return gameTime; }
}
