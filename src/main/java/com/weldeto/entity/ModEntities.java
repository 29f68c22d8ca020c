/*
 * Registers the tolyc entity type through a deferred register for the weldeto namespace; TOLYC
 * holds a value only after register has attached the register to the mod event bus and
 * registration has run.
 */
package com.weldeto.entity;

import com.weldeto.entity.tolyc.TolycEntity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "weldeto");

    public static final DeferredHolder<EntityType<?>, EntityType<TolycEntity>> TOLYC = ENTITY_TYPES.register("tolyc", () ->
            EntityType.Builder.of(TolycEntity::new, MobCategory.CREATURE).sized(0.6f, 1.95f).build("tolyc"));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
