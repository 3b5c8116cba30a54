// Stand-in for Minecraft's TradeOffers (class_3853).
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3853 {
    /**
     * Starts empty and is keyed by a profession and level pair.
     */
    public static final Map<Map.Entry<class_5321<class_3852>, Integer>, List<class_1652>> field_17067 = new HashMap<>();

    public interface class_1652 {}

    public record class_4165(class_1799 sell, int price, int count, int maxUses, int experience) implements class_1652 {}
}
