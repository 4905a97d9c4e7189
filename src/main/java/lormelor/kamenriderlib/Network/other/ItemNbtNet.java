package lormelor.kamenriderlib.Network.other;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ItemNbtNet {
    private final ItemStack stack;
    private final CompoundTag nbt;

    public ItemNbtNet(ItemStack stack, CompoundTag nbt) {
        this.stack = stack;
        this.nbt = nbt;
    }

    /**
     * Fields are read in the same order toBytes writes them, tag first and then stack; swapping
     * either side misaligns the buffer.
     */
    public ItemNbtNet(FriendlyByteBuf buf) {
        this.nbt = buf.m_130260_();
        this.stack = buf.m_130267_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130079_(this.nbt);
        buf.m_130055_(this.stack);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();

        // The tag is applied on the main thread, not the network thread, to the sender's own stack
        // in a hand or armour slot that matches the one sent; the decoded stack is only a copy.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                ItemStack held = player.m_6844_(slot);
                if (ItemStack.m_150942_(held, stack)) {
                    held.m_41751_(nbt);
                    return;
                }
            }
        });
        return true;
    }
}
