/*
 * Declares the mod; on each reload-listener event it adds a new MinimumDamageManager, whose
 * constructor makes it the instance getInstance returns.
 */
package org.evsazo.yawning_neko_api;

import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.evsazo.yawning_neko_api.data.MinimumDamageManager;

@Mod("yawning_neko_api")
@Mod.EventBusSubscriber(modid = "yawning_neko_api")
public class YawningNekoApi {

    @SubscribeEvent
    public static void onAddReloadListener(AddReloadListenerEvent event) {
        event.addListener(new MinimumDamageManager());
    }
}
