/*
 * Runs a story timer on the server that starts at zero when startToAssociate is called and then
 * counts one per server tick. At fixed tick counts it shows two HUD messages while the phase is
 * below 1, places a sign with the saved home coordinates and a mossy cross near the tree closest
 * to home, and later teleports every online player to the lobby. The sign placement searches for
 * the nearest log, picks a spot beside it, and then builds the sign and the cross. Stopping the
 * server resets the timer and the sign flag.
 */
package com.weldeto.plotMovingHandler;

import com.weldeto.HorrorGameplayHandler;
import com.weldeto.ModSavedData;
import com.weldeto.RenderHudMessage;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "weldeto")
public class plotMovingHandler
{
    // -1 — таймер не запущен
    private static int plotMoveTimer = -1;
    /**
     * This flag is static and not saved, so it resets only when the server stops.
     */
    private static boolean signSpawnedForPhase1 = false;

    /**
     * Calling again restarts from zero, so the messages and the teleport can fire again, but the
     * sign stays blocked by its flag until the server stops.
     */
    public static void startToAssociate() {
        plotMoveTimer = 0;
        System.out.println("[plotMovingHandler] Сюжетный таймер запущен!");
    }

    @SubscribeEvent
    public static void onServerStopped(ServerStoppedEvent event) {
        // Resets both so that a later server start in the same process begins idle.
        plotMoveTimer = -1;
        signSpawnedForPhase1 = false;
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        // чекаем запущен таймер?
        if (plotMoveTimer == -1) {
            return;
        }

        // The counter keeps running after the last event, until the server stops.
        plotMoveTimer++;
        MinecraftServer server = event.getServer();

        // Each check uses equality, so it fires on exactly one tick. At 20 ticks per second, 2400
        // ticks is two minutes.
        if (plotMoveTimer == 2400) { // 2 минуты
            if (HorrorGameplayHandler.getCurrentPhaseFromFile() < 1) {

                RenderHudMessage.addMessage("What are you always running away from?", 0xFFFF00, 1.0f, 10, 10, 10.0f);
                System.out.println("STRING1");
            }
        }
        if (plotMoveTimer == 10800) { // 9 минут
            if (HorrorGameplayHandler.getCurrentPhaseFromFile() < 1) {
                RenderHudMessage.addMessage("They are machines, created by instruction. They do not have a mechanism to think", 0x2FFF00, 1.0f, 10, 10, 10.0f);
                System.out.println("STRING2");
            }
        }
        // 36000 ticks is thirty minutes; every online player is sent to the lobby.
        if (plotMoveTimer == 36000) { // 30 минут
            for (ServerPlayer serverPlayer : server.getPlayerList().getPlayers()) {
                if (serverPlayer != null) {
                    playerInTheBox.teleportToLobby(serverPlayer); //телепортируем игроков в лобби
                }
            }
        }
        // Заспавнить знак рядом с домом через 20 минут
        if (plotMoveTimer == 24000 && !signSpawnedForPhase1) {
            // Set before spawning, so a spawn attempt that returns early still counts as done.
            signSpawnedForPhase1 = true;
            spawnSignNearHomeTree(server);
        }
    }

    // =========================================================================
    // СПАВН СТОЯЧЕГО ЗНАКА РЯДОМ С БЛИЖАЙШИМ ДЕРЕВОМ К УСТАНОВЛЕННОМУ ДОМУ
    // =========================================================================
    private static void spawnSignNearHomeTree(MinecraftServer server) {
        ServerLevel level = server.getLevel(Level.OVERWORLD);
        if (level == null) return;

        // 1. Данные из SavedData и мир
        ModSavedData data = level.getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(ModSavedData::new, ModSavedData::load, DataFixTypes.LEVEL),
                "weldeto_data"
        );
        // The home must already be stored in the shared "weldeto_data" saved data; otherwise
        // nothing is placed.
        if (!data.hasHome) {
            System.out.println("[plotMovingHandler] No home coordinates saved yet.");
            return;
        }

        BlockPos homePos = new BlockPos(data.homeX, data.homeY, data.homeZ);
        System.out.println("[plotMovingHandler] Home pos: " + homePos);

        // 2. Ближайшее дерево
        BlockPos treePos = findNearestTree(level, homePos, 30);
        // Without a log in range, the search below starts from the home block itself.
        if (treePos == null) {
            System.out.println("[plotMovingHandler] No tree found near home. Using home position instead.");
            treePos = homePos;
        }
       // 3. Позиция рядом с деревом
        BlockPos signPos = findSignPlacementPos(level, treePos);
       // 4. Ставим знак
        placeStandingSign(level, signPos, homePos);
        spawnMossyCross(level, signPos);
    }
    /**
     * Scans a full cube, which for radius 30 means 61³ = 226,981 block reads. Because the distance
     * test is strict, a tie keeps the first log found in dx, dy, dz order. Returns null when no
     * log is found.
     */
    private static BlockPos findNearestTree(ServerLevel level, BlockPos center, int radius) {
        BlockPos nearest = null;
        double nearestDistSq = Double.MAX_VALUE;
        for (int dx = -radius; dx <= radius; dx++)
            for (int dy = -radius; dy <= radius; dy++)
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos pos = center.offset(dx, dy, dz);
                    // Подходит любое бревно (oak, spruce, etc.)
                    if (level.getBlockState(pos).is(BlockTags.LOGS)) {
                        double distSq = center.distSqr(pos);
                        if (distSq < nearestDistSq) {
                            nearestDistSq = distSq;
                            nearest = pos;
                        }
                    }
                }
        return nearest;
    }


    private static BlockPos findSignPlacementPos(ServerLevel level, BlockPos treePos) {
        BlockPos ground = treePos.below();

        // Tries the 3×3 ground ring under the tree position in dx, then dz order and returns the
        // first spot that is solid with air above. The centre is under the log itself, so it
        // usually fails its air test.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                BlockPos candidate = ground.offset(dx, 0, dz);
                if (level.getBlockState(candidate).isSolid() && level.getBlockState(candidate.above()).isAir()) {
                    return candidate.above();
                }
            }
        }

        // The fallback is not checked; placeStandingSign adds a floor and clears the spot.
        return treePos.west();
    }

    private static void placeStandingSign(ServerLevel level, BlockPos pos, BlockPos homePos) {
        BlockPos floorPos = pos.below();
        // The dirt gives the sign a floor when the block under it is not solid.
        if (!level.getBlockState(floorPos).isSolid()) {
            // The dirt gives the standing sign a floor.
            level.setBlock(floorPos, Blocks.DIRT.defaultBlockState(), Block.UPDATE_ALL);
        }

        // Clears whatever is at the spot without dropping items, so the sign can be set.
        level.destroyBlock(pos, false);

        BlockState signState = Blocks.OAK_SIGN.defaultBlockState()
                .setValue(BlockStateProperties.ROTATION_16, 0);
        level.setBlock(pos, signState, Block.UPDATE_ALL);

        if (level.getBlockEntity(pos) instanceof SignBlockEntity signEntity) {
            Component[] messages = new Component[]{
                    Component.literal(""),
                    Component.literal("nice house!"),
                    Component.literal(String.format("X: %d Y: %d Z: %d", homePos.getX(), homePos.getY(), homePos.getZ())),
                    Component.literal("")
            };
            Component[] filtered = new Component[]{
                    Component.literal(""), Component.literal(""), Component.literal(""), Component.literal("")
            };
            SignText signText = new SignText(messages, filtered, DyeColor.BLACK, false);
            // true writes the front side of the sign.
            signEntity.setText(signText, true);
            signEntity.setChanged();
            // Sends the new text to clients, which would otherwise not see the block entity
            // change.
            level.sendBlockUpdated(pos, signState, signState, Block.UPDATE_ALL);
            System.out.println("[plotMovingHandler] Sign placed at " + pos);
        }
    }

    private static void spawnMossyCross(ServerLevel level, BlockPos signPos) {
        // Builds a column of four blocks from one above the sign, overwriting whatever is there.
        BlockPos startPos = signPos.above();
        BlockState mossyState = Blocks.MOSSY_COBBLESTONE.defaultBlockState();

        for (int i = 0; i < 4; i++) {
            level.setBlock(startPos.above(i), mossyState, Block.UPDATE_ALL);
        }

        // The crossbar sits three above the sign, with arms to the north and south, so the cross
        // is four blocks tall and three wide.
        BlockPos crossbarCenter = startPos.above(2);
        level.setBlock(crossbarCenter.north(), mossyState, Block.UPDATE_ALL);
        level.setBlock(crossbarCenter.south(), mossyState, Block.UPDATE_ALL);

        System.out.println("[plotMovingHandler] Horror cross spawned above sign at " + startPos);
    }

    /**
     * Skips both the timer and the flag, so each call places another sign and cross.
     */
    public static void debugSpawnSign(MinecraftServer server) {
        spawnSignNearHomeTree(server);
    }
}
