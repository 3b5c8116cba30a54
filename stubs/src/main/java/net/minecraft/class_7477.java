// Stand-in for Minecraft's PointOfInterestTypes (class_7477).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_7477 {
    private static final Map<class_2680, class_6880<class_4158>> POI_BY_STATE = new HashMap<>();

    private static void registerStates(class_6880<class_4158> poiType, Set<class_2680> states) {
        states.forEach(state -> POI_BY_STATE.put(state, poiType));
    }

    /**
     * Nothing here fills the map, so every lookup gives an empty Optional.
     */
    public static Optional<class_6880<class_4158>> method_43989(class_2680 state) {
        return Optional.ofNullable(POI_BY_STATE.get(state));
    }
}
