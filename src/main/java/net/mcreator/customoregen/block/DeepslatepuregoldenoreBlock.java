/*
 * Ore block with deepslate sounds, hardness 4.5 and blast resistance 3, that drops nothing unless
 * broken with the correct tool.
 */
package net.mcreator.customoregen.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DeepslatepuregoldenoreBlock extends Block {
	public DeepslatepuregoldenoreBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.DEEPSLATE).strength(4.5f, 3f).requiresCorrectToolForDrops());
	}
}
