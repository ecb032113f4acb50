// Stand-in for the game's MobEffects: only Hunger (f_19612_).
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19612_ = new MobEffect();
}
