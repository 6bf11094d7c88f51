// Stand-in for Minecraft's ButtonWidget.
package net.minecraft;

public class class_4185 {
    private final class_4241 onPress;
    private class_2561 message;

    private class_4185(class_2561 message, class_4241 onPress) { this.message = message; this.onPress = onPress; }
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(new class_4185(message, onPress)); }
    public void method_25306() { onPress.method_25306(this); }
    public void method_25355(class_2561 message) { this.message = message; }
    public class_2561 method_25369() { return message; }

    public interface class_4241 {
        void method_25306(class_4185 button);
    }

    /**
     * Holds a finished button, whereas the game's builder creates the button when built.
     */
    public record class_7840(class_4185 method_46431) { }
}
