package net.neoforged.neoforge.common.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/** Stand-in for NeoForge's LootModifier: applies doApply when every condition holds. */
public abstract class LootModifier implements IGlobalLootModifier {
	/** The stand-in knows no loot condition types, so only an empty "conditions" list decodes. */
	private static final Codec<LootItemCondition[]> CONDITIONS_CODEC = json -> {
		if (!json.getAsJsonArray().isEmpty())
			throw new IllegalArgumentException("The stand-in knows no loot condition types: " + json);
		return new LootItemCondition[0];
	};
	protected final LootItemCondition[] conditions;

	protected LootModifier(LootItemCondition[] conditionsIn) {
		this.conditions = conditionsIn;
	}

	protected static <T extends LootModifier> RecordCodecBuilder.P1<T, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
		return instance.group(CONDITIONS_CODEC.fieldOf("conditions").forGetter(modifier -> modifier.conditions));
	}

	@Override
	public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
		for (LootItemCondition condition : conditions)
			if (!condition.test(context))
				return generatedLoot;
		return doApply(generatedLoot, context);
	}

	protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
