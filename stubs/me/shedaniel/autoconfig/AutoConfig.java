// Stand-in for AutoConfig, with a plain config screen.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_437;

public class AutoConfig {
    private static final Map<Class<?>, GsonConfigSerializer> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> configClass,
            BiFunction<Config, Class<T>, GsonConfigSerializer<T>> factory) {
        // Registering a class a second time silently replaces the first entry here, whereas
        // AutoConfig throws.
        HOLDERS.put(configClass, factory.apply(configClass.getAnnotation(Config.class), configClass));
    }

    public static <T extends ConfigData> GsonConfigSerializer<T> getConfigHolder(Class<T> configClass) {
        // An unregistered class gives null here, not AutoConfig's exception, and the serializer is
        // returned instead of a ConfigHolder.
        return HOLDERS.get(configClass);
    }

    public static Supplier<class_437> getConfigScreen(Class<?> configClass, class_437 parent) {
        // Gives only a bare titled record with no option widgets, unlike AutoConfig, which
        // generates an editing screen.
        return () -> new class_437(configClass.getSimpleName(), parent);
    }
}
