package net.minecraft.world;

/** Stand-in for the game's InteractionResultHolder. */
public record InteractionResultHolder<T>(InteractionResult getResult, T getObject) {
	/** SUCCESS on the client, CONSUME on the server, as the game answers. */
	public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean isClientSide) {
		return new InteractionResultHolder<>(isClientSide ? InteractionResult.SUCCESS : InteractionResult.CONSUME, object);
	}

	public static <T> InteractionResultHolder<T> pass(T object) {
		return new InteractionResultHolder<>(InteractionResult.PASS, object);
	}
}
