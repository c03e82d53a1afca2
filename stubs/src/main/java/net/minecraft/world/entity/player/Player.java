package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Stand-in for the game's Player: an op level and the chat lines shown to it, printed and kept. */
public class Player extends LivingEntity {
	public final List<Component> chat = new ArrayList<>();
	private final int permissionLevel;

	public Player(Level level, double x, double y, double z, int permissionLevel) {
		super(level, x, y, z);
		this.permissionLevel = permissionLevel;
	}

	public int getPermissionLevel() {
		return permissionLevel;
	}

	/**
	 * Ignores actionBar; the game shows such lines above the hotbar.
	 */
	public void displayClientMessage(Component message, boolean actionBar) {
		System.out.println("  chat> " + message);
		chat.add(message);
	}
}
