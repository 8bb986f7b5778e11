// Stand-in for Forge's Mod annotations.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        String modid() default "";
        Dist[] value() default {};
        Bus bus() default Bus.FORGE;

        /**
         * Forge also has a MOD bus.
         */
        enum Bus { FORGE }
    }
}
