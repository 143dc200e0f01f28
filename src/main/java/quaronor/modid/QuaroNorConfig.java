/*
 * Holds the mod's settings as public fields with defaults; Gson keeps a field's default when the
 * saved JSON omits it, and the @Config name labels the file.
 */
package quaronor.modid;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = "quaronor")
public class QuaroNorConfig implements ConfigData {
    public boolean enabled = true;
    public int baseFps = 100;
    public int fluctuationLevel = 3;
    public int minFps = 40;
    public int maxFps = 240;
    public DisplayPosition displayPosition = DisplayPosition.TOP_LEFT;

    public enum DisplayPosition { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }
}
