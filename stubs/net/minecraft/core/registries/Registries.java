// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.*;

public final class Registries {
    /**
     * Only a location here; Minecraft's registry keys also name a parent registry.
     */
    public static final ResourceKey<?> f_268580_ = new ResourceKey<>(new ResourceLocation("damage_type"));
}
