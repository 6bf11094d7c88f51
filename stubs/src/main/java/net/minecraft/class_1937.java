// Stand-in for Minecraft's World.
package net.minecraft;

public abstract class class_1937 {
    public static final Object field_25179 = new Object();
}
