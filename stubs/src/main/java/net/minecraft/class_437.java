// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    private final List<class_4185> children = new ArrayList<>();
    public class_310 field_22787;

    /**
     * Drops the title, which the game's screen keeps.
     */
    protected class_437(class_2561 title) { }

    public void method_25423(class_310 client) {
        field_22787 = client;
        method_25426();
    }

    protected void method_25426() { }
    protected void method_37063(class_4185 child) { children.add(child); }
    public List<class_4185> method_25396() { return children; }
    public abstract void method_25419();
}
