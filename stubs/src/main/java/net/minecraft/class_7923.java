// Stand-in for Minecraft's Registries.
package net.minecraft;

public interface class_7923 {
    class_2378 field_41180 = new class_2378();
}
