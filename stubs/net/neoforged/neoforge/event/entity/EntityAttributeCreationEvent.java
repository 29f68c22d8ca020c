// Stand-in.
package net.neoforged.neoforge.event.entity;
import net.minecraft.world.entity.*;
public class EntityAttributeCreationEvent extends net.neoforged.bus.api.Event {
    /**
     * Overwrites a repeated type silently; NeoForge throws on a duplicate entry.
     */
    public void put(EntityType<? extends LivingEntity> entity, net.minecraft.world.entity.ai.attributes.AttributeSupplier map) { LivingEntity.DEFAULT_ATTRIBUTES.put(entity, map); }
}
