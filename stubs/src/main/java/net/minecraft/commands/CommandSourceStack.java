package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

/** Stand-in for the game's CommandSourceStack: who runs a command, at what op level, and where its lines go. */
public class CommandSourceStack {
	private final Entity entity;
	private final int permissionLevel;
	private final Consumer<Component> output;

	public CommandSourceStack(Entity entity, int permissionLevel, Consumer<Component> output) {
		this.entity = entity;
		this.permissionLevel = permissionLevel;
		this.output = output;
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	public Entity getEntity() {
		return entity;
	}

	/**
	 * allowLogging is ignored; the game also informs operators of logged messages.
	 */
	public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
		output.accept(message.get());
	}

	public void sendFailure(Component message) {
		output.accept(Component.literal(message.getString()).withStyle(ChatFormatting.RED));
	}
}
