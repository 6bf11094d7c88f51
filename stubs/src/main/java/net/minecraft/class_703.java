// Stand-in for Minecraft's Particle; nothing is drawn.
package net.minecraft;

public abstract class class_703 {
    public double field_3874, field_3854, field_3871, field_3852, field_3869, field_3850;
    protected int field_3866, field_3847;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z) { field_3874 = x; field_3854 = y; field_3871 = z; }

    /**
     * Only ages and moves the particle; the game's particle also applies gravity, drag and
     * collisions.
     */
    public void method_3070() {
        if (field_3866++ >= field_3847) {
            method_3085();
        }
        field_3874 += field_3852;
        field_3854 += field_3869;
        field_3871 += field_3850;
    }

    public void method_3085() { dead = true; }
    public boolean method_3086() { return !dead; }
    public abstract class_3999 method_18122();

    @Override
    public String toString() {
        return String.format("at %.2f %.2f %.2f moving %.3f %.3f %.3f", field_3874, field_3854, field_3871, field_3852, field_3869, field_3850);
    }
}
