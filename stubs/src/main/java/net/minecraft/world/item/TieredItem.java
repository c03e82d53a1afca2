package net.minecraft.world.item;

/** Stand-in for the game's TieredItem: the durability is the tier's uses, taken once at construction. */
public class TieredItem extends Item {
	private final Tier tier;

	public TieredItem(Tier tier, Item.Properties properties) {
		super(properties.durability(tier.getUses()));
		this.tier = tier;
	}

	public Tier getTier() {
		return tier;
	}
}
