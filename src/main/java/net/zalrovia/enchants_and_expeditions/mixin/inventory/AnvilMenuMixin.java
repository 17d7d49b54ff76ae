/*
 * Replaces the target menu's result building, pickup check, take handling and repair-cost step
 * with its own logic, using Mixin head injections that cancel the original bodies.
 * EaE$createResult builds the output from slot 0 and slot 1 by repairing, merging enchantments and
 * renaming. It writes that output to the result container and the cost into field_7770. It then
 * runs EaE$bookLimit, EaE$modifyPrice and EaE$repairBooksOnCombine in that order, each reading the
 * output the step before left. EaE$onTake later charges the stored cost, uses field_7776 to decide
 * how much of slot 1 to consume, clears slot 0 and may damage the block.
 */
package net.zalrovia.enchants_and_expeditions.mixin.inventory;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.zalrovia.enchants_and_expeditions.config.EaEConfig;
import net.zalrovia.enchants_and_expeditions.tag.EaEEnchantmentTags;
import net.zalrovia.enchants_and_expeditions.tag.EaEItemTags;
import net.zalrovia.enchants_and_expeditions.util.EnchantingHelper;
import net.minecraft.class_1657;
import net.minecraft.class_1706;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2199;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_3532;
import net.minecraft.class_3544;
import net.minecraft.class_3915;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9636;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1706.class)
public abstract class AnvilMenuMixin {
	/**
	 * Holds the cost: the result steps write it, and EaE$onTake and EaE$mayPickup read it.
	 */
	@Shadow
	@Final
	private class_3915 field_7770;
	@Shadow
	@Nullable
	private String field_7774;

	@Inject(method = "method_24928", at = @At("HEAD"), cancellable = true)
	private void EaE$createResult(CallbackInfo ci) {
		// The mixin instance is the menu itself at run time, so this cast gives access to its
		// containers and fields.
		class_1706 anvilMenu = class_1706.class.cast(this);
		class_1799 inputStack = anvilMenu.field_22480.method_5438(0);
		class_1799 resultStack = inputStack.method_7972();
		class_1799 additionStack = anvilMenu.field_22480.method_5438(1);
		// This uses the cost left from the previous computation, since field_7770 is reset to 1
		// only on the next line.
		anvilMenu.field_52566 = this.field_7770.method_17407() == 0 && additionStack == class_1799.field_8037;
		this.field_7770.method_17404(1);
		int cost = 0;
		long baseRepairCost = 0L;
		int renameCost = 0;
		if (!inputStack.method_7960() && class_1890.method_57529(inputStack)) {
			class_9304.class_9305 mutable = new class_9304.class_9305(class_1890.method_57532(resultStack));
			// Starts from the sum of both stacks' field_49639 values; it is added to the final
			// cost only when cost ends above zero.
			baseRepairCost += (long) inputStack.method_58695(class_9334.field_49639, 0) + additionStack.method_58695(class_9334.field_49639, 0);
			anvilMenu.field_7776 = 0;
			if (!additionStack.method_7960()) {
				boolean hasStoredEnchantments = additionStack.method_57826(class_9334.field_49643);
				if (resultStack.method_7963() && inputStack.method_61655(additionStack)) {
					// Each item repairs up to a quarter of method_7936. For example, with
					// method_7936 100 and method_7919 60, the loop gives 35, 10, then 0, so it
					// uses three items and cost is 3, provided slot 1 holds at least three.
					int repairAmount = Math.min(resultStack.method_7919(), resultStack.method_7936() / 4);
					if (repairAmount <= 0) {
						anvilMenu.field_22479.method_5447(0, class_1799.field_8037);
						this.field_7770.method_17404(0);
						return;
					}

					int usedCount;
					for (usedCount = 0; repairAmount > 0 && usedCount < additionStack.method_7947(); ++usedCount) {
						int newDamage = resultStack.method_7919() - repairAmount;
						resultStack.method_7974(newDamage);
						++cost;
						repairAmount = Math.min(resultStack.method_7919(), resultStack.method_7936() / 4);
					}

					// EaE$onTake reads this count to know how many slot 1 items to remove.
					anvilMenu.field_7776 = usedCount;
				} else {
					// Without field_49643 on the addition, the two stacks must be the same item
					// and the result must pass method_7963, or the output is cleared.
					if (!hasStoredEnchantments && (!resultStack.method_31574(additionStack.method_7909()) || !resultStack.method_7963())) {
						anvilMenu.field_22479.method_5447(0, class_1799.field_8037);
						this.field_7770.method_17404(0);
						return;
					}

					if (resultStack.method_7963() && !hasStoredEnchantments) {
						int inputDurability = inputStack.method_7936() - inputStack.method_7919();
						int additionDurability = additionStack.method_7936() - additionStack.method_7919();
						// The bonus is 12% of the maximum. With a maximum of 100, inputs with 30
						// and 40 left give 30 + 40 + 12 = 82, so newDamage is 18, and cost rises
						// by 2 only if that lowers the current value.
						int bonusDurability = additionDurability + resultStack.method_7936() * 12 / 100;
						int totalDurability = inputDurability + bonusDurability;
						int newDamage = resultStack.method_7936() - totalDurability;
						if (newDamage < 0) {
							newDamage = 0;
						}

						if (newDamage < resultStack.method_7919()) {
							resultStack.method_7974(newDamage);
							cost += 2;
						}
					}

					class_9304 itemEnchantments = class_1890.method_57532(additionStack);
					boolean anyApplied = false;
					boolean anyRejected = false;

					for (Object2IntMap.Entry<class_6880<class_1887>> entry : itemEnchantments.method_57539()) {
						class_6880<class_1887> holder = entry.getKey();
						int currentLevel = mutable.method_57546(holder);
						int newLevel = entry.getIntValue();
						// Equal levels step up by one, otherwise the higher one wins. Current 2
						// with incoming 2 gives 3, current 3 with incoming 1 gives 3, and current
						// 0 with incoming 2 gives 2.
						newLevel = currentLevel == newLevel ? newLevel + 1 : Math.max(newLevel, currentLevel);
						class_1887 enchantment = holder.comp_349();
						boolean canApply = enchantment.method_8192(inputStack);
						if (anvilMenu.field_22482.method_56992() || inputStack.method_31574(class_1802.field_8598)) {
							canApply = true;
						}

						// Checks against every enchantment already in mutable, including ones
						// added earlier in this loop. Each incompatible one blocks the entry and
						// adds 1 to cost.
						for (class_6880<class_1887> otherHolder : mutable.method_57545()) {
							if (!otherHolder.equals(holder) && !class_1887.method_60033(holder, otherHolder)) {
								canApply = false;
								++cost;
							}
						}

						if (!canApply) {
							anyRejected = true;
						} else {
							anyApplied = true;
							// Caps at method_8183, so a step-up past it stays at the cap.
							if (newLevel > enchantment.method_8183()) {
								newLevel = enchantment.method_8183();
							}

							mutable.method_57547(holder, newLevel);
							int anvilCost = enchantment.method_58446();
							if (hasStoredEnchantments) {
								// A stored-enchantment addition halves the per-level cost but
								// keeps at least 1, so 5 becomes 2 and 1 stays 1.
								anvilCost = Math.max(1, anvilCost / 2);
							}

							cost += anvilCost * newLevel;
							if (inputStack.method_7947() > 1) {
								// Replaces the accumulated cost rather than adding to it, and does
								// so for each applied entry.
								cost = 40;
							}
						}
					}

					// The output is cleared only when every entry was rejected. A mix of accepted
					// and rejected entries still gives an output.
					if (anyRejected && !anyApplied) {
						anvilMenu.field_22479.method_5447(0, class_1799.field_8037);
						this.field_7770.method_17404(0);
						return;
					}
				}
			}

			// When field_7774 holds text that passes this check and differs from the input's
			// current name, it is set as the name for 1. Otherwise any existing field_49631 on the
			// input is removed, also for 1.
			if (this.field_7774 != null && !class_3544.method_57181(this.field_7774)) {
				if (!this.field_7774.equals(inputStack.method_7964().getString())) {
					renameCost = 1;
					cost += renameCost;
					resultStack.method_57379(class_9334.field_49631, class_2561.method_43470(this.field_7774));
				}
			} else if (inputStack.method_57826(class_9334.field_49631)) {
				renameCost = 1;
				cost += renameCost;
				resultStack.method_57381(class_9334.field_49631);
			}

			// The sum is clamped into int range before narrowing. Base 3 plus cost 5 gives 8,
			// while cost 0 gives 0 whatever the base.
			int totalCost = cost <= 0 ? 0 : (int)class_3532.method_53062(baseRepairCost + cost, 0L, Integer.MAX_VALUE);
			this.field_7770.method_17404(totalCost);
			// A zero cost means nothing changed, so no output is offered.
			if (cost <= 0) {
				resultStack = class_1799.field_8037;
			}

			if (!resultStack.method_7960()) {
				int repairCost = resultStack.method_58695(class_9334.field_49639, 0);
				if (repairCost < additionStack.method_58695(class_9334.field_49639, 0)) {
					repairCost = additionStack.method_58695(class_9334.field_49639, 0);
				}

				// Skipped only when renaming is the sole cost. Because EaE$increaseLimit makes
				// method_20398 return 0, running this always sets repairCost to 0.
				if (renameCost != cost || renameCost == 0) {
					repairCost = class_1706.method_20398(repairCost);
				}

				resultStack.method_57379(class_9334.field_49639, repairCost);
				class_1799 finalItem = resultStack.method_7972();
				// Outside method_56992 players, enchantments tagged NOT_ON_AXES are dropped from
				// items in the class_3489.field_42612 tag, and those tagged NOT_ON_ANIMAL_ARMOR
				// from ANIMAL_ARMOR items.
				if (!anvilMenu.field_22482.method_56992()) {
					mutable.method_57548(enchantmentHolder -> finalItem.method_31573(class_3489.field_42612) && enchantmentHolder.method_40220(EaEEnchantmentTags.NOT_ON_AXES) || finalItem.method_31573(EaEItemTags.ANIMAL_ARMOR) && enchantmentHolder.method_40220(EaEEnchantmentTags.NOT_ON_ANIMAL_ARMOR));
				}

				class_1890.method_57530(resultStack, mutable.method_57549());
			}

			if (resultStack != inputStack) {
				anvilMenu.field_22479.method_5447(0, resultStack);
			} else {
				anvilMenu.field_22479.method_5447(0, class_1799.field_8037);
				this.field_7770.method_17404(0);
			}

			// Order matters: each step reads the result slot and field_7770 as the previous step
			// left them, so EaE$modifyPrice overwrites the cost computed above.
			EaE$bookLimit();
			EaE$modifyPrice();
			EaE$repairBooksOnCombine();
			anvilMenu.method_7623();
		} else {
			anvilMenu.field_22479.method_5447(0, class_1799.field_8037);
			this.field_7770.method_17404(0);
		}

		ci.cancel();
	}

	@Unique
	private void EaE$bookLimit() {
		class_1706 anvilMenu = class_1706.class.cast(this);
		class_1799 slot0 = anvilMenu.field_22480.method_5438(0);
		class_1799 slot1 = anvilMenu.field_22480.method_5438(1);
		class_1799 output = anvilMenu.field_22479.method_5438(0);
		if (EaEConfig.get.general.enchantment_limit != -1 && !anvilMenu.field_52566) {
			EnchantingHelper.enchantmentScore(slot0);
			int enchantOutput = EnchantingHelper.enchantmentScore(output);
			// The output is rejected when its score is above the limit or it carries two or more
			// blessings or two or more curses.
			if (enchantOutput > EaEConfig.get.general.enchantment_limit || EnchantingHelper.getBlessings(output) > 1 || EnchantingHelper.getCurses(output) > 1) {
				anvilMenu.field_22479.method_5447(0, class_1799.field_8037);
				this.field_7770.method_17404(0);
				return;
			}
		}

		boolean shouldPass = anvilMenu.field_52566;
		List<class_6880<class_1887>> outputEnchantmentsList = output.method_58657().method_57534().stream().toList();
		// Any drop in method_7919 from slot 0 lets the output through. Otherwise, unless
		// field_52566 is set, some enchantment level must exceed its level on both inputs.
		if (output.method_7919() < slot0.method_7919()) {
			shouldPass = true;
		} else {
			if (!shouldPass) {
				if (output.method_31574(class_1802.field_8598) && output.method_57826(class_9334.field_49643)) {
					// For a field_8598 output holding field_49643, stored levels are compared
					// instead of applied ones.
					outputEnchantmentsList = output.method_58694(class_9334.field_49643).method_57534().stream().toList();

					for (int x = 0; x < output.method_58694(class_9334.field_49643).method_57541(); x++) {
						if (output.method_58694(class_9334.field_49643).method_57536(outputEnchantmentsList.get(x)) > EnchantingHelper.getStoredEnchantmentLevel(outputEnchantmentsList.get(x), slot0)) {
							if (output.method_58694(class_9334.field_49643).method_57536(outputEnchantmentsList.get(x)) > EnchantingHelper.getStoredEnchantmentLevel(outputEnchantmentsList.get(x), slot1)) {
								shouldPass = true;
							}
						}
					}
				} else {
					for (int x = 0; x < output.method_58657().method_57541(); x++) {
						// passes when an output enchantment level is higher than its level on both inputs
						if (output.method_58657().method_57536(outputEnchantmentsList.get(x)) > class_1890.method_8225(outputEnchantmentsList.get(x), slot0)) {
							if (output.method_58657().method_57536(outputEnchantmentsList.get(x)) > class_1890.method_8225(outputEnchantmentsList.get(x), slot1)) {
								shouldPass = true;
							}
						}
					}
				}
			}
		}

		if (!shouldPass) {
			anvilMenu.field_22479.method_5447(0, class_1799.field_8037);
			this.field_7770.method_17404(0);
		}
	}

	@Unique
	public void EaE$modifyPrice() {
		class_1706 anvilMenu = class_1706.class.cast(this);
		class_1799 slot0 = anvilMenu.field_7761.getFirst().method_7677();
		class_1799 slot1 = anvilMenu.field_7761.get(1).method_7677();
		class_1799 output = anvilMenu.field_22479.method_5438(0);
		if ((slot0.method_7942() && slot1.method_7942() && slot0.method_7909() == slot1.method_7909()) || slot1.method_31574(class_1802.field_8598)) {
			// the cost is the evaluated enchant cost times a multiplier: 1, plus 2 per blessing and 1 per regular enchantment on the output, then reduced by the output's enchantability
			int multiplier = 1;

			float reduction = 1.0f;
			int enchantCost;
			if (slot0.method_7909() == slot1.method_7909()) {
				// For two stacks of the same item, the cost is the larger of the two input orders.
				enchantCost = Math.max(evaluateEnchantCost(slot0, slot1, output), evaluateEnchantCost(slot1, slot0, output));
			} else {
				enchantCost = evaluateEnchantCost(slot0, slot1, output);
			}
			List<class_6880<class_1887>> outputEnchantmentsList = output.method_58657().method_57534().stream().toList();
			if (output.method_31574(class_1802.field_8598) && output.method_57826(class_9334.field_49643)) {
				outputEnchantmentsList = output.method_58695(class_9334.field_49643, class_9304.field_49385).method_57534().stream().toList();
			}
			for (class_6880<class_1887> enchantment : outputEnchantmentsList) {
				if (enchantment.method_40220(EaEEnchantmentTags.BLESSING)) {
					multiplier = multiplier + 2;
				} else if (EnchantingHelper.isEnchantment(enchantment)) {
					multiplier = multiplier + 1;
				} else {
					if (enchantment.method_40220(class_9636.field_51551)) {
						multiplier = multiplier + 0;
					}
				}
			}

			if (output.method_57826(class_9334.field_53695)) {
				// A field_53695 value of 10 gives a reduction of 0.9. So an enchantCost of 8 with
				// multiplier 3 yields 21.6, which is stored as 21.
				reduction = reduction - Math.min(25.0F, output.method_58694(class_9334.field_53695).comp_2938() * 0.01F);
			}
			float finalCost = enchantCost * multiplier * reduction;

			// set the final cost
			this.field_7770.method_17404((int) finalCost);
		} else if (!slot0.method_31573(EaEItemTags.VARIABLE_REPAIR_COST)) {
			this.field_7770.method_17404(0);
		} else if (slot0.method_57353().method_57832(class_9334.field_53695)) {
			// The multiplier is the slot 1 count, capped by how damaged slot 0 is. At 60 of 100
			// damaged the cap is 3, so five items count as 3.
			int repairMultiplier = slot1.method_7947();
			double percentageDamaged = (double) slot0.method_7919() / slot0.method_7936();
			if (percentageDamaged > 0.75 && repairMultiplier > 4) {
				repairMultiplier = 4;
			} else if (percentageDamaged > 0.50 && percentageDamaged <= 0.75 && repairMultiplier > 3) {
				repairMultiplier = 3;
			} else if (percentageDamaged > 0.25 && percentageDamaged <= 0.50 && repairMultiplier > 2) {
				repairMultiplier = 2;
			} else if (percentageDamaged <= 0.25 && repairMultiplier > 1) {
				repairMultiplier = 1;
			}

			int repairCost = Objects.requireNonNull(slot0.method_58694(class_9334.field_53695)).comp_2938();
			if (repairCost > 25) {
				repairCost = 25;
			}
			// Values above 25 are treated as 25. A value of 10 gives (26 - 10) / 4 = 4, and a
			// value of 25 gives 0, which is raised to 1. With multiplier 3, the first case costs
			// 12.
			repairCost = (26 - repairCost) / 4;
			if (repairCost < 1) {
				repairCost = 1;
			}
			this.field_7770.method_17404(repairCost * repairMultiplier);
		}
		if (this.field_7770.method_17407() > 99) {
			this.field_7770.method_17404(99);
		}
	}

	@Unique
	protected void EaE$repairBooksOnCombine() {
		class_1706 anvilMenu = class_1706.class.cast(this);
		class_1799 slot0 = anvilMenu.field_22480.method_5438(0);
		class_1799 slot1 = anvilMenu.field_22480.method_5438(1);
		class_1799 result = anvilMenu.field_22479.method_5438(0);
		if (slot0.method_31574(class_1802.field_8598) && slot1.method_31574(class_1802.field_8598) && result.method_31574(class_1802.field_8598)) {
			result.method_7974((int) Math.max(0, slot0.method_7919() + slot1.method_7919() - result.method_7936() * 1.1f));
		}
	}

	@Inject(method = "method_24923", at = @At("HEAD"), cancellable = true)
	protected void EaE$onTake(class_1657 player, class_1799 stack, CallbackInfo ci) {
		class_1706 anvilMenu = class_1706.class.cast(this);
		class_1735 itemIn1 = anvilMenu.field_7761.get(1);
		class_1799 slot1 = itemIn1.method_7677();
		if (!player.method_56992()) {
			player.method_7316(-this.field_7770.method_17407());
		}
		if (anvilMenu.field_7776 > 0) {
			class_1799 itemStack = anvilMenu.field_22480.method_5438(1);
			// A partial use only shrinks the stack by field_7776. Otherwise a field_8598 in slot 1
			// used on another item wears by one and is removed at its maximum with a sound, and
			// anything else is emptied.
			if (!itemStack.method_7960() && itemStack.method_7947() > anvilMenu.field_7776) {
				itemStack.method_7934(anvilMenu.field_7776);
				anvilMenu.field_22480.method_5447(1, itemStack);
			} else if (itemIn1.method_7677().method_31574(class_1802.field_8598) && !stack.method_31574(class_1802.field_8598)) {
				itemIn1.method_7677().method_7974(itemIn1.method_7677().method_7919() + 1);
				if (slot1.method_7919() < slot1.method_7936()) {
					anvilMenu.field_22480.method_5447(1, itemIn1.method_7677());
				} else {
					anvilMenu.field_22480.method_5447(1, class_1799.field_8037);
					anvilMenu.field_22482.method_43077(class_3417.field_15075.comp_349());
				}
			} else {
				anvilMenu.field_22480.method_5447(1, class_1799.field_8037);
			}
		} else if (!anvilMenu.field_52566) {
			if (itemIn1.method_7677().method_31574(class_1802.field_8598) && !stack.method_31574(class_1802.field_8598)) {
				itemIn1.method_7677().method_7974(itemIn1.method_7677().method_7919() + 1);
				if (slot1.method_7919() < slot1.method_7936()) {
					anvilMenu.field_22480.method_5447(1, itemIn1.method_7677());
				} else {
					anvilMenu.field_22480.method_5447(1, class_1799.field_8037);
					anvilMenu.field_22482.method_43077(class_3417.field_15075.comp_349());
				}
			} else {
				anvilMenu.field_22480.method_5447(1, class_1799.field_8037);
			}
		}
		this.field_7770.method_17404(0);

		anvilMenu.field_22480.method_5447(0, class_1799.field_8037);
		anvilMenu.field_22481.method_17393((level, blockPos) -> {
			class_2680 blockState = level.method_8320(blockPos);
			// The block is damaged only for non-method_56992 players, blocks in the
			// class_3481.field_15486 tag, and a random draw below anvil_break_chance. A null next
			// state removes the block instead.
			if (!player.method_56992() && blockState.method_26164(class_3481.field_15486) && player.method_59922().method_43057() < EaEConfig.get.general.anvil_break_chance) {
				class_2680 blockState2 = class_2199.method_9346(blockState);
				if (blockState2 == null) {
					level.method_8650(blockPos, false);
					level.method_20290(1029, blockPos, 0);
				} else {
					level.method_8652(blockPos, blockState2, 2);
					level.method_20290(1030, blockPos, 0);
				}
			} else {
				level.method_20290(1030, blockPos, 0);
			}
		});


		if (anvilMenu.field_22480.method_5438(1).method_31574(class_1802.field_8598)) {
			class_1799 book = anvilMenu.field_22480.method_5438(1).method_7972();
			// Removes enchantments tagged class_9636.field_51551 or BLESSING from a copy. A copy
			// left with none is turned into the class_1802.field_8529 item.
			class_9304 itemEnchantments = class_1890.method_57531(book, (mutable) -> mutable.method_57548(
				holder -> holder.method_40220(class_9636.field_51551) || holder.method_40220(EaEEnchantmentTags.BLESSING)
			));
			if (book.method_31574(class_1802.field_8598) && itemEnchantments.method_57543()) {
				book = book.method_60503(class_1802.field_8529);
			}
			anvilMenu.field_22480.method_5447(1, book);
		}

		ci.cancel();
	}

	@Inject(method = "method_24927", at = @At("HEAD"), cancellable = true)
	protected void EaE$mayPickup(class_1657 player, boolean hasStack, CallbackInfoReturnable<Boolean> cir) {
		// Pickup is allowed for method_56992 players, when field_7520 covers the cost, or when the
		// cost is 0.
		cir.setReturnValue(player.method_56992() || player.field_7520 >= this.field_7770.method_17407() || this.field_7770.method_17407() == 0);
	}

	@Inject(method = "method_20398", at = @At("HEAD"), cancellable = true)
	private static void EaE$increaseLimit(int oldRepairCost, CallbackInfoReturnable<Integer> cir) {
		// Returns 0 for every input, so every call in the target class, including the one in
		// EaE$createResult, gets 0.
		cir.setReturnValue(0);
	}

	@Unique
	public int evaluateEnchantCost(class_1799 slot0, class_1799 slot1, class_1799 output) {
		int value = 0;
		Set<class_6880<class_1887>> itemStack2ench = slot1.method_58657().method_57534();
		if (slot1.method_31574(class_1802.field_8598) && slot1.method_57826(class_9334.field_49643)) {
			itemStack2ench = slot1.method_58695(class_9334.field_49643, class_9304.field_49385).method_57534();
		}
		List<class_6880<class_1887>> itemStack2EnchantmentsList = itemStack2ench.stream().toList();
		for (int x = 0; x < itemStack2ench.size(); x++) {
			class_6880<class_1887> enchantment = itemStack2EnchantmentsList.get(x);
			int enchantmentLevel = slot1.method_58657().method_57536(enchantment);
			if (slot1.method_31574(class_1802.field_8598) && slot1.method_57826(class_9334.field_49643)) {
				enchantmentLevel = slot1.method_58695(class_9334.field_49643, class_9304.field_49385).method_57536(enchantment);
			}
			class_9304 slot0ench = slot0.method_58657();
			if (slot0.method_31574(class_1802.field_8598) && slot0.method_57826(class_9334.field_49643)) {
				slot0ench = slot0.method_58694(class_9334.field_49643);
			}
			class_9304 itemStack2Enchantments = slot1.method_58657();
			if (slot1.method_31574(class_1802.field_8598) && slot1.method_57826(class_9334.field_49643)) {
				itemStack2Enchantments = slot1.method_58694(class_9334.field_49643);
			}
			class_9304 outputEnchantments = output.method_58657();
			if (output.method_31574(class_1802.field_8598) && output.method_57826(class_9334.field_49643)) {
				outputEnchantments = output.method_58694(class_9334.field_49643);
			}
			// Applies when slot 0 is not field_8598. The value is counted if slot 0 lacks the
			// enchantment, has it at a level at least slot 1's, or the output level reaches both
			// inputs. For example, slot 0 at level 2, slot 1 at 3 and output at 3 counts.
			if (!(slot0.method_31574(class_1802.field_8598)) && ((EnchantingHelper.hasEnchantment(slot0, enchantment.method_40230().get()) && slot0.method_58657().method_57536(enchantment) >= enchantmentLevel) || !EnchantingHelper.hasEnchantment(slot0, enchantment.method_40230().get()) || (outputEnchantments.method_57536(enchantment) >= slot0ench.method_57536(enchantment) && outputEnchantments.method_57536(enchantment) >= itemStack2Enchantments.method_57536(enchantment)))) {
				value += enchantment.comp_349().method_58446();
			}
			// Applies only when both inputs are field_8598, with slot 0's stored level compared
			// against slot 1's.
			if (slot0.method_31574(class_1802.field_8598) && slot1.method_31574(class_1802.field_8598) && ((EnchantingHelper.getStoredEnchantmentLevel(enchantment, slot0) >= enchantmentLevel) || !EnchantingHelper.hasEnchantment(slot0, enchantment.method_40230().get())) && (!EnchantingHelper.hasEnchantment(slot0, enchantment.method_40230().get()) || !EnchantingHelper.hasEnchantment(slot0, enchantment.method_40230().get()) || (outputEnchantments.method_57536(enchantment) >= slot0ench.method_57536(enchantment) && outputEnchantments.method_57536(enchantment) >= itemStack2Enchantments.method_57536(enchantment)))) {
				value += enchantment.comp_349().method_58446();
			}
		}
		return value;
	}
}
