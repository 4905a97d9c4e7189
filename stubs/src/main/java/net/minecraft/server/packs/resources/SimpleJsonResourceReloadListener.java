// Stand-in for Minecraft 1.20.1: reads data/<namespace>/<directory>/<name>.json of the data packs into a map keyed <namespace>:<name>.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.ProfilerFiller;

public abstract class SimpleJsonResourceReloadListener {
    private final String directory;

    /**
     * The gson argument is not used here, while the game parses each file with it.
     */
    public SimpleJsonResourceReloadListener(Gson gson, String directory) {
        this.directory = directory;
    }

    /**
     * A file that is not JSON is reported and left out, as the game does.
     */
    public void reload(Path data) {
        Map<ResourceLocation, JsonElement> resources = new HashMap<>();
        try (Stream<Path> namespaces = Files.list(data.resolve("data"))) {
            for (Path namespace : namespaces.toList()) {
                Path folder = namespace.resolve(directory);
                if (!Files.isDirectory(folder)) continue;
                List<Path> files;
                try (Stream<Path> walk = Files.walk(folder)) {
                    files = walk.filter(p -> p.toString().endsWith(".json")).toList();
                }
                for (Path file : files) {
                    String name = folder.relativize(file).toString().replace('\\', '/');
                    ResourceLocation location = ResourceLocation.fromNamespaceAndPath(namespace.getFileName().toString(), name.substring(0, name.length() - 5));
                    try (Reader reader = Files.newBufferedReader(file)) {
                        resources.put(location, JsonParser.parseReader(reader));
                    } catch (RuntimeException e) {
                        System.err.println("Couldn't parse data file " + location + " from " + file + ": " + e.getMessage());
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The manager and profiler given to apply are null here, while the game passes real ones.
        apply(resources, null, null);
    }

    protected abstract void apply(Map<ResourceLocation, JsonElement> resources, ResourceManager manager, ProfilerFiller profiler);
}
