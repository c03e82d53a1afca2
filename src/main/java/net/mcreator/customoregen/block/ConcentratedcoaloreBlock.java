/*
 * Ore block with stone sounds, hardness 3 and blast resistance 3, that drops nothing unless broken
 * with the correct tool.
 */
package net.mcreator.customoregen.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ConcentratedcoaloreBlock extends Block {
	public ConcentratedcoaloreBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(3f, 3f).requiresCorrectToolForDrops());
	}
}
