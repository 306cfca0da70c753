// Stand-in for the Bukkit API, not the real one: only what this project calls, written from its callers.
package org.bukkit.event;

public abstract class Event {
}
