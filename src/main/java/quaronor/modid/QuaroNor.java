/*
 * Registers two client key bindings and two callbacks that share displayValue. The end-of-tick
 * callback handles key presses and, every 20 ticks, recomputes displayValue from QuaroNorConfig;
 * the HUD callback draws it as an FPS label when enabled. The number is not measured: it is
 * baseFps minus a random drop whose size grows with fluctuationLevel. The config must be
 * registered before either callback runs, since both read it through AutoConfig.
 */
package quaronor.modid;

import java.util.Random;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class QuaroNor implements ClientModInitializer {
    private static class_304 configKey;
    private static class_304 toggleKey;
    /**
     * Shown until the first 20-tick update replaces it, so 100 can appear briefly even when
     * baseFps differs.
     */
    private int displayValue = 100;
    private int tickCounter = 0;
    private final Random random = new Random();

    @Override
    public void onInitializeClient() {
        // Must come before the callbacks below, which fetch the QuaroNorConfig holder on every
        // tick and frame.
        AutoConfig.register(QuaroNorConfig.class, GsonConfigSerializer::new);

        // EN: Default key P (80). RU: Стандартная клавиша P (80).
        configKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.quaronor.config", class_3675.class_307.field_1668, GLFW.GLFW_KEY_P, "category.quaronor"));

        // EN: Default key O (79). RU: Стандартная клавиша O (79).
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.quaronor.toggle", class_3675.class_307.field_1668, GLFW.GLFW_KEY_O, "category.quaronor"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (configKey.method_1436()) {
                // Opens the config screen with the current screen, field_1755, passed as its
                // parent.
                client.method_1507(AutoConfig.getConfigScreen(QuaroNorConfig.class, client.field_1755).get());
            }

            // Each pass flips enabled once, so an even number of passes in one tick leaves it
            // unchanged; save writes the new state out through the registered serializer.
            while (toggleKey.method_1436()) {
                QuaroNorConfig config = AutoConfig.getConfigHolder(QuaroNorConfig.class).getConfig();
                config.enabled = !config.enabled;
                AutoConfig.getConfigHolder(QuaroNorConfig.class).save();

                // When field_1724 is null the toggle still applies, but no message is sent.
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470("Fake FPS: " + (config.enabled ? "§aON" : "§cOFF")), true);
                }
            }

            tickCounter++;

            // EN: Update once per second (20 ticks).
            // RU: Обновляем раз в секунду (20 тиков).
            if (tickCounter >= 20) {
                QuaroNorConfig config = AutoConfig.getConfigHolder(QuaroNorConfig.class).getConfig();
                int base = config.baseFps;
                int level = config.fluctuationLevel;

                // Level 0 pins the value to baseFps with no randomness.
                if (level == 0) {
                    displayValue = base;
                } else {
                    // EN: Calculate potential drop. The higher the level, the lower we can go.
                    // RU: Считаем возможное падение. Чем выше уровень, тем ниже можно "уйти".
                    int maxAllowedDrop = Math.max(0, base - config.minFps);
                    // EN: Level affects the percentage of available range used. RU: Уровень влияет на процент используемого диапазона.
                    int maxDropRange = (int) (maxAllowedDrop * (level * 0.2));
                    // The +1 makes maxDropRange itself reachable and keeps nextInt's bound
                    // positive when the range is 0.
                    int drop = Math.max(random.nextInt(maxDropRange + 1), random.nextInt(maxDropRange + 1)); // Biased toward larger drops.

                    displayValue = class_3532.method_15340(base - drop, config.minFps, config.maxFps);
                }
                // Reset only after an update, so the counter counts up to 20 before starting
                // again.
                tickCounter = 0;
            }
        });

        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            QuaroNorConfig config = AutoConfig.getConfigHolder(QuaroNorConfig.class).getConfig();
            if (!config.enabled) return;

            String text = "FPS: " + displayValue;
            int width = class_310.method_1551().field_1772.method_1727(text);
            int height = class_310.method_1551().field_1772.field_22740;
            int screenWidth = context.method_51421();
            int screenHeight = context.method_51443();
            // 5-pixel margin. When displayPosition matches no case below, the label stays at the
            // top-left corner.
            int x = 5;
            int y = 5;

            switch (config.displayPosition) {
                case TOP_RIGHT:
                    // Subtracting the measured text width puts the label's right edge 5 pixels
                    // from the screen edge.
                    x = screenWidth - width - 5;
                    break;
                case BOTTOM_LEFT:
                    y = screenHeight - height - 5;
                    break;
                case BOTTOM_RIGHT:
                    x = screenWidth - width - 5;
                    y = screenHeight - height - 5;
                    break;
            }

            context.method_25303(class_310.method_1551().field_1772, text, x, y, 0xFFFFFF);
        });
    }
}
