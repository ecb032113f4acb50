// Stand-in for the game's Entity: its vehicle, and whether a ridden one shows its health.
package net.minecraft.world.entity;

public class Entity {
    public Entity vehicle;

    public Entity m_20202_() {
        return vehicle;
    }

    public boolean m_20152_() {
        return false;
    }
}
