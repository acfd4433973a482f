package unnamed;

/**
 * An app event that EventDispatcher hands to its listeners, named by its code.
 */
public class Event {

    /**
     * Events carry only this code; listeners tell them apart by it.
     */
    public final int code;

    public Event(int code) {
        this.code = code;
    }
}
