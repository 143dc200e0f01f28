// Stand-in for Minecraft's TextRenderer.
package net.minecraft;

public class class_327 {
    public final int field_22740 = 9;

    public int method_1727(String text) {
        return 6 * text.length();
    }
}
