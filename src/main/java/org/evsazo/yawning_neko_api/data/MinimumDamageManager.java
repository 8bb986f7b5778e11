/*
 * Reloads a map from attacker entity type id to a minimum damage amount and force flag, read from
 * every .json under minimum_damage in the packs, each file being one JSON object keyed by type id;
 * a key repeated in a later file replaces the earlier value.
 */
package org.evsazo.yawning_neko_api.data;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;

public class MinimumDamageManager implements ResourceManagerReloadListener {
    private static final Gson GSON = new Gson();
    private static volatile MinimumDamageManager instance;
    private final Map<ResourceLocation, MinDamageInfo> entries = new HashMap<>();

    public MinimumDamageManager() {
        instance = this;
    }

    public static MinimumDamageManager getInstance() {
        return instance;
    }

    @Override
    public void m_6213_(ResourceManager manager) {
        entries.clear();
        manager.m_214159_("minimum_damage", id -> id.m_135815_().endsWith(".json")).forEach((file, resource) -> {
            try (Reader reader = new InputStreamReader(resource.m_215507_(), StandardCharsets.UTF_8)) {
                JsonParser.parseReader(reader).getAsJsonObject().asMap().forEach((key, value) -> {
                    try {
                        // A bad id or a value that can't be bound skips only that key; an
                        // unreadable file, or one that isn't a JSON object, is skipped whole.
                        ResourceLocation type = ResourceLocation.m_135820_(key);
                        if (type != null) {
                            entries.put(type, GSON.fromJson(value, MinDamageInfo.class));
                        }
                    } catch (RuntimeException ignored) {
                    }
                });
            } catch (IOException | RuntimeException ignored) {
            }
        });
    }

    /**
     * Only the attacker's type decides, and a type with no entry gives null.
     */
    public MinDamageInfo getMinDamageInfo(LivingEntity attacker, LivingEntity target, DamageSource source) {
        return entries.get(EntityType.m_20613_(attacker.m_6095_()));
    }

    /**
     * Fields missing from the JSON keep Gson's defaults, damage 0 and force false.
     */
    public static class MinDamageInfo {
        public float damage;
        public boolean force;
    }
}
