/*
 * Runs a hostile mob whose behaviour is a four-state machine driven on the server in aiStep and
 * mirrored to clients through the synced DATA_STATE value. The server moves from IDLE to STARING
 * when a nearby player looks at the entity, counts down to PREPARING and then to AGGRESSIVE, where
 * the target is set. TolycAttackGoal then chases and hits that target. On the client the same
 * synced state starts and stops the ambient sound, and the GeckoLib predicate picks the animation.
 * setLifetimeTicks can arm an optional countdown after which the server removes the entity.
 */
package com.weldeto.entity.tolyc;

import com.weldeto.entity.ModEntities;
import com.weldeto.sound.ModSounds;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;

/**
 * State machine run on the server in aiStep: IDLE → STARING → PREPARING → AGGRESSIVE, or IDLE if
 * the player is gone by then.
 */
public class TolycEntity extends Animal implements GeoEntity {

    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    /**
     * -1 means no limit: aiStep only counts down values above zero, and the server discards the
     * entity on the tick the count reaches zero.
     */
    private int lifetimeTicks = -1; // Счетчик времени жизни сущности
    public static final int STATE_IDLE = 0;
    public static final int STATE_STARING = 1; // Игрок посмотрел, стоим и смотрим на него
    public static final int STATE_PREPARING = 2; // разбег
    public static final int STATE_AGGRESSIVE = 3; ///конечное

    /**
     * Synced so the client-side sound logic and the animation predicate see the state that only
     * the server writes in aiStep.
     */
    private static final EntityDataAccessor<Integer> DATA_STATE =
            SynchedEntityData.defineId(TolycEntity.class, EntityDataSerializers.INT);
    /**
     * Ticks left in STARING or PREPARING; set to 80 on entering STARING and to 60 on entering
     * PREPARING.
     */
    private int stateTimer = 0;

    /**
     * Player who triggered STARING, held only in server memory and handed to setTarget when
     * PREPARING ends.
     */
    private Player targetPlayer = null;
    /**
     * Client-side countdown between ambient sound plays; 2400 ticks is two minutes at 20 ticks per
     * second.
     */
    private int ambientSoundTicker = 0;
    /**
     * Client copy of the last seen state; starting at -1 makes the first client tick count as a
     * change.
     */
    private int lastState = -1;

    public TolycEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The only goal acts just in AGGRESSIVE, so before that the mob has no goal-driven movement at
     * all.
     */
    @Override
    protected void registerGoals() {
        // Только одна цель.
        this.goalSelector.addGoal(1, new TolycAttackGoal(this));
        // Больше никаких других целей!
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_STATE, STATE_IDLE);
    }

    @Override
    public void aiStep() {
        super.aiStep();

        // --- ОБРАБОТКА ВРЕМЕНИ ЖИЗНИ ---
        if (!this.level().isClientSide && this.lifetimeTicks > 0) {
            this.lifetimeTicks--;
            if (this.lifetimeTicks <= 0) {
                this.discard();
                // Returning skips the state machine for an entity that has just been discarded.
                return;
            }
        }
        // Read once before any server transition, so a state set this tick is handled by its own
        // branch only on the next tick.
        int currentState = this.entityData.get(DATA_STATE);
        if (this.level().isClientSide) {
            if (currentState != lastState) {
                // Если мы выходим из состояния покоя (ИДЛ или СТОИМ)
                if (lastState == STATE_IDLE || lastState == STATE_STARING) {
                    // Leaving IDLE or STARING cuts the ambient sound at once instead of letting it
                    // finish.
                    stopIdleSound();
                }
                if (currentState == STATE_IDLE || currentState == STATE_STARING) {
                    // Zero makes the ambient sound play on the very next tick after entering a
                    // calm state.
                    this.ambientSoundTicker = 0;
                }

                lastState = currentState;
            }

            // Логика фонового звука
            if (currentState == STATE_IDLE || currentState == STATE_STARING) {
                if (this.ambientSoundTicker <= 0) {
                    // A volume above 1 lets the sound be heard from much farther away than the
                    // default range.
                    this.level().playLocalSound(this.getX(), this.getY(), this.getZ(), ModSounds.UNTERIORQUALITY.get(), this.getSoundSource(), 30.0F, 1.0F, false);
                    this.ambientSoundTicker = 2400;
                } else {
                    this.ambientSoundTicker--;
                }
            }
        }

        if (!this.level().isClientSide) {

            // ПЕРЕХОД IDLE -> STARING (Игрок смотрит в глаза)
            if (currentState == STATE_IDLE) {
                // Box grown by 30 blocks on each side; the first player in the list who is looking
                // at the entity becomes the target.
                List<Player> players = this.level().getEntitiesOfClass(Player.class, this.getBoundingBox().inflate(30.0));
                for (Player player : players) {
                    if (isPlayerLookingAtMe(player)) {
                        this.entityData.set(DATA_STATE, STATE_STARING);
                        this.stateTimer = 80; // 4 секунды пялятся друг на друга
                        this.targetPlayer = player;
                        break;
                    }
                }
            }
            // ПЕРЕХОД STARING -> PREPARING (Начинает разгоняться)
            else if (currentState == STATE_STARING) {
                if (this.stateTimer > 0) {
                    this.stateTimer--;
                    // Keeps the head on the player for the whole stare.
                    if (this.targetPlayer != null) this.getLookControl().setLookAt(this.targetPlayer, 10f, 10F);
                } else {
                    this.entityData.set(DATA_STATE, STATE_PREPARING);
                    this.playSound(ModSounds.CRACK.get(), 8.0F, 1.0F);
                    this.stateTimer = 60; // 3 секунды разгона
                }
            }
            // ПЕРЕХОД PREPARING -> AGGRESSIVE (Вжух!)
            else if (currentState == STATE_PREPARING) {
                // Pre-decrement: starting from 60, this branch switches state on the 60th
                // PREPARING tick.
                if (--this.stateTimer <= 0) {
                    this.entityData.set(DATA_STATE, STATE_AGGRESSIVE);
                    // Цепляем таргет ОДИН РАЗ. Дальше Гоал будет использовать this.getTarget()
                    if (this.targetPlayer != null && this.targetPlayer.isAlive()) {
                        this.setTarget(this.targetPlayer);
                    } else {
                        // With no living target the entity falls back to IDLE, and the next player
                        // who looks at it restarts the cycle.
                        this.entityData.set(DATA_STATE, STATE_IDLE);
                        return;
                    }
                    System.out.println("PREPARE FINISHED");
                   this.playSound(ModSounds.AGONY_LOOP.get(), 8.0F, 1.0F);
                }
            }
        }
    }

    private void stopIdleSound() {
        // Вызываем метод остановки из Minecraft клиента для конкретного звука и источника
        Minecraft.getInstance().getSoundManager().stop(ModSounds.UNTERIORQUALITY.get().getLocation(), this.getSoundSource());
    }

    /**
     * Both vectors are unit length, so their dot product is the cosine of the angle between the
     * player's view and the direction to the entity's eyes; above 0.55 means within about 56
     * degrees. Line of sight is also required, so a wall blocks the trigger.
     */
    private boolean isPlayerLookingAtMe(Player player) {
        Vec3 lookVec = player.getViewVector(1.0F).normalize();
        // Проверяем глаза КУКЛЫ относительно глаз ИГРОКА
        Vec3 toEntityVec = new Vec3(this.getX() - player.getX(), this.getEyeY() - player.getEyeY(), this.getZ() - player.getZ()).normalize();

        double dotProduct = lookVec.dot(toEntityVec);
        // порог 0.55: игрок должен смотреть примерно на сущность
        return dotProduct > 0.55 && player.hasLineOfSight(this);
    }


    @Override
    public boolean isFood(ItemStack stack) {
        return false; // Куклы не едят, они только ждут живых игроков.
    }

    /**
     * An attack damage of 999 makes a single doHurtTarget hit far stronger than a player's normal
     * health.
     */
    public static AttributeSupplier setAttributes() {
        return Animal.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 160.0)
                .add(Attributes.ATTACK_DAMAGE, 999.0)
                .add(Attributes.ATTACK_SPEED, 1.0f)
                .add(Attributes.MOVEMENT_SPEED, 0.3f)
                .build();
    }

    @Override
    public @Nullable AgeableMob getBreedOffspring(ServerLevel level, AgeableMob ageableMob) {
        return ModEntities.TOLYC.get().create(level);
    }


    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    /**
     * Reads the synced state on each animation update: PREPARING plays once and holds its last
     * frame, AGGRESSIVE loops the run, and IDLE and STARING share the idle loop.
     */
    private <E extends TolycEntity> PlayState predicate(AnimationState<E> event) {
        int state = this.entityData.get(DATA_STATE);

        // Простая логика стейтов
        if (state == STATE_PREPARING) {
            event.getController().setAnimation(RawAnimation.begin().thenPlayAndHold("animation.tolyc.prepare"));
        }
         else if (state == STATE_AGGRESSIVE) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.tolyc.run"));
        } else {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.tolyc.idle"));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    public static class TolycAttackGoal extends Goal {
        private final TolycEntity tolyc;

        public TolycAttackGoal(TolycEntity tolyc) {
            this.tolyc = tolyc;
            // Claiming MOVE and LOOK gives this goal control of movement and head rotation while
            // it runs.
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            // Активируется ТОЛЬКО когда пришло время и есть таргет
            return tolyc.entityData.get(TolycEntity.DATA_STATE) == TolycEntity.STATE_AGGRESSIVE && tolyc.getTarget() != null;
        }

        @Override
        public void start() {
            // Stops path following so it does not fight the velocity set directly in tick.
            tolyc.getNavigation().stop();
        }

        @Override
        public void tick() {
            LivingEntity target = tolyc.getTarget();
            if (target == null) return;

            // 1. ПОИСК: Смотрит сквозь стены (любая точка на 360 градусов)
            tolyc.getLookControl().setLookAt(target, 360.0F, 360.0F);

            // 2. СКОРОСТЬ: Вектор направления плюс ускорение
            Vec3 dir = target.position().add(0, target.getEyeHeight() * 0.5, 0)
                    .subtract(tolyc.position())
                    .normalize();


            // Captured before the overwrite, so the stuck check below sees last tick's velocity; y
            // is kept so gravity and jumps carry on.
            Vec3 motion = tolyc.getDeltaMovement();
            double speed = 1.35;

            // Устанавливаем скорость напрямую, игнорируя рельеф
            tolyc.setDeltaMovement(dir.x * speed, motion.y, dir.z * speed);
            tolyc.hasImpulse = true; // Помечаем, что он двигается сам


            if (tolyc.horizontalCollision) {
                // 0.42 — стандартная сила прыжка в Minecraft
                tolyc.setDeltaMovement(tolyc.getDeltaMovement().x, 0.42, tolyc.getDeltaMovement().z);
            }

            // 4. АТАКА: Если подбежал — бьет
            if (tolyc.distanceTo(target) < 2.8f) {
                tolyc.doHurtTarget(target);
            }

            // 5. ЗАСТРЯВАНИЕ: Если он залип (скорость по XZ около нуля)
            if (tolyc.tickCount % 20 == 0) {
                double speedSq = motion.x * motion.x + motion.z * motion.z;
                if (speedSq < 0.02) {
                    // Резкий рывок вперед
                    tolyc.setDeltaMovement(dir.x * 2.0, 0.35, dir.z * 2.0);
                }
            }
        }
    }

    /**
     * Values of zero or below never trigger removal, because aiStep counts down only while the
     * value is above zero.
     */
    public void setLifetimeTicks(int ticks) {
        this.lifetimeTicks = ticks;
    }
}
