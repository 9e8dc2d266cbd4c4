// Stand-in of the bundled library's SimpleListener: a listener of one event class.
package github.starozytny01.RankJoinMessages.lib.fo.event;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.EventExecutor;
import org.bukkit.plugin.Plugin;

/** Listens to events of one class and hands them to {@link #execute(Event)} */
public abstract class SimpleListener<T extends Event> implements Listener, EventExecutor {

	private final Class<T> eventClass;

	protected SimpleListener(final Class<T> eventClass) {
		this.eventClass = eventClass;
	}

	/** Handle the event */
	protected abstract void execute(T event);

	@Override
	public final void execute(final Listener listener, final Event event) {
		if (eventClass.isInstance(event))
			execute(eventClass.cast(event));
	}

	/** Register this listener with the server's plugin manager */
	public final void register(final Plugin plugin) {
		Bukkit.getPluginManager().registerEvent(eventClass, this, EventPriority.NORMAL, this, plugin);
	}
}
