// Stand-in for Minecraft 1.20.1: an NBT compound holding what is put in it.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && tags.equals(tag.tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    public String getString(String key) {
        return tags.get(key) instanceof String value ? value : "";
    }

    public void m_128362_(String key, UUID value) {
        tags.put(key, value);
    }

    public UUID m_128342_(String key) {
        return (UUID) tags.get(key);
    }

    public void m_128365_(String key, Tag value) {
        tags.put(key, value);
    }

    /**
     * Nothing here stores a boolean, so this is always false; Minecraft reads a stored byte.
     */
    public boolean m_128471_(String key) {
        return tags.get(key) instanceof Boolean value && value;
    }

    /**
     * Only compound lists (type 10) are held; any other key or type reads as an empty list.
     */
    public ListTag m_128437_(String key, int type) {
        return type == 10 && tags.get(key) instanceof ListTag list && list.stream().allMatch(CompoundTag.class::isInstance) ? list : new ListTag();
    }
}
