/*
 * Stores a list of UUIDs under a key as a list of compound tags, one per UUID under "uuid", and
 * reads such a list back into a caller's list.
 */
package lormelor.kamenriderlib.help;

import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public class TagHelper {
    public static void writeUUIDMapToTag(List<UUID> whiteMap, CompoundTag tag, String key) {
        ListTag listTag = new ListTag();

        for (UUID uuid : whiteMap){
            CompoundTag compound = new CompoundTag();
            compound.m_128362_("uuid",uuid);
            listTag.add(compound);
        }

        tag.m_128365_(key, listTag);
    }

    public static List<UUID> readUUIDMapFromTag(List<UUID> whiteMap, CompoundTag tag, String key) {
        // 10 is the NBT compound type, so entries of other types are not returned, and a missing
        // key yields an empty list.
        ListTag listTag = tag.m_128437_(key, 10);

        for (int i = 0; i < listTag.size(); i++) {
            CompoundTag compound = listTag.m_128728_(i);
            UUID uuid = compound.m_128342_("uuid");
            // Entries are appended to the passed list rather than replacing it, duplicates are
            // skipped, and that same list is returned.
            if (!whiteMap.contains(uuid)) {
                whiteMap.add(uuid);
            }
        }

        return whiteMap;
    }
}
