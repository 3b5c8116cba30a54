// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<class_2561> actionBar = new ArrayList<>();
    public boolean creative;
    private final class_1937 world;
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world) {
        this.world = world;
    }

    public boolean method_68878() {
        return creative;
    }

    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(inventory.field_7545);
    }

    /**
     * Messages with overlay false are discarded; Minecraft shows them in chat.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        if (overlay) {
            actionBar.add(message);
        }
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_7328(class_1799 stack, boolean retainOwnership) {
        world.drops.add(new class_1937.Drop(stack, x, y, z));
    }
}
