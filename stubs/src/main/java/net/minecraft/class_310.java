// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    public class_437 field_1755;

    public void method_1507(class_437 screen) {
        // A null screen stays null here; the game opens its title screen when no world is loaded.
        field_1755 = screen;
        if (screen != null) { screen.method_25423(this); }
    }
}
