package taltalio.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import taltalio.YerbaMateVillager;

/**
 * Drops an extra stack of 4 raw yerba mate when a non-creative player breaks MATE_LEAVES.
 * The normal loot table drop still happens.
 */
@Mixin(class_2248.class)
public class MateLeavesDropMixin {
	/**
	 * Injected at HEAD without cancelling, so the block's own break handling still runs after
	 * this.
	 */
	@Inject(method = "method_9576", at = @At("HEAD"))
	private void yerbaMate$onBreakMateLeaves(
			class_1937 world, class_2338 pos, class_2680 state, class_1657 player,
			CallbackInfoReturnable<class_2680> cir
	) {
		// Skipped on the client, so the extra stack is spawned only once.
		if (world.field_9236) return;
		// The mixin applies to every block, so this check limits it to the leaves.
		if (!state.method_27852(YerbaMateVillager.MATE_LEAVES_BLOCK)) return;
		if (player.method_68878()) return;

		class_1799 drop = new class_1799(YerbaMateVillager.YERBA_MATE_RAW, 4);
		class_2248.method_9577(world, pos, drop);
	}
}
