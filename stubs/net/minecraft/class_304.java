// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> BINDINGS = new ArrayList<>();
    private final int code;
    private int presses;

    /**
     * The name, type and category are ignored; only the code is kept, and each binding joins
     * BINDINGS.
     */
    public class_304(String name, class_3675.class_307 type, int code, String category) {
        this.code = code;
        BINDINGS.add(this);
    }

    public boolean method_1436() {
        return presses > 0 && presses-- > 0;
    }

    /**
     * Counts a press on every binding with that code, whereas Minecraft routes a key to just one
     * binding.
     */
    public static void press(int code) {
        for (class_304 binding : BINDINGS) {
            if (binding.code == code) binding.presses++;
        }
    }
}
