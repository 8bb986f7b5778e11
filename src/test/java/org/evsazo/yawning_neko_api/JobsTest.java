/*
 * Runs Example.main once over the test pack and keeps what it printed, then checks those lines and
 * deals more hits through Example's mob and hurt; fresh mobs start at 20 health, so 14 means 6
 * came off. The tests share the output and the client level that main left in Minecraft.
 */
package org.evsazo.yawning_neko_api;

import static org.evsazo.yawning_neko_api.damages.ModDamageTypes.MINIMUM;
import static org.evsazo.yawning_neko_api.example.Example.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;

import org.evsazo.yawning_neko_api.client.AdaptationClientSync;
import org.evsazo.yawning_neko_api.data.DamageAdaptation;
import org.junit.jupiter.api.*;

class JobsTest {
    /**
     * RED is 0x80FF0000, the colour AdaptationColorConfig gives event type 0, written as floats:
     * red 1.0, green and blue 0, alpha 128/255 = 0.5019608.
     */
    static final String RED = "[1.0, 0.0, 0.0, 0.5019608]", WHITE = "[1.0, 1.0, 1.0, 1.0]";
    static String out;

    @BeforeAll
    static void runExample() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        main(new String[] { "src/test/resources/pack" });
        System.setOut(stdout);
        out = printed.toString();
    }

    @Test
    void dataLoadAddsTheManager() {
        assertTrue(out.contains("data loaded by MinimumDamageManager"));
    }

    @Test
    void forcedMinimumComesOffBeforeTheHitAndCanKill() {
        assertTrue(out.contains("zombie's 1: 14.0"));
        LivingEntity villager = mob("villager", null);
        // At 4 health, the zombie's hit of 1, which costs 6 from 20, brings the villager to 0 and
        // sets f_20890_.
        villager.m_21153_(4);
        assertEquals(0, hurt(villager, null, mob("zombie", null), 1));
        assertTrue(villager.f_20890_);
        assertEquals(19, hurt(new Player(null, true, false), null, mob("zombie", null), 1));
        Projectile arrow = new Projectile(null, null);
        // An ownerless arrow costs only its 1; once a zombie owns it, it costs the zombie's 6.
        assertEquals(19, hurt(mob("villager", null), null, arrow, 1));
        arrow.m_5602_(mob("zombie", null));
        assertEquals(14, hurt(mob("villager", null), null, arrow, 1));
    }

    @Test
    void raisedMinimumOnlyRaises() {
        assertTrue(out.contains("skeleton's 2: 14.0"));
        // Above the minimum a hit stays as it is, so 8 takes 20 to 12; a husk's 1 costs just 1.
        assertEquals(12, hurt(mob("villager", null), null, mob("skeleton", null), 8));
        assertEquals(19, hurt(mob("villager", null), null, mob("husk", null), 1));
    }

    @Test
    void minimumDamageTypeSkipsHurtAndItsEvents() {
        assertTrue(out.contains("minimum damage 7: 13.0"));
        // A spectator loses nothing to a MINIMUM hit of 7, while the villager in main lost all 7.
        assertEquals(20, hurt(new Player(null, false, true), MINIMUM, null, 7));
    }

    @Test
    void syncedEventShowsForTwentyTicksOnceALevelIsLoaded() {
        assertTrue(out.contains("adaptation event synced: 0"));
        ClientLevel level = (ClientLevel) Minecraft.m_91087_().f_91073_;
        LivingEntity husk = mob("husk", level);
        level.m_104627_(husk.m_19879_(), husk);
        AdaptationClientSync.apply(husk.m_19879_(), 0);
        level.m_104637_(20);
        assertEquals(-1, DamageAdaptation.getActiveAdaptationEvent(husk));
        Minecraft.m_91087_().f_91073_ = null;
        // With no client level, apply must store nothing: a fresh event on the husk's level, now
        // at tick 20, would last until 40 and read 0.
        AdaptationClientSync.apply(husk.m_19879_(), 0);
        assertEquals(-1, DamageAdaptation.getActiveAdaptationEvent(husk));
    }

    @Test
    void rendersTintedWhileAnEventApplies() {
        assertTrue(out.contains("zombie): [" + WHITE + ", " + RED + "], after: " + WHITE + "\nGeckoLib tint: " + RED));
    }
}
