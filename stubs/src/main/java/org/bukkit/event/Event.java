// Stand-in for the Bukkit API (see README): an event of the old, typed event API.
package org.bukkit.event;

public abstract class Event {
	public enum Type {
		SIGN_CHANGE, PLAYER_MOVE
	}

	public enum Priority {
		Normal
	}

	private final Type type;

	protected Event(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}
}
