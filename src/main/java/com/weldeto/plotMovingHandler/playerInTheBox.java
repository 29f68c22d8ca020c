/*
 * Moves a server player into a bedrock room above the Overworld origin, first building it if the
 * block at LOBBY is not bedrock; only that block is checked, so damage elsewhere is not rebuilt.
 */
package com.weldeto.plotMovingHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;

// The lobby: a bedrock box, 7x4x7 inside, its floor centred on LOBBY.
public class playerInTheBox {
    public static final BlockPos LOBBY = new BlockPos(0, 200, 0);

    public static void teleportToLobby(ServerPlayer player) {
        ServerLevel level = player.server.getLevel(Level.OVERWORLD);
        if (!level.getBlockState(LOBBY).is(Blocks.BEDROCK)) {
            for (int dx = -4; dx <= 4; dx++)
                for (int dy = 0; dy <= 5; dy++)
                    for (int dz = -4; dz <= 4; dz++) {
                        // As dy runs 0 to 5, dy % 5 picks only the floor and roof layers.
                        boolean wall = Math.abs(dx) == 4 || Math.abs(dz) == 4 || dy % 5 == 0;
                        level.setBlock(LOBBY.offset(dx, dy, dz), (wall ? Blocks.BEDROCK : Blocks.AIR).defaultBlockState(), Block.UPDATE_ALL);
                    }
        }
        // Lands at 0.5 201 0.5 on the floor, rotation kept.
        player.teleportTo(level, LOBBY.getX() + 0.5, LOBBY.getY() + 1, LOBBY.getZ() + 0.5, player.getYRot(), player.getXRot());
    }
}
