/*
 * Writes a set of JSON files under a temporary data folder, starts the game on that folder, and
 * checks which objects DynamicRegistry files under each type.
 */
package lormelor.kamenriderlib.api.gson;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Launcher;

class DynamicRegistryTest {
    @Test
    void riderDataPacksLoadEveryRiderObjectAndSkipTheBadFiles(@TempDir Path data) throws Exception {
        // The type match ignores case (Rider, RIDER, rider) and namespace (other). The rider-typed
        // kick in the skill folder is not among the riders, and an array or a file with no type is
        // skipped without stopping the load.
        Map<String, String> files = Map.of(
                "kamenriderlib/rider/kuuga.json", "{\"type\": \"Rider\", \"name\": \"kuuga\"}",
                "kamenriderlib/rider/agito.json", "{\"type\": \"RIDER\", \"name\": \"agito\"}",
                "other/rider/ryuki.json", "{\"type\": \"rider\", \"name\": \"ryuki\"}",
                "kamenriderlib/rider/belt.json", "{\"type\": \"item\", \"name\": \"belt\"}",
                "kamenriderlib/rider/list.json", "[1, 2]",
                "kamenriderlib/rider/untyped.json", "{\"name\": \"untyped\"}",
                "kamenriderlib/skill/kick.json", "{\"type\": \"rider\", \"name\": \"kick\"}");
        for (Map.Entry<String, String> file : files.entrySet()) {
            Path path = data.resolve("data").resolve(file.getKey());
            Files.createDirectories(path.getParent());
            Files.writeString(path, file.getValue());
        }
        Launcher.start("Dev", "--data", data.toString());

        Set<String> riders = DynamicRegistry.getEntries("rider").stream().map(json -> json.get("name").getAsString()).collect(Collectors.toSet());
        assertEquals(Set.of("kuuga", "agito", "ryuki"), riders);
        // The item-typed belt sits in the rider folder yet is filed under item. A type with no
        // files gives an empty list, not null.
        assertEquals(1, DynamicRegistry.getEntries("item").size());
        assertTrue(DynamicRegistry.getEntries("weapon").isEmpty());
    }
}
