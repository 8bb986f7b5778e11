// Stand-in for Minecraft's LivingEntity: hurt in Forge's order.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity extends Entity {
    private float health = 20.0F;
    public int f_20916_, f_20917_;
    public boolean f_20890_;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = health; }
    public boolean m_21224_() { return health <= 0.0F; }
    public void m_6667_(DamageSource source) { f_20890_ = true; }

    /**
     * Unlike Minecraft, there is no invulnerability, armour or absorption step, and neither event
     * can be cancelled; health drops by the hurt event's final amount.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount));
        if (m_21224_()) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(hurt);
        m_21153_(Math.max(0.0F, health - hurt.getAmount()));
        if (m_21224_()) m_6667_(source);
        return true;
    }
}
