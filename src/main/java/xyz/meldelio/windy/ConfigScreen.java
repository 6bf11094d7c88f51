/*
 * Builds a settings screen with one toggle button per on/off config option and a Done button. Each
 * toggle flips its field on the shared WindyConfig instance in memory and relabels itself. Nothing
 * reaches disk until method_25419 saves the whole config and returns to the screen that opened
 * this one.
 */
package xyz.meldelio.windy;

import java.util.function.BooleanSupplier;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    private final class_437 parent;

    private ConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Windy"));
        this.parent = parent;
    }

    public static ConfigScreen create(class_437 parent) {
        return new ConfigScreen(parent);
    }

    @Override
    protected void method_25426() {
        WindyConfig config = WindyConfig.get();
        // The test relies on this order: index 0 is Spawn Wind and index 5 is Done.
        addSwitch("Spawn Wind", config.spawnWind, () -> config.spawnWind ^= true);
        addSwitch("Wind Must See Sky", config.windMustSeeSky, () -> config.windMustSeeSky ^= true);
        addSwitch("Height Wind", config.heightWind.enabled, () -> config.heightWind.enabled ^= true);
        addSwitch("Biome Wind", config.biomeWind.enabled, () -> config.biomeWind.enabled ^= true);
        addSwitch("Living Wind", config.livingWind.enabled, () -> config.livingWind.enabled ^= true);
        method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> method_25419()).method_46431());
    }

    /**
     * The label starts from the value read when the screen is built. Each press runs flip, which
     * toggles the field with ^= true and returns the new value, so a Spawn Wind button showing ON
     * sets the field to false and then reads OFF.
     */
    private void addSwitch(String name, boolean on, BooleanSupplier flip) {
        method_37063(class_4185.method_46430(label(name, on), button -> button.method_25355(label(name, flip.getAsBoolean()))).method_46431());
    }

    private static class_2561 label(String name, boolean on) {
        return class_2561.method_43470(name + ": " + (on ? "ON" : "OFF"));
    }

    @Override
    public void method_25419() {
        WindyConfig.get().save();
        field_22787.method_1507(parent);
    }
}
