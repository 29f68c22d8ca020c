// Stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
public interface BuiltInRegistries {
    /**
     * Both start empty, unlike the game's registries, which hold vanilla entries.
     */
    Registry<SoundEvent> SOUND_EVENT = new Registry<>();
    Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();
}
