// Stand-in for Forge's AddReloadListenerEvent.
package net.minecraftforge.event;

import java.util.*;

import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraftforge.eventbus.api.Event;

/**
 * Built with no arguments here; Forge's takes the server resources and registry access.
 */
public class AddReloadListenerEvent extends Event {
    private final List<ResourceManagerReloadListener> listeners = new ArrayList<>();

    public void addListener(ResourceManagerReloadListener listener) { listeners.add(listener); }
    public List<ResourceManagerReloadListener> getListeners() { return listeners; }
}
