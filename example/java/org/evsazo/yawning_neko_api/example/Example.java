/*
 * Stands in for Forge and Minecraft. It registers the mod's handler classes, gathers reload
 * listeners through AddReloadListenerEvent and reloads them from the pack folders in args. It then
 * prints a villager's health after three hits and an adaptation event synced to a zombie in a
 * client level. Last, it prints the colours that zombie is drawn in by vanilla buffers and by a
 * GeckoLib renderer.
 */
package org.evsazo.yawning_neko_api.example;

import java.nio.file.Path;
import java.util.*;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AddReloadListenerEvent;

import org.evsazo.yawning_neko_api.YawningNekoApi;
import org.evsazo.yawning_neko_api.client.*;
import org.evsazo.yawning_neko_api.damages.ModDamageTypes;
import org.evsazo.yawning_neko_api.data.DamageAdaptation;
import org.evsazo.yawning_neko_api.events.MinimumDamageEventHandler;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** Does Forge's part, loading the data packs named, then runs each job once. */
public final class Example {
    public static LivingEntity mob(String type, Level level) {
        return new LivingEntity(new EntityType<>(new ResourceLocation(type)), level);
    }

    /**
     * A null type means a plain hit; the result is the target's health afterwards, starting from
     * 20.
     */
    public static float hurt(LivingEntity target, ResourceKey<DamageType> type, Entity attacker, float amount) {
        target.m_6469_(new DamageSource(type, attacker), amount);
        return target.m_21223_();
    }

    public static void main(String[] args) {
        new YawningNekoApi();
        // All three classes must be on the bus before any of the events below is posted.
        List.of(YawningNekoApi.class, MinimumDamageEventHandler.class, AdaptationColorRenderer.class).forEach(MinecraftForge.EVENT_BUS::register);
        AddReloadListenerEvent event = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(event);
        ResourceManager manager = new ResourceManager(Arrays.stream(args).map(Path::of).toArray(Path[]::new));
        for (ResourceManagerReloadListener listener : event.getListeners()) {
            listener.m_6213_(manager);
            System.out.println("data loaded by " + listener.getClass().getSimpleName());
        }
        System.out.println("villager health after a zombie's 1: " + hurt(mob("villager", null), null, mob("zombie", null), 1));
        System.out.println("after a skeleton's 2: " + hurt(mob("villager", null), null, mob("skeleton", null), 2));
        System.out.println("after minimum damage 7: " + hurt(mob("villager", null), ModDamageTypes.MINIMUM, mob("zombie", null), 7));
        ClientLevel level = new ClientLevel();
        // Set before the sync so the zombie can be found by id in this level; its game time is 0,
        // so an event stored now lasts until tick 20.
        Minecraft.m_91087_().f_91073_ = level;
        LivingEntity zombie = mob("zombie", level);
        level.m_104627_(zombie.m_19879_(), zombie);
        AdaptationClientSync.apply(zombie.m_19879_(), 0);
        System.out.println("adaptation event synced: " + DamageAdaptation.getActiveAdaptationEvent(zombie));
        var buffers = new MultiBufferSource.BufferSource();
        // One batch from an earlier mob is pending before Pre, and one for the zombie is added
        // before Post; m_109911_ gives each pending batch the shader colour current at the moment
        // it runs.
        buffers.buffered = 1;
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(zombie, buffers));
        buffers.buffered++;
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(zombie, buffers));
        buffers.m_109911_();
        System.out.println("vanilla draws (earlier mob, zombie): " + Arrays.deepToString(buffers.drawn.toArray())
                + ", after: " + Arrays.toString(RenderSystem.getShaderColor()));
        // The stub renderer hands its bone white, so any other colour printed here comes from a
        // tint applied in between.
        new GeoEntityRenderer<>().render(zombie, (r, g, b, a) -> {
            System.out.println("GeckoLib tint: " + Arrays.toString(new float[] { r, g, b, a }));
            return null;
        });
    }
}
