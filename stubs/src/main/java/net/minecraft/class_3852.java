// Stand-in for Minecraft's VillagerProfession (class_3852).
package net.minecraft;

import java.util.Set;
import java.util.function.Predicate;

public record class_3852(class_2561 id, Predicate<class_6880<class_4158>> heldWorkstation,
        Predicate<class_6880<class_4158>> acquirableWorkstation, Set<class_1792> gatherableItems,
        Set<class_2248> secondaryJobSites, class_3414 workSound) {}
