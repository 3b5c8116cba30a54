/*
 * Runs the mod's registered content through the game objects and checks the results: registry
 * entries, brewing at the station through UseBlockCallback, drinking, workstation matching,
 * trades, leaf drops and creative tab contents. JUnit builds a fresh world, player and inventory
 * for each test. stationAndIngredients puts the brewing station at STATION and fills slots 0 to 2
 * with two dried yerba, two potions carrying a class_1844 component, and one gourd. Most tests
 * read back state that the game objects record instead of return, such as the inventory string,
 * the world's sounds and drops, and the player's action bar and effects. Registry lookups and the
 * callback see the mod's entries only after its entrypoints have run, which BootListener starts
 * through Launcher.boot when the JUnit launcher session opens.
 */
package taltalio;

import static org.junit.jupiter.api.Assertions.*;
import static taltalio.YerbaMateVillager.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class YerbaMateVillagerTest {
    private static final class_2338 STATION = new class_2338(0, 64, 0);
    private final class_1937 world = new class_1937(false);
    private final class_1657 player = new class_1657(world);
    /**
     * This is the player's own inventory object, so writes through it change what brewing and
     * drinking see.
     */
    private final class_1661 inventory = player.method_31548();

    @BeforeEach
    void stationAndIngredients() {
        world.blocks.put(STATION, MATE_BREWING_STATION_BLOCK.method_9564());
        inventory.method_5447(0, new class_1799(DRIED_YERBA_MATE, 2));
        inventory.method_5447(1, new class_1799(class_1802.field_8574, 2));
        // The component matters: brewingRefusesWithoutStationYerbaWaterOrGourd shows that a potion
        // stack without it is refused.
        inventory.method_5438(1).method_57379(class_9334.field_49651, new class_1844(class_1847.field_8991));
        inventory.method_5447(2, new class_1799(MATE_GOURD));
    }

    /**
     * Fires every registered UseBlockCallback listener as a main-hand click on STATION. The
     * invoker returns the first result other than field_5811, or field_5811 if every listener
     * passes.
     */
    private class_1269 brew(class_1937 world) {
        return UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(STATION));
    }

    /**
     * Looks up the entry registered under MOD_ID and the given path in the given registry.
     */
    private static <T> T registered(class_2378<T> registry, String path) {
        return registry.method_10223(class_2960.method_60655(MOD_ID, path));
    }

    @Test
    void startRegistersEveryEntry() {
        // assertSame requires the registered object to be the very field instance, not just an
        // equal one; the same holds for the POI and the profession below.
        assertSame(MATE_BREW_SOUND, registered(class_7923.field_41172, "mate_brew"));
        for (String block : List.of("mate_leaves", "mate_brewing_station", "yerba_mate_crop")) {
            assertNotNull(registered(class_7923.field_41175, block), block);
        }
        for (String item : List.of("yerba_mate_raw", "dried_yerba_mate", "mate_leaves", "mate_brewing_station")) {
            assertNotNull(registered(class_7923.field_41178, item), item);
        }
        assertEquals(1, registered(class_7923.field_41178, "mate_gourd").settings.maxCount);
        assertEquals(new class_4174(4, 0.6f, false), registered(class_7923.field_41178, "cabanossi").settings.food);
        class_1792 drink = registered(class_7923.field_41178, "yerba_mate_villager_5jf22nij");
        assertEquals(1, drink.settings.maxCount);
        assertEquals(new class_4174(6, 0.8f, true), drink.settings.food);
        assertSame(MATERO_POI, registered(class_7923.field_41128, "matero"));
        assertSame(MATERO_PROFESSION, registered(class_7923.field_41195, "matero"));
    }

    @Test
    void brewingUsesTheIngredientsAndGivesTheDrink() {
        // One brew takes one dried yerba (2 to 1), one potion (2 to 1) and the single gourd. The
        // drink comes before a glass bottle because the string lists non-empty slots in slot
        // order.
        assertEquals(class_1269.field_5812, brew(world));
        assertEquals("[1 dried_yerba_mate, 1 potion, 1 yerba_mate_villager_5jf22nij, 1 glass_bottle]", inventory.toString());
        // The sound plays at the centre of STATION: (0, 64, 0) plus 0.5 on each axis gives (0.5,
        // 64.5, 0.5).
        assertEquals(List.of(new class_1937.Sound(MATE_BREW_SOUND, 0.5, 64.5, 0.5)), world.sounds);
        assertEquals(List.of(class_2561.method_43470("Brewed a fresh Mat\u00e9!").method_27692(class_124.field_1060)), player.actionBar);
    }

    @Test
    void brewingInCreativeUsesNothing() {
        // In creative nothing is consumed and no glass bottle comes back, yet the drink is still
        // added.
        player.creative = true;
        assertEquals(class_1269.field_5812, brew(world));
        assertEquals("[2 dried_yerba_mate, 2 potion, 1 mate_gourd, 1 yerba_mate_villager_5jf22nij]", inventory.toString());
    }

    @Test
    void brewingWithAFullInventoryDropsAtThePlayer() {
        // The inventory has 36 slots. Filling slots 3 to 35 leaves slots 0 to 2 for the brewing
        // items and no spare room.
        for (int slot = 3; slot < inventory.method_5439(); slot++) {
            inventory.method_5447(slot, new class_1799(CABANOSSI));
        }
        player.x = 5;
        // First brew: the used-up gourd frees slot 2, which takes the drink. Only the glass bottle
        // finds no slot, so it is dropped at the player's position (x 5, with y and z left at 0).
        brew(world);
        // Second brew, in creative with the gourd put back: nothing is used up and no slot is
        // free, so the drink itself is dropped.
        inventory.method_5447(2, new class_1799(MATE_GOURD));
        player.creative = true;
        brew(world);
        assertEquals("[Drop[stack=1 glass_bottle, x=5.0, y=0.0, z=0.0], Drop[stack=1 yerba_mate_villager_5jf22nij, x=5.0, y=0.0, z=0.0]]",
                world.drops.toString());
    }

    /**
     * Checks a refused brew: the given result, an unchanged inventory string, exactly the given
     * action-bar formattings in order (none when messageColor is empty), and no sound in the world
     * used. The action bar is cleared for the next call. The world's sounds are not cleared, so
     * each call needs that world to hold no earlier sound.
     */
    private void assertRefused(class_1269 result, class_1937 world, class_124... messageColor) {
        String before = inventory.toString();
        assertEquals(result, brew(world));
        assertEquals(before, inventory.toString());
        assertEquals(List.of(messageColor), player.actionBar.stream().map(class_2561::formatting).toList());
        assertTrue(world.sounds.isEmpty());
        player.actionBar.clear();
    }

    @Test
    void brewingRefusesWithoutStationYerbaWaterOrGourd() {
        assertRefused(class_1269.field_5811, new class_1937(true));
        // A block other than the station passes with no message, which lets the invoker try
        // further listeners.
        world.blocks.put(STATION, MATE_LEAVES_BLOCK.method_9564());
        assertRefused(class_1269.field_5811, world);
        world.blocks.put(STATION, MATE_BREWING_STATION_BLOCK.method_9564());
        // Selecting empty slot 3 instead of the dried yerba in slot 0 also passes, but shows one
        // field_1054 message.
        inventory.field_7545 = 3;
        assertRefused(class_1269.field_5811, world, class_124.field_1054);
        inventory.field_7545 = 0;
        // Without the gourd the click fails with field_5814 and one field_1061 message.
        inventory.method_5447(2, class_1799.field_8037);
        assertRefused(class_1269.field_5814, world, class_124.field_1061);
        inventory.method_5447(2, new class_1799(MATE_GOURD));
        // A potion stack without the slot-1 component is refused exactly as a missing gourd is.
        inventory.method_5447(1, new class_1799(class_1802.field_8574));
        assertRefused(class_1269.field_5814, world, class_124.field_1061);
    }

    @Test
    void drinkingGivesTheEffectsAndTheGourdBack() {
        class_1799 stack = new class_1799(MATE_DRINK);
        // method_7836 returns field_21466 and records the main hand as the active hand.
        assertEquals(class_1269.field_21466, MATE_DRINK.method_7836(world, player, class_1268.field_5808));
        assertEquals(class_1268.field_5808, player.activeHand);
        assertEquals(class_1839.field_8946, MATE_DRINK.method_7853(stack));
        assertEquals(32, MATE_DRINK.method_7881(stack, player));
        assertTrue(MATE_DRINK.method_7886(stack));
        // Finishing a single drink returns a gourd, applies three effects with amplifier 0 and
        // durations 600, 200 and 400, and plays MATE_BREW_SOUND.
        assertEquals("1 mate_gourd", MATE_DRINK.method_7861(stack, world, player).toString());
        assertEquals(List.of(new class_1293(class_1294.field_5904, 600, 0), new class_1293(class_1294.field_5924, 200, 0),
                new class_1293(class_1294.field_5917, 400, 0)), player.effects);
        assertEquals(MATE_BREW_SOUND, world.sounds.get(0).sound());
        List<class_2561> tooltip = new ArrayList<>();
        // The other arguments are null, so all three tooltip lines must be built without them.
        MATE_DRINK.method_67187(stack, null, null, tooltip::add, null);
        assertEquals(3, tooltip.size());
    }

    @Test
    void drinkingFromAStackOrAsANonPlayerKeepsTheStack() {
        class_1799 stack = new class_1799(MATE_DRINK, 3);
        // With three drinks, a world built with true returns the same stack. It adds a second
        // gourd next to the one in slot 2 and gives the player no effects.
        assertSame(stack, MATE_DRINK.method_7861(stack, new class_1937(true), player));
        assertTrue(inventory.toString().endsWith("1 mate_gourd, 1 mate_gourd]"));
        assertTrue(player.effects.isEmpty());
        // A non-player user in world also gets the same stack back and all three effects. Across
        // both calls the count falls from 3 to 2.
        class_1309 villager = new class_1309();
        assertSame(stack, MATE_DRINK.method_7861(stack, world, villager));
        assertEquals(2, stack.method_7947());
        assertEquals(3, villager.effects.size());
    }

    @Test
    void brewingStationIsTheMaterosOnlyWorkstation() {
        // Resolves the POI holder for the station's default state. Both workstation predicates
        // must accept it and reject a holder of a new class_4158 built from an empty set.
        class_6880<class_4158> poi = class_7477.method_43989(MATE_BREWING_STATION_BLOCK.method_9564()).orElseThrow();
        assertSame(MATERO_POI, poi.comp_349());
        assertTrue(MATERO_PROFESSION.heldWorkstation().test(poi) && MATERO_PROFESSION.acquirableWorkstation().test(poi));
        class_6880<class_4158> other = new class_6880<>(new class_4158(Set.of(), 1, 1));
        assertFalse(MATERO_PROFESSION.heldWorkstation().test(other) || MATERO_PROFESSION.acquirableWorkstation().test(other));
    }

    @Test
    void materoTradesByLevel() {
        // Reads the shared class_3853.field_17067 list for each (profession key, level) pair,
        // which TradeOfferHelper fills. The expected strings fix both the order of the factories
        // and every number in each.
        assertEquals("[class_4165[sell=1 yerba_mate_raw, price=1, count=8, maxUses=4, experience=2], "
                + "class_4165[sell=1 mate_gourd, price=3, count=1, maxUses=2, experience=5]]",
                class_3853.field_17067.get(Map.entry(MATERO_PROFESSION_KEY, 1)).toString());
        assertEquals("[class_4165[sell=1 dried_yerba_mate, price=2, count=4, maxUses=6, experience=5], "
                + "class_4165[sell=1 yerba_mate_villager_5jf22nij, price=5, count=1, maxUses=4, experience=10]]",
                class_3853.field_17067.get(Map.entry(MATERO_PROFESSION_KEY, 2)).toString());
    }

    @Test
    void breakingMateLeavesDropsRawYerbaOutsideCreative() {
        class_2338 pos = new class_2338(1, 64, 0);
        class_2680 leaves = MATE_LEAVES_BLOCK.method_9564();
        // Breaking leaves returns the state it was given. Across the survival break, the other
        // block's break and the creative break, world collects one drop of 4 raw yerba at the
        // block centre (1.5, 64.5, 0.5). The world built with true collects none.
        assertSame(leaves, MATE_LEAVES_BLOCK.method_9576(world, pos, leaves, player));
        class_2246.field_10362.method_9576(world, pos, class_2246.field_10362.method_9564(), player);
        class_1937 client = new class_1937(true);
        MATE_LEAVES_BLOCK.method_9576(client, pos, leaves, new class_1657(client));
        player.creative = true;
        MATE_LEAVES_BLOCK.method_9576(world, pos, leaves, player);
        assertEquals("[Drop[stack=4 yerba_mate_raw, x=1.5, y=64.5, z=0.5]]", world.drops.toString());
        assertTrue(client.drops.isEmpty());
    }

    /**
     * Fires the group's modify event into a new entries object and returns the items in the order
     * the listeners added them.
     */
    private static List<class_1792> tab(class_5321<class_1761> group) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
        return entries.items;
    }

    @Test
    void creativeTabsListTheItems() {
        assertEquals(List.of(YERBA_MATE_RAW, DRIED_YERBA_MATE, MATE_GOURD, MATE_DRINK, CABANOSSI), tab(class_7706.field_41061));
        assertEquals(List.of(YERBA_MATE_RAW), tab(class_7706.field_40743));
        assertEquals(List.of(MATE_LEAVES_ITEM), tab(class_7706.field_40195));
        assertEquals(List.of(MATE_BREWING_STATION_ITEM), tab(class_7706.field_40197));
    }
}
