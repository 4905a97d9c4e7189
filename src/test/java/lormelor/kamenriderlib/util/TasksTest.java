/*
 * Runs the delayed and repeating tasks against a started game. TickTask, WaitTask and ConTick
 * count down on tick events, SetupManage queues tasks during a time stop, and SetupManage fills
 * the armor slots from a SetEquipment. Launcher.tick advances whole game ticks, while the
 * start-phase events posted by hand show that a start phase alone runs nothing. The counters are
 * atomic or list-based so that the lambdas can change them.
 */
package lormelor.kamenriderlib.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class TasksTest {
    static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "othermod");
    static final RegistryObject<Item> HELMET = ITEMS.register("helmet", Item::new);
    static final RegistryObject<Item> CHESTPLATE = ITEMS.register("chestplate", Item::new);
    static final RegistryObject<Item> LEGGINGS = ITEMS.register("leggings", Item::new);
    static final RegistryObject<Item> BOOTS = ITEMS.register("boots", Item::new);
    static Player player;

    @BeforeAll
    static void startGame() throws Exception {
        // Registers the four armor items on the mod bus before the game starts, so the
        // RegistryObjects resolve.
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        Launcher.start("Dev");
        player = Launcher.server.overworld().players().get(0);
    }

    /**
     * Server and client each count down and each runs its own turns; the task leaves the bus once
     * both are done.
     */
    @Test
    void tickWaitAndConTasksRunAsTheirCountdownsSay() {
        AtomicInteger ticked = new AtomicInteger();
        AtomicInteger waited = new AtomicInteger();
        // After 3 ticks it has run twice and after 6 ticks four times, and it never runs again:
        // one run per side every 3 ticks, for 6 ticks.
        new TickTask(ticked::incrementAndGet, 6, 3);
        // Has not run after 1 tick, has run twice, once per side, by tick 3, and never runs after
        // that.
        new WaitTask(waited::incrementAndGet, 2);
        List<String> calls = new ArrayList<>();
        // Calls one and then two on each of its 3 turns and over once at the end, for seven calls
        // in all and none afterwards.
        ConTick conTick = new ConTick(3);
        conTick.setRunnableOne(() -> calls.add("one"));
        conTick.setRunnableTwo(() -> calls.add("two"));
        conTick.setAfterOverRun(() -> calls.add("over"));

        // Start-phase ticks posted by hand leave every counter at zero, so the tasks count on
        // another phase.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertEquals(0, ticked.get());
        assertEquals(List.of(), calls);
        Launcher.tick(1);
        assertEquals(0, waited.get());
        Launcher.tick(2);
        assertEquals(2, ticked.get());
        assertEquals(2, waited.get());
        assertEquals(List.of("one", "two", "one", "two", "one", "two", "over"), calls);
        Launcher.tick(3);
        assertEquals(4, ticked.get());
        Launcher.tick(5);
        assertEquals(4, ticked.get());
        assertEquals(2, waited.get());
        assertEquals(7, calls.size());
    }

    @Test
    void duringATimeStopTasksRunOnTheNeoTickEventsOnly() {
        SetupManage setup = SetupManage.setUp(player);
        AtomicInteger runs = new AtomicInteger();
        Launcher.run("/timeStop stop Dev true");
        setup.aiWait(runs::incrementAndGet, 1);
        setup.aiTick(runs::incrementAndGet, 1, 1);
        // While time is stopped, two normal game ticks run neither queued task.
        Launcher.tick(2);
        assertEquals(0, runs.get());
        // Posted as ForgeEventMixin posts them in place of Forge's tick events.
        MinecraftForge.EVENT_BUS.post(new NeoServerTickEvent(TickEvent.Phase.END, () -> true));
        // One Neo server tick runs both tasks once, and one Neo client tick runs them again,
        // matching the server and client turns.
        assertEquals(2, runs.get());
        MinecraftForge.EVENT_BUS.post(new NeoClientTickEvent(TickEvent.Phase.END));
        assertEquals(4, runs.get());

        // Once the stop ends, a Neo server tick runs nothing, and one normal tick adds two runs
        // for the new wait task.
        Launcher.run("/timeStop stop Dev false");
        setup.aiWait(runs::incrementAndGet, 1);
        MinecraftForge.EVENT_BUS.post(new NeoServerTickEvent(TickEvent.Phase.END, () -> true));
        assertEquals(4, runs.get());
        Launcher.tick(1);
        assertEquals(6, runs.get());
    }

    @Test
    void anEquipmentSetFillsEachSlotAndANullEntryEmptiesIt() {
        SetupManage setup = SetupManage.setUp(player);
        setup.setASetOfEquipment(new SetEquipment(HELMET, CHESTPLATE, LEGGINGS, BOOTS));
        assertSame(HELMET.get(), player.m_6844_(EquipmentSlot.HEAD).getItem());
        assertSame(CHESTPLATE.get(), player.m_6844_(EquipmentSlot.CHEST).getItem());
        assertSame(LEGGINGS.get(), player.m_6844_(EquipmentSlot.LEGS).getItem());
        assertSame(BOOTS.get(), player.m_6844_(EquipmentSlot.FEET).getItem());
        // A null entry empties its slot to the shared empty stack, while the other slots stay
        // filled.
        setup.setASetOfEquipment(new SetEquipment(HELMET, CHESTPLATE, null, BOOTS));
        assertSame(ItemStack.f_41583_, player.m_6844_(EquipmentSlot.LEGS));
        assertSame(BOOTS.get(), player.m_6844_(EquipmentSlot.FEET).getItem());
    }
}
