// Stand-in for the game's LocalPlayer: food data and game mode.
package net.minecraft.client.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;

public class LocalPlayer extends LivingEntity {
    public final FoodData foodData = new FoodData();
    public boolean spectator;
    public boolean creative;

    public boolean m_5833_() {
        return spectator;
    }

    public boolean m_7500_() {
        return creative;
    }

    public FoodData m_36324_() {
        return foodData;
    }
}
