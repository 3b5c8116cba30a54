// Stand-in for Minecraft's LivingEntity (class_1309).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 {
    public final List<class_1293> effects = new ArrayList<>();
    public class_1268 activeHand;
    public double x;
    public double y;
    public double z;

    /**
     * This always appends; Minecraft can refuse an effect or merge repeats.
     */
    public boolean method_6092(class_1293 effect) {
        return effects.add(effect);
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }
}
