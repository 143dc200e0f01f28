// Stand-in for Minecraft's DrawContext, 854x480 at GUI scale 2.
package net.minecraft;

public class class_332 {
    public int method_51421() {
        return 427;
    }

    public int method_51443() {
        return 240;
    }

    public int method_25303(class_327 font, String text, int x, int y, int color) {
        System.out.println("draw: " + text + " at " + x + "," + y);
        return x + font.method_1727(text);
    }
}
