// Stand-in for Minecraft's World.
package net.minecraft;

public interface class_1937 {
    Object field_25179 = new Object();
}
