/*
 * Queues text with colour, scale, position and a wall-clock end time; after each GUI render it
 * drops entries whose end has passed, then draws the rest. The copy-on-write list lets addMessage
 * run on another thread while onRenderGui iterates a snapshot.
 */
package com.weldeto;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

// HUD text for some seconds; the server thread adds, the client draws.
@EventBusSubscriber(modid = "weldeto", value = Dist.CLIENT)
public class RenderHudMessage {
    private record HudMessage(String text, int colour, float scale, int x, int y, long endMillis) {}

    private static final List<HudMessage> MESSAGES = new CopyOnWriteArrayList<>();

    public static void addMessage(String text, int colour, float scale, int x, int y, float seconds) {
        // The duration becomes a deadline: 0.1 s gives now plus 100 ms.
        MESSAGES.add(new HudMessage(text, colour, scale, x, y, System.currentTimeMillis() + (long) (seconds * 1000)));
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        long now = System.currentTimeMillis();
        MESSAGES.removeIf(message -> message.endMillis() <= now);
        GuiGraphics graphics = event.getGuiGraphics();
        for (HudMessage message : MESSAGES) {
            // Push and pop keep one message's scale from affecting the next.
            graphics.pose().pushPose();
            graphics.pose().scale(message.scale(), message.scale(), 1);
            // Coordinates are divided by the scale because the pose multiplies them back; x 20 at
            // scale 2 is passed as 10.
            graphics.drawString(Minecraft.getInstance().font, message.text(), (int) (message.x() / message.scale()), (int) (message.y() / message.scale()), message.colour());
            graphics.pose().popPose();
        }
    }
}
