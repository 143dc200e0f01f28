// Stand-in for Minecraft's client; its main plays the host.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import quaronor.modid.QuaroNor;

public class class_310 {
    private static final class_310 CLIENT = new class_310();
    public class_437 field_1755;
    /**
     * Never null here, unlike Minecraft, where the player stays null until a world is joined.
     */
    public class_746 field_1724 = new class_746();
    public class_327 field_1772 = new class_327();

    public static class_310 method_1551() {
        return CLIENT;
    }

    /**
     * Only stores and prints the screen; Minecraft's setScreen also removes the old screen and
     * initialises the new one.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        System.out.println("screen: " + screen);
    }

    /**
     * Reads words from standard input: a number N fires N end-tick events and then one HUD render,
     * so "0" only renders. Any other word presses the key whose code is its upper-cased first
     * character, so "q" presses 81.
     */
    public static void main(String[] args) {
        new QuaroNor().onInitializeClient();
        java.util.Scanner in = new java.util.Scanner(System.in);
        while (in.hasNext()) {
            String word = in.next();
            if (word.matches("\\d+")) {
                for (int i = Integer.parseInt(word); i > 0; i--) {
                    ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(CLIENT));
                }
                HudRenderCallback.EVENT.forEach(listener -> listener.onHudRender(new class_332(), 0));
            } else {
                class_304.press(Character.toUpperCase(word.charAt(0)));
            }
        }
    }
}
