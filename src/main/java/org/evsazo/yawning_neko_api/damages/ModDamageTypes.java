/*
 * Declares a resource key for the yawning_neko_api minimum damage type, which the hurt mixin
 * compares incoming damage sources against.
 */
package org.evsazo.yawning_neko_api.damages;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class ModDamageTypes {
    public static final ResourceKey<DamageType> MINIMUM = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("yawning_neko_api", "minimum"));
}
