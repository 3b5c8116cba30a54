/*
 * Defines a consumable item. When world.field_9236 is false, finishing it applies three timed
 * effects and plays a sound. For a player, it then takes one from the stack and hands back a
 * gourd. The tooltip repeats the effect durations as plain text, so it must change together with
 * method_7861.
 */
package taltalio.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3419;

import taltalio.YerbaMateVillager;

/** Yerba mate drink: Speed I 30s + Regen I 10s + Haste I 20s, then returns the gourd. */
public class YerbaMateVillagerItem extends class_1792 {
	public YerbaMateVillagerItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8946;
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		return 32;
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Calls method_6019 on the hand used and returns a fixed result, whatever the world state.
		user.method_6019(hand);
		return class_1269.field_21466;
	}

	@Override
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		if (!world.field_9236) {
			// Durations are in ticks, and amplifier 0 is level I. At 20 ticks a second, 600 is
			// 30s, 200 is 10s and 400 is 20s.
			user.method_6092(new class_1293(class_1294.field_5904, 600, 0));  // Speed I -- 30s
			user.method_6092(new class_1293(class_1294.field_5924, 200, 0));  // Regen I -- 10s
			user.method_6092(new class_1293(class_1294.field_5917, 400, 0));  // Haste I -- 20s
			world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
					YerbaMateVillager.MATE_BREW_SOUND, class_3419.field_15248, 0.6f, 1.0f);
		}

		if (user instanceof class_1657 player) {
			stack.method_57008(1, player);
			class_1799 gourd = new class_1799(YerbaMateVillager.MATE_GOURD);
			// A stack of 1 is now empty, so the gourd is returned to take its place.
			if (stack.method_7960()) return gourd;
			// If items remain and the inventory refuses the gourd, method_7328 drops it instead,
			// so the gourd is not lost.
			if (!player.method_31548().method_7394(gourd)) player.method_7328(gourd, false);
		}
		return stack;
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return true;
	}

	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
		// These fixed lines restate the durations by hand and must match the tick values above.
		textConsumer.accept(class_2561.method_43470("A warm yerba maté drink").method_27692(class_124.field_1060));
		textConsumer.accept(class_2561.method_43470("Speed I (30s) + Regen I (10s) + Haste I (20s)").method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43470("Returns the gourd after drinking").method_27692(class_124.field_1063));
	}
}
