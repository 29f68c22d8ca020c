/*
 * Mod entry point: the constructor attaches the sound and entity registers to the mod event bus
 * and supplies the tolyc's attributes when attribute creation fires, and on the client a nested
 * subscriber gives the tolyc type a GeckoLib renderer.
 */
package com.weldeto;

import com.weldeto.entity.ModEntities;
import com.weldeto.entity.tolyc.TolycEntity;
import com.weldeto.sound.ModSounds;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Mod("weldeto")
public class Weldeto {
    public Weldeto(IEventBus modEventBus) {
        ModSounds.register(modEventBus);
        ModEntities.register(modEventBus);
        // TOLYC.get() runs only inside the listener, once the entity registry is filled.
        modEventBus.addListener((EntityAttributeCreationEvent event) -> event.put(ModEntities.TOLYC.get(), TolycEntity.setAttributes()));
    }

    @EventBusSubscriber(modid = "weldeto", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // GeckoLib's defaulted model finds its geometry, texture and animation files from the
            // path tolyc in the weldeto namespace.
            event.registerEntityRenderer(ModEntities.TOLYC.get(), context -> new GeoEntityRenderer<>(context, new DefaultedEntityGeoModel<>(ResourceLocation.fromNamespaceAndPath("weldeto", "tolyc"))));
        }
    }
}
