/*
 * Registers three blocks, a sound, several items including two with a class_4174 component, a
 * point of interest and a villager profession with two trade levels, and adds a right-click
 * brewing interaction plus creative-tab entries. Blocks, most items and the sound are built by
 * static field initializers when the class loads, in declaration order, so fields that use an
 * earlier field depend on that order. The drink item, the point of interest and the profession
 * stay null until onInitialize assigns them, and the trades, tab entries and predicates that use
 * them only run afterwards. Brewing goes through the use-block callback, which checks the clicked
 * block and the held item, locates ingredients with findItemSlot, then consumes them and hands out
 * the drink.
 */
package taltalio;

import com.google.common.collect.ImmutableSet;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4174;
import net.minecraft.class_4970;
import net.minecraft.class_6880;
import net.minecraft.class_7477;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import taltalio.block.MateBrewingStationBlock;
import taltalio.block.YerbaMateCropBlock;
import taltalio.item.YerbaMateVillagerItem;

/**
 * Entry point whose onInitialize finishes the registration that the static fields start.
 */
public class YerbaMateVillager implements ModInitializer {
    /**
     * Namespace of every identifier below and the logger name; MATE_DRINK_KEY also derives its
     * path from it.
     */
    public static final String MOD_ID = "yerba-mate-villager-5jf22nij";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The same identifier is used as the registry key and passed to the sound event factory, so
     * the two always match.
     */
    public static final net.minecraft.class_3414 MATE_BREW_SOUND =
            class_2378.method_10230(class_7923.field_41172,
                    class_2960.method_60655(MOD_ID, "mate_brew"),
                    net.minecraft.class_3414.method_47908(class_2960.method_60655(MOD_ID, "mate_brew")));

    public static final net.minecraft.class_5321<net.minecraft.class_2248> MATE_LEAVES_BLOCK_KEY =
            net.minecraft.class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "mate_leaves"));
    /**
     * The key field above is passed into the settings, and MATE_LEAVES_ITEM further down wraps
     * this instance, so both must stay declared in this order.
     */
    public static final net.minecraft.class_2248 MATE_LEAVES_BLOCK =
            class_2378.method_39197(class_7923.field_41175, MATE_LEAVES_BLOCK_KEY,
                    new net.minecraft.class_2248(class_4970.class_2251.method_9637().method_63500(MATE_LEAVES_BLOCK_KEY)
                            .method_31710(class_3620.field_16004)
                            .method_9632(0.2f)
                            .method_9626(class_2498.field_11535)
                            .method_22488()
                            .method_45477()));

    public static final net.minecraft.class_5321<net.minecraft.class_2248> MATE_BREWING_STATION_BLOCK_KEY =
            net.minecraft.class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "mate_brewing_station"));
    /**
     * Built from the custom block class; MATE_BREWING_STATION_ITEM wraps this instance and the POI
     * state set is read from it in onInitialize.
     */
    public static final net.minecraft.class_2248 MATE_BREWING_STATION_BLOCK =
            class_2378.method_39197(class_7923.field_41175, MATE_BREWING_STATION_BLOCK_KEY,
                    new MateBrewingStationBlock(class_4970.class_2251.method_9637()
                            .method_63500(MATE_BREWING_STATION_BLOCK_KEY)
                            .method_31710(class_3620.field_15977)
                            .method_9632(2.5f)
                            .method_9626(class_2498.field_11547)));

    public static final net.minecraft.class_5321<net.minecraft.class_2248> YERBA_MATE_CROP_BLOCK_KEY =
            net.minecraft.class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, "yerba_mate_crop"));
    /**
     * Has no block item created in this class, unlike the two blocks above.
     */
    public static final net.minecraft.class_2248 YERBA_MATE_CROP_BLOCK =
            class_2378.method_39197(class_7923.field_41175, YERBA_MATE_CROP_BLOCK_KEY,
                    new YerbaMateCropBlock(class_4970.class_2251.method_9637()
                            .method_63500(YERBA_MATE_CROP_BLOCK_KEY)
                            .method_31710(class_3620.field_16004)
                            .method_9634() // no collision
                            .method_9640() // random ticks
                            .method_9618()
                            .method_9626(class_2498.field_17580)
                            .method_22488()
                            .method_50012(class_3619.field_15971)));

    public static final net.minecraft.class_5321<net.minecraft.class_1792> YERBA_MATE_RAW_KEY =
            net.minecraft.class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "yerba_mate_raw"));
    /**
     * Built like DRIED_YERBA_MATE below, differing only in key; MATE_GOURD uses 1 instead of 64
     * for method_7889.
     */
    public static final net.minecraft.class_1792 YERBA_MATE_RAW =
            class_2378.method_39197(class_7923.field_41178, YERBA_MATE_RAW_KEY,
                    new net.minecraft.class_1792(new net.minecraft.class_1792.class_1793()
                            .method_63686(YERBA_MATE_RAW_KEY)
                            .method_7889(64)));

    public static final net.minecraft.class_5321<net.minecraft.class_1792> DRIED_YERBA_MATE_KEY =
            net.minecraft.class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "dried_yerba_mate"));
    public static final net.minecraft.class_1792 DRIED_YERBA_MATE =
            class_2378.method_39197(class_7923.field_41178, DRIED_YERBA_MATE_KEY,
                    new net.minecraft.class_1792(new net.minecraft.class_1792.class_1793()
                            .method_63686(DRIED_YERBA_MATE_KEY)
                            .method_7889(64)));

    public static final net.minecraft.class_5321<net.minecraft.class_1792> MATE_GOURD_KEY =
            net.minecraft.class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "mate_gourd"));
    /**
     * The brewing callback takes one of these from the inventory per brew.
     */
    public static final net.minecraft.class_1792 MATE_GOURD =
            class_2378.method_39197(class_7923.field_41178, MATE_GOURD_KEY,
                    new net.minecraft.class_1792(new net.minecraft.class_1792.class_1793()
                            .method_63686(MATE_GOURD_KEY)
                            .method_7889(1)));

    public static final net.minecraft.class_5321<net.minecraft.class_1792> CABANOSSI_KEY =
            net.minecraft.class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "cabanossi"));
    /**
     * Built with 4 and 0.6f for class_4174; the drink created in onInitialize gets 6, 0.8f and
     * true instead.
     */
    public static final net.minecraft.class_1792 CABANOSSI =
            class_2378.method_39197(class_7923.field_41178, CABANOSSI_KEY,
                    new net.minecraft.class_1792(new net.minecraft.class_1792.class_1793()
                            .method_63686(CABANOSSI_KEY)
                            .method_19265(new class_4174(4, 0.6f, false))
                            .method_7889(64)));

    /**
     * Path is MOD_ID with each hyphen replaced by an underscore, so "yerba-mate-villager-5jf22nij"
     * becomes "yerba_mate_villager_5jf22nij".
     */
    public static final net.minecraft.class_5321<net.minecraft.class_1792> MATE_DRINK_KEY =
            net.minecraft.class_5321.method_29179(class_7924.field_41197,
                    class_2960.method_60655(MOD_ID, MOD_ID.replace("-", "_")));
    /**
     * Not final and null until onInitialize runs; the level-2 trade, the brew result and the first
     * creative-tab list all read it, so none of them may run earlier.
     */
    public static net.minecraft.class_1792 MATE_DRINK;

    public static final net.minecraft.class_5321<net.minecraft.class_1792> MATE_LEAVES_ITEM_KEY =
            net.minecraft.class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "mate_leaves"));
    /**
     * Places MATE_LEAVES_BLOCK and needs no settings beyond its key.
     */
    public static final net.minecraft.class_1792 MATE_LEAVES_ITEM =
            class_2378.method_39197(class_7923.field_41178, MATE_LEAVES_ITEM_KEY,
                    new net.minecraft.class_1747(MATE_LEAVES_BLOCK,
                            new net.minecraft.class_1792.class_1793().method_63686(MATE_LEAVES_ITEM_KEY)));

    public static final net.minecraft.class_5321<net.minecraft.class_1792> MATE_BREWING_STATION_ITEM_KEY =
            net.minecraft.class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, "mate_brewing_station"));
    public static final net.minecraft.class_1792 MATE_BREWING_STATION_ITEM =
            class_2378.method_39197(class_7923.field_41178, MATE_BREWING_STATION_ITEM_KEY,
                    new net.minecraft.class_1747(MATE_BREWING_STATION_BLOCK,
                            new net.minecraft.class_1792.class_1793().method_63686(MATE_BREWING_STATION_ITEM_KEY)));

    public static final net.minecraft.class_5321<net.minecraft.class_4158> MATERO_POI_KEY =
            net.minecraft.class_5321.method_29179(class_7924.field_41212, class_2960.method_60655(MOD_ID, "matero"));
    /**
     * Assigned in onInitialize; both profession predicates compare against it by reference.
     */
    public static net.minecraft.class_4158 MATERO_POI;

    public static final net.minecraft.class_5321<net.minecraft.class_3852> MATERO_PROFESSION_KEY =
            net.minecraft.class_5321.method_29179(class_7924.field_41234, class_2960.method_60655(MOD_ID, "matero"));
    /**
     * Assigned in onInitialize; trade registration uses MATERO_PROFESSION_KEY, so it does not read
     * this field.
     */
    public static net.minecraft.class_3852 MATERO_PROFESSION;

    @Override
    public void onInitialize() {
        // Order below matters: MATE_DRINK must be set before the trade and tab lambdas run, and
        // MATERO_POI before the reflective call and before the profession predicates are
        // evaluated.
        LOGGER.info("Initializing Yerba Mate Villager Mod!");

        // Register main item after block items via registry API
        MATE_DRINK = class_2378.method_39197(
                class_7923.field_41178, MATE_DRINK_KEY,
                new YerbaMateVillagerItem(new net.minecraft.class_1792.class_1793()
                        .method_63686(MATE_DRINK_KEY)
                        .method_7889(1)
                        .method_19265(new class_4174(6, 0.8f, true))));

        // Register POI
        MATERO_POI = class_2378.method_39197(
                class_7923.field_41128, MATERO_POI_KEY,
                new net.minecraft.class_4158(ImmutableSet.copyOf(MATE_BREWING_STATION_BLOCK.method_9595().method_11662()), 1, 1));

        // POI states registration via reflection
        try {
            // getDeclaredMethod searches only class_7477 itself, not its superclasses, for
            // registerStates taking class_6880 and Set.
            java.lang.reflect.Method registerStates = class_7477.class.getDeclaredMethod(
                    "registerStates", class_6880.class, java.util.Set.class);
            // Lets invoke bypass Java access checks; without it a non-public method throws
            // IllegalAccessException, which lands in the catch below.
            registerStates.setAccessible(true);
            // Static call with a null receiver, passing what method_47983 returns for MATERO_POI
            // and the same state set the POI was built with.
            registerStates.invoke(null,
                    class_7923.field_41128.method_47983(MATERO_POI),
                    ImmutableSet.copyOf(MATE_BREWING_STATION_BLOCK.method_9595().method_11662()));
        } catch (Exception e) {
            // Any failure, from a missing method to an exception thrown inside it, is only logged,
            // and initialization carries on to register the profession and trades.
            LOGGER.warn("Could not register POI states via reflection, villager workstation detection may not work", e);
        }

        // Register profession
        MATERO_PROFESSION = class_2378.method_39197(
                class_7923.field_41195, MATERO_PROFESSION_KEY,
                new net.minecraft.class_3852(
                        class_2561.method_43470("Matero"),
                        entry -> entry.comp_349() == MATERO_POI,
                        entry -> entry.comp_349() == MATERO_POI,
                        ImmutableSet.of(), ImmutableSet.of(),
                        net.minecraft.class_3417.field_20673));

        // Villager trades
        TradeOfferHelper.registerVillagerOffers(MATERO_PROFESSION_KEY, 1, factories -> {
            // Level-1 offers; the numbers are passed unchanged to the class_4165 constructor along
            // with a new stack of the item.
            factories.add(new net.minecraft.class_3853.class_4165(new net.minecraft.class_1799(YERBA_MATE_RAW), 1, 8, 4, 2));
            factories.add(new net.minecraft.class_3853.class_4165(new net.minecraft.class_1799(MATE_GOURD), 3, 1, 2, 5));
        });
        TradeOfferHelper.registerVillagerOffers(MATERO_PROFESSION_KEY, 2, factories -> {
            // The drink stack here is built when this consumer runs, after MATE_DRINK has been
            // assigned.
            factories.add(new net.minecraft.class_3853.class_4165(new net.minecraft.class_1799(DRIED_YERBA_MATE), 2, 4, 6, 5));
            factories.add(new net.minecraft.class_3853.class_4165(new net.minecraft.class_1799(MATE_DRINK), 5, 1, 4, 10));
        });

        // Brew via use block interaction
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // When field_9236 is set the callback returns field_5811 immediately, so the checks
            // and consumption below run only when it is clear.
            if (world.field_9236) return net.minecraft.class_1269.field_5811;

            // Hits that are not class_3965 skip to the final field_5811.
            if (hitResult instanceof net.minecraft.class_3965 blockHit) {
                net.minecraft.class_2680 blockState = world.method_8320(blockHit.method_17777());
                // Compares the clicked state's block with the station instance; any other block
                // returns field_5811 without messages.
                if (!blockState.method_27852(MATE_BREWING_STATION_BLOCK)) {
                    return net.minecraft.class_1269.field_5811;
                }

                net.minecraft.class_1799 heldStack = player.method_5998(hand);
                // A wrong held item only shows a hint, with true as the second argument, and still
                // returns field_5811.
                if (!heldStack.method_31574(DRIED_YERBA_MATE)) {
                    player.method_7353(class_2561.method_43470(
                            "Right-click with Dried Yerba Mat\u00e9 to brew! (Need water bottle + gourd in inventory)")
                            .method_27692(net.minecraft.class_124.field_1054), true);
                    return net.minecraft.class_1269.field_5811;
                }

                // All ingredients are checked before anything is taken, so a failed check leaves
                // the inventory unchanged; a missing water bottle or gourd returns field_5814
                // rather than field_5811.
                int waterBottleSlot = findItemSlot(player, net.minecraft.class_1802.field_8574);
                if (waterBottleSlot == -1) {
                    player.method_7353(class_2561.method_43470(
                            "You need a water bottle in your inventory!")
                            .method_27692(net.minecraft.class_124.field_1061), true);
                    return net.minecraft.class_1269.field_5814;
                }

                int gourdSlot = findItemSlot(player, MATE_GOURD);
                if (gourdSlot == -1) {
                    player.method_7353(class_2561.method_43470(
                            "You need a mate gourd in your inventory!")
                            .method_27692(net.minecraft.class_124.field_1061), true);
                    return net.minecraft.class_1269.field_5814;
                }

                // When method_68878 is true nothing is consumed, yet the drink below is still
                // produced.
                if (!player.method_68878()) {
                    // Shrinking the held stack leaves the saved indices valid: they point at water
                    // and gourd stacks, which are different items from the held one, so all three
                    // slots are distinct.
                    heldStack.method_7934(1);
                    player.method_31548().method_5438(waterBottleSlot).method_7934(1);
                    // Each brew turns one water bottle into an empty bottle; if method_7394 cannot
                    // fit it, method_7328 drops it instead.
                    net.minecraft.class_1799 emptyBottle = new net.minecraft.class_1799(net.minecraft.class_1802.field_8469);
                    if (!player.method_31548().method_7394(emptyBottle)) {
                        player.method_7328(emptyBottle, false);
                    }
                    player.method_31548().method_5438(gourdSlot).method_7934(1);
                }

                // One drink per brew, inserted or dropped the same way as the empty bottle.
                net.minecraft.class_1799 result = new net.minecraft.class_1799(MATE_DRINK);
                if (!player.method_31548().method_7394(result)) {
                    player.method_7328(result, false);
                }

                // Plays MATE_BREW_SOUND at the clicked station's position.
                world.method_8396(null, blockHit.method_17777(), MATE_BREW_SOUND,
                        net.minecraft.class_3419.field_15245, 1.0f, 1.0f);

                player.method_7353(class_2561.method_43470("Brewed a fresh Mat\u00e9!")
                        .method_27692(net.minecraft.class_124.field_1060), true);

                // The only path returning field_5812, reached after a completed brew.
                return net.minecraft.class_1269.field_5812;
            }

            return net.minecraft.class_1269.field_5811;
        });

        // Creative tabs via fabric-item-group-api
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {
            // MATE_DRINK is read when this event fires, after onInitialize has assigned it.
            entries.method_45421(YERBA_MATE_RAW);
            entries.method_45421(DRIED_YERBA_MATE);
            entries.method_45421(MATE_GOURD);
            entries.method_45421(MATE_DRINK);
            entries.method_45421(CABANOSSI);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
            // The raw item is listed in a second tab as well.
            entries.method_45421(YERBA_MATE_RAW);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
            entries.method_45421(MATE_LEAVES_ITEM);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            entries.method_45421(MATE_BREWING_STATION_ITEM);
        });
    }

    /**
     * Returns the lowest slot index holding the given item, or -1 if there is none. Only the item
     * is compared, and a potion must hold water.
     */
    private static int findItemSlot(net.minecraft.class_1657 player, net.minecraft.class_1792 item) {
        // Scans from slot 0 upward to method_5439(), so the lowest match wins: water bottles in
        // slots 5 and 12 give 5.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            net.minecraft.class_1799 stack = player.method_31548().method_5438(i);
            // The extra component check applies only when searching for field_8574; for any other
            // item, such as the gourd, matching the item is enough. A stack without the component
            // is compared using the default field_49274.
            if (stack.method_31574(item) && (item != net.minecraft.class_1802.field_8574 || stack.method_58695(
                    net.minecraft.class_9334.field_49651, net.minecraft.class_1844.field_49274).method_57401(net.minecraft.class_1847.field_8991))) {
                return i;
            }
        }
        // -1 is the not-found value the brewing callback tests for.
        return -1;
    }
}
