// Stand-in for Fabric API's event: its listeners, in order.
package net.fabricmc.fabric.api.event;

public final class Event<T> {
	public final java.util.List<T> listeners = new java.util.ArrayList<>();
	public void register(T listener) { listeners.add(listener); }
}
