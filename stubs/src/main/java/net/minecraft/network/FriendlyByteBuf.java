// Stand-in for Minecraft 1.20.1: a byte buffer that reads back, in order, what was written to it.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    /**
     * Fixed at 65536 bytes here, while the game's buffer grows as it is written.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(1 << 16);
    private int readerIndex;

    /**
     * Where the next n bytes start; reading past what was written fails.
     */
    private int read(int length) {
        if (readerIndex + length > buffer.position()) throw new IndexOutOfBoundsException("readerIndex " + readerIndex + " + length " + length);
        readerIndex += length;
        return readerIndex - length;
    }

    public void writeInt(int value) {
        buffer.putInt(value);
    }

    public int readInt() {
        return buffer.getInt(read(4));
    }

    public void writeBoolean(boolean value) {
        buffer.put((byte) (value ? 1 : 0));
    }

    public boolean readBoolean() {
        return buffer.get(read(1)) != 0;
    }

    public void m_130077_(UUID uuid) {
        buffer.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
    }

    public UUID m_130259_() {
        return new UUID(buffer.getLong(read(8)), buffer.getLong(read(8)));
    }

    private void writeBytes(byte[] bytes) {
        writeInt(bytes.length);
        buffer.put(bytes);
    }

    private byte[] readBytes() {
        int length = readInt();
        int start = read(length);
        return Arrays.copyOfRange(buffer.array(), start, start + length);
    }

    public void m_130070_(String value) {
        // The game prefixes a string with a VarInt length and caps its size; this stub writes a
        // plain int and sets no cap.
        writeBytes(value.getBytes(StandardCharsets.UTF_8));
    }

    public String m_130277_() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public void m_130079_(CompoundTag tag) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Uses Java serialization, not the game's binary NBT format.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        writeBytes(bytes.toByteArray());
    }

    public CompoundTag m_130260_() {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(readBytes()))) {
            return (CompoundTag) in.readObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The item travels as its registry name, then the stack's tag.
     */
    public void m_130055_(ItemStack stack) {
        // The game sends the item's numeric registry id and the stack's count; this stub sends the
        // item's name and no count.
        writeBoolean(stack.getItem() != null);
        if (stack.getItem() != null) {
            m_130070_(ForgeRegistries.ITEMS.getKey(stack.getItem()).toString());
            m_130079_(stack.getTag());
        }
    }

    public ItemStack m_130267_() {
        if (!readBoolean()) return ItemStack.f_41583_;
        String[] name = m_130277_().split(":");
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(name[0], name[1])));
        stack.m_41751_(m_130260_());
        return stack;
    }
}
