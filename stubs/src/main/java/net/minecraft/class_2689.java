// Stand-in for Minecraft's StateManager (class_2689).
package net.minecraft;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;

public class class_2689<O, S> {
    private final ImmutableList<S> states;

    class_2689(ImmutableList<S> states) {
        this.states = states;
    }

    public ImmutableList<S> method_11662() {
        return states;
    }

    public S method_11664() {
        return states.get(0);
    }

    public static class class_2690<O, S> {
        final List<class_2758> properties = new ArrayList<>();

        /**
         * No name or duplicate checks, unlike Minecraft's builder.
         */
        public class_2690<O, S> method_11667(class_2758... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }
    }
}
