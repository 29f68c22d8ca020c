/*
 * Exercises the mod against simplified game classes: each test gets a fresh instance, so a new
 * server, grass-floored Overworld and player, then advances time with tickServer or the tick
 * helper and checks HUD draws, placed blocks, played sounds, tolyc state and the saved home.
 * Statics such as the HUD message queue carry over between tests.
 */
package com.weldeto;

import static org.junit.jupiter.api.Assertions.*;

import com.weldeto.entity.ModEntities;
import com.weldeto.entity.tolyc.TolycEntity;
import com.weldeto.plotMovingHandler.plotMovingHandler;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class WeldetoTest {
    final ServerPlayer player;
    final ServerLevel level;
    final Level client = new Level(true) {};

    // The mod, ground at y 64 and a player at 0.5 65 0.5.
    WeldetoTest() throws Exception {
        net.neoforged.fml.ModLoader.load();
        MinecraftServer server = new MinecraftServer();
        level = server.getLevel(Level.OVERWORLD);
        for (int x = -40; x <= 40; x++) for (int z = -40; z <= 40; z++) level.setBlock(new BlockPos(x, 64, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        player = new ServerPlayer(server, level);
        player.setPos(0.5, 65, 0.5);
    }

    ModSavedData home() {
        // computeIfAbsent hands back the stored instance on later calls, so successive home()
        // calls edit one object.
        return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(ModSavedData::new, ModSavedData::load, DataFixTypes.LEVEL), "weldeto_data");
    }

    String hud() {
        // Posting the event runs the mod's HUD handler, which drops expired messages first, so
        // each call prunes as well as reads.
        return NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(new GuiGraphics())).getGuiGraphics().drawn.toString();
    }

    String sign(BlockPos pos) {
        var text = ((SignBlockEntity) level.getBlockEntity(pos)).getFrontText();
        return text.getMessage(1, false).getString() + " / " + text.getMessage(2, false).getString();
    }

    TolycEntity tolyc(Level in, double z) {
        TolycEntity tolyc = ModEntities.TOLYC.get().create(in);
        tolyc.setPos(0.5, 65, z);
        in.addFreshEntity(tolyc);
        return tolyc;
    }

    // Server tick, sync, client tick; gives the state.
    int tick(TolycEntity tolyc, TolycEntity copy) throws Exception {
        level.tickEntities();
        // Copies the server entity's synced values into the client copy, as a network update
        // would.
        copy.getEntityData().assignValues(tolyc.getEntityData());
        client.tickEntities();
        var field = TolycEntity.class.getDeclaredField("DATA_STATE");
        field.setAccessible(true);
        return tolyc.getEntityData().get((EntityDataAccessor<Integer>) field.get(null));
    }

    @Test
    void modLoadsItsSoundsAndTolyc() throws Exception {
        // Each of the nine sounds needs a sounds.json entry in exactly this spacing, keyed by its
        // path with its full id as the one file, e.g. key crack with file weldeto:crack.
        assertEquals(9, BuiltInRegistries.SOUND_EVENT.size());
        for (var sound : BuiltInRegistries.SOUND_EVENT.entrySet())
            assertTrue(new String(getClass().getResourceAsStream("/assets/weldeto/sounds.json").readAllBytes()).contains("\"" + sound.getKey().getPath() + "\": {\"sounds\": [\"" + sound.getValue() + "\"]}"));
        TolycEntity tolyc = tolyc(level, 3);
        // Movement speed is compared with the float 0.3f widened to double, which is not equal to
        // the double 0.3.
        assertEquals(List.of(160.0, 999.0, 1.0, (double) 0.3f), List.of((double) tolyc.getHealth(), tolyc.getAttributeValue(Attributes.ATTACK_DAMAGE), tolyc.getAttributeValue(Attributes.ATTACK_SPEED), tolyc.getAttributeValue(Attributes.MOVEMENT_SPEED)));
        assertInstanceOf(TolycEntity.class, tolyc.getBreedOffspring(level, tolyc));
        assertFalse(tolyc.isFood(null));
    }

    @Test
    void storyShowsHintsPlacesTheSignAndSendsPlayersToTheLobby() {
        // homeX and homeZ stay 0, so the home is 0 65 0 with this log 5 blocks east; the sign is
        // later expected one block west and north of the log.
        level.setBlock(new BlockPos(5, 65, 0), Blocks.OAK_LOG.defaultBlockState(), 3);
        home().hasHome = true;
        home().homeY = 65;
        plotMovingHandler.startToAssociate();
        for (int tick = 1; tick <= 36000; tick++) {
            player.server.tickServer(() -> true);
            if (tick == 2400) assertEquals("[Drawn[text=What are you always running away from?, x=10, y=10, colour=16776960, scale=1.0]]", hud());
            if (tick == 10800) assertTrue(hud().endsWith(", Drawn[text=They are machines, created by instruction. They do not have a mechanism to think, x=10, y=10, colour=3145472, scale=1.0]]"));
        }
        assertEquals("nice house! / X: 0 Y: 65 Z: 0", sign(new BlockPos(4, 65, -1)));
        // A mossy cobblestone cross in the x 4 plane above the sign: stem at y 66 and 67, arms at
        // y 68 from z -2 to 0, top at y 69.
        for (int[] cross : new int[][] {{66, -1}, {67, -1}, {68, -2}, {68, -1}, {68, 0}, {69, -1}}) assertTrue(level.getBlockState(new BlockPos(4, cross[0], cross[1])).is(Blocks.MOSSY_COBBLESTONE));
        assertEquals("0.5 201.0 0.5", player.getX() + " " + player.getY() + " " + player.getZ());
    }

    @Test
    void tolycStaresChargesAndKillsWhileItsClientCopyPlaysAndStopsItsSound() throws Exception {
        TolycEntity tolyc = tolyc(level, 3.5), copy = tolyc(client, 3.5);
        List<String> changes = new ArrayList<>(List.of(""));
        // The 999 attack damage against the player's 20 health ends the loop with one hit.
        for (int tick = 1; player.isAlive(); tick++) {
            int state = tick(tolyc, copy);
            ((GeoEntityRenderer<TolycEntity>) EntityRenderersEvent.RegisterRenderers.RENDERERS.get(ModEntities.TOLYC.get())).render(copy);
            String now = state + " " + copy.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get(0).getCurrentRawAnimation().getAnimationStages();
            if (!changes.get(changes.size() - 1).endsWith(now)) changes.add(tick + " " + now);
        }
        // Idle starts with state 1 at once, prepare with state 2 after 81 ticks, and run with
        // state 3 60 ticks later.
        assertEquals(List.of("", "1 1 [Stage[animationName=animation.tolyc.idle, loopType=loop]]", "82 2 [Stage[animationName=animation.tolyc.prepare, loopType=hold_on_last_frame]]",
                "142 3 [Stage[animationName=animation.tolyc.run, loopType=loop]]"), changes);
        // Server and client sounds and client stops are joined: the client copy plays
        // unteriorquality once and stops it once.
        assertEquals("[weldeto:crack, weldeto:agony.loop][weldeto:unteriorquality][weldeto:unteriorquality]", level.playedSounds + "" + client.playedSounds + Minecraft.getInstance().getSoundManager().stopped);
        assertSame(player, tolyc.getTarget());
        assertTrue(new String(getClass().getResourceAsStream("/assets/weldeto/animations/entity/tolyc.animation.json").readAllBytes()).matches("(?s).*idle.*prepare.*run.*"));
    }

    @Test
    void phaseOneHidesHintsHudMessagesEndAndTheSignNeedsAHome() throws Exception {
        Files.writeString(Path.of("weldeto_phase.txt"), "1");
        plotMovingHandler.startToAssociate();
        for (int tick = 1; tick < 2400; tick++) player.server.tickServer(() -> true);
        int shown = hud().length(); // an earlier test's hint may still be shown
        player.server.tickServer(() -> true);
        Files.delete(Path.of("weldeto_phase.txt"));
        // After the stop event no hint may appear in the next 10800 ticks, even though the phase
        // file is gone.
        NeoForge.EVENT_BUS.post(new ServerStoppedEvent(player.server));
        for (int tick = 1; tick <= 10800; tick++) player.server.tickServer(() -> true);
        assertTrue(hud().length() <= shown);
        // At scale 2, x 20 and y 40 are recorded as 10 and 20, and 0x123456 prints as 1193046; the
        // 150 ms sleep outlasts the 0.1 s life.
        RenderHudMessage.addMessage("brief", 0x123456, 2, 20, 40, 0.1f);
        assertTrue(hud().contains("Drawn[text=brief, x=10, y=20, colour=1193046, scale=2.0]"));
        Thread.sleep(150);
        assertFalse(hud().contains("brief"));
        plotMovingHandler.debugSpawnSign(player.server);
        assertNull(level.getBlockEntity(new BlockPos(-1, 65, -1)));
        home().hasHome = true;
        home().homeY = 65;
        home().homeZ = -3;
        CompoundTag saved = home().save(new CompoundTag(), null);
        // Save, load and save again must give equal tags; null registries do because ModSavedData
        // never reads them.
        assertEquals(saved, ModSavedData.load(saved, null).save(new CompoundTag(), null));
        plotMovingHandler.debugSpawnSign(player.server);
        assertEquals("nice house! / X: 0 Y: 65 Z: -3", sign(new BlockPos(-1, 65, -4)));
    }

    @Test
    void tolycStaysIdleUnseenRepeatsItsSoundAndExpires() throws Exception {
        TolycEntity tolyc = tolyc(level, 10.5), copy = tolyc(client, 10.5), expiring = tolyc(level, 30);
        expiring.setLifetimeTicks(20);
        // Lifetime 0 is expected to keep this tolyc, which must still be listed after 2402 ticks.
        tolyc.setLifetimeTicks(0);
        // At yRot 180 the player faces -z, away from both tolycs, for the first tick only.
        player.setYRot(180);
        tick(tolyc, copy);
        player.setYRot(0);
        // The dirt at 0 66 5 crosses the eye line, with eyes near y 66.5 and 66.7, so sight stays
        // blocked after the player turns back.
        level.setBlock(new BlockPos(0, 66, 5), Blocks.DIRT.defaultBlockState(), 3);
        for (int tick = 2; tick <= 2402; tick++) {
            assertEquals(0, tick(tolyc, copy));
            // Counting the tick before the loop, the expiring tolyc is gone from its 20th level
            // tick on, matching its lifetime of 20.
            assertEquals(tick >= 20, expiring.isRemoved());
        }
        assertEquals(List.of(player, tolyc), level.entities);
        assertEquals("[weldeto:unteriorquality, weldeto:unteriorquality]", client.playedSounds.toString());
        TolycEntity near = tolyc(level, 3.5);
        tick(near, copy);
        // With the player removed, the near tolyc must be back at state 0 by tick 142, where the
        // first test reached run.
        player.discard();
        for (int tick = 1; tick < 141; tick++) tick(near, copy);
        assertEquals(0, tick(near, copy));
    }
}
