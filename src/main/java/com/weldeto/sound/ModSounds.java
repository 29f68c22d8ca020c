/*
 * Declares a deferred register of sound events under the "weldeto" namespace and fills it with
 * nine holders, each creating a variable-range sound whose location repeats its registry name. The
 * suppliers run only after the register is attached to an event bus through register and the
 * registry event fires, so the holders cannot be resolved before then.
 */
package com.weldeto.sound;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {
    /**
     * All entries go under the "weldeto" namespace. Each registry name below must equal
     * the path in its own ResourceLocation so the registered id and the sound event's location
     * agree.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "weldeto");

    /**
     * A variable-range event has no fixed hearing distance; how far it carries grows with the
     * volume it is played at.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> AGONY_LOOP = SOUNDS.register("agony.loop", () ->
            SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("weldeto", "agony.loop")));

    public static final DeferredHolder<SoundEvent, SoundEvent> BLACKMAN_LOOP = SOUNDS.register("blackman.loop", () ->
            SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("weldeto", "blackman.loop")));

    /**
     * Field names need not match registry names: TIMER_SOUND is registered as "counter.timer", so
     * sound definitions must use the registry name, not the field name.
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> TIMER_SOUND = SOUNDS.register("counter.timer", () ->
            SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("weldeto", "counter.timer")));


    /**
     * Paths may contain dots, as here, and each one is kept as-is in the id
     * "weldeto:lonleycheater.eth".
     */
    public static final DeferredHolder<SoundEvent, SoundEvent> ANTI_CHEAT_SOUND = SOUNDS.register("lonleycheater.eth", () ->
            SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("weldeto", "lonleycheater.eth")));

    public static final DeferredHolder<SoundEvent, SoundEvent> SCREAMER_SOUND = SOUNDS.register("screamer.snd", () ->
            SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("weldeto", "screamer.snd")));

    public static final DeferredHolder<SoundEvent, SoundEvent> CRACK = SOUNDS.register("crack", () ->
            SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("weldeto", "crack")));

    public static final DeferredHolder<SoundEvent, SoundEvent> TIMEISRUNNING = SOUNDS.register("timeisrunning", () ->
            SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("weldeto", "timeisrunning")));

    public static final DeferredHolder<SoundEvent, SoundEvent> DING = SOUNDS.register("ding", () ->
            SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("weldeto", "ding")));

    public static final DeferredHolder<SoundEvent, SoundEvent> UNTERIORQUALITY = SOUNDS.register("unteriorquality", () ->
            SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("weldeto", "unteriorquality")));

    /**
     * Call this once with the mod event bus during mod construction; until then every holder above
     * is unbound and calling get on it fails.
     */
    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}
