package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each posted event to the listeners in its list.
 */
public class EventDispatcher {

    public static final EventDispatcher instance = new EventDispatcher();

    /**
     * Copy-on-write, so a listener may add or remove listeners during post without a
     * ConcurrentModificationException.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static EventDispatcher getInstance() {
        return instance;
    }

    /**
     * Runs on the caller's thread in list order; a listener that throws stops the rest.
     */
    public void post(Event event) {
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }

    public interface Listener {
        void onEvent(Event event);
    }
}
