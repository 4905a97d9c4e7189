/*
 * Checks the round trip of a UUID list through a CompoundTag key with TagHelper.
 */
package lormelor.kamenriderlib.help;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;

import org.junit.jupiter.api.Test;

class TagHelperTest {
    @Test
    void uuidListsReadBackMergedWithoutRepeats() {
        UUID a = UUID.randomUUID();
        UUID b = UUID.randomUUID();
        UUID c = UUID.randomUUID();
        CompoundTag tag = new CompoundTag();
        TagHelper.writeUUIDMapToTag(List.of(a, b), tag, "white");

        // Reading appends the stored UUIDs that the given list lacks, so stored [a, b] read onto
        // [b, c] gives [b, c, a]. A missing key returns the list unchanged.
        List<UUID> read = TagHelper.readUUIDMapFromTag(new ArrayList<>(List.of(b, c)), tag, "white");
        assertEquals(List.of(b, c, a), read);
        assertEquals(List.of(c), TagHelper.readUUIDMapFromTag(new ArrayList<>(List.of(c)), tag, "absent"));
    }
}
