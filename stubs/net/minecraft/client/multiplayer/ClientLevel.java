// Stand-in for Minecraft's ClientLevel: its entities by id, and its game time.
package net.minecraft.client.multiplayer;

import java.util.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final Map<Integer, Entity> entities = new HashMap<>();

    public void m_104627_(int id, Entity entity) { entities.put(id, entity); }
    public Entity m_6815_(int id) { return entities.get(id); }
    public void m_104637_(long time) { gameTime = time; }
}
