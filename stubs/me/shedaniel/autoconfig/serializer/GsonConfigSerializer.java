// Stand-in for AutoConfig's GsonConfigSerializer.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private final Path path;
    private final T config;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        // The path resolves against the working directory, not the Fabric config directory that
        // AutoConfig uses.
        path = Path.of("config", definition.name() + ".json");
        try {
            // Loads once, at construction, and the file is never re-read later; a missing file
            // parses as "{}", which leaves every field at its initializer.
            config = new Gson().fromJson(Files.exists(path) ? Files.readString(path) : "{}", configClass);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public T getConfig() {
        return config;
    }

    public void save() {
        try {
            Files.createDirectories(path.getParent());
            // Writes compact JSON, whereas AutoConfig's Gson serializer pretty-prints.
            Files.writeString(path, new Gson().toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
