package net.neoforged.fml.event;

/** Stand-in for FML's IModBusEvent: marks the events of a mod's own bus. */
public interface IModBusEvent {
}
