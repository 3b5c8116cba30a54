// Stand-in for Minecraft's CropBlock (class_2302).
package net.minecraft;

public abstract class class_2302 extends class_2248 {
    protected class_2302(class_4970.class_2251 settings) {
        super(settings);
    }

    protected abstract class_1935 method_9832();

    protected abstract class_2758 method_9824();

    public abstract int method_9827();

    protected abstract boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos);

    protected abstract int method_9831(class_1937 world);

    public abstract boolean method_9651(class_4538 world, class_2338 pos, class_2680 state);

    public int method_9829(class_2680 state) {
        return state.method_11654(method_9824());
    }

    public boolean method_9825(class_2680 state) {
        return method_9829(state) >= method_9827();
    }

    /**
     * Writes the capped age straight into world.blocks, whereas Minecraft calls setBlockState with
     * update flags.
     */
    public void method_9652(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        int age = Math.min(method_9829(state) + method_9831(world), method_9827());
        world.blocks.put(pos, state.method_11657(method_9824(), age));
    }
}
