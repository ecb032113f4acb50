// Stand-in for the game's FoodData: food level and saturation, 20 and 5 at start.
package net.minecraft.world.food;

public class FoodData {
    public int foodLevel = 20;
    public float saturationLevel = 5.0F;

    public int m_38702_() {
        return foodLevel;
    }

    public float m_38722_() {
        return saturationLevel;
    }
}
