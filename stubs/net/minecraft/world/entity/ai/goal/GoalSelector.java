// Stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public class GoalSelector {
    private final Map<Goal, Boolean> running = new LinkedHashMap<>();
    /**
     * Priority is ignored, unlike Minecraft's selector.
     */
    public void addGoal(int priority, Goal goal) { running.put(goal, false); }
    public void tick() { running.replaceAll((goal, wasRunning) -> { boolean run = goal.canUse(); if (run && !wasRunning) goal.start(); if (run) goal.tick(); return run; }); }
}
