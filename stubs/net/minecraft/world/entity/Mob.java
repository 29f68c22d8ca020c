// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    private LivingEntity target;
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); if (!level.isClientSide) registerGoals(); }
    protected void registerGoals() {}
    public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder(); }
    protected void serverAiStep() { goalSelector.tick(); }
    public LookControl getLookControl() { return new LookControl(); }
    public PathNavigation getNavigation() { return new PathNavigation(); }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    /**
     * Takes attack damage straight off health and always returns true, skipping the game's armour,
     * knockback and hurt checks.
     */
    public boolean doHurtTarget(Entity target) { LivingEntity living = (LivingEntity) target; living.setHealth(living.getHealth() - (float) getAttributeValue(Attributes.ATTACK_DAMAGE)); return true; }
}
