package unnamed;

/** An item that an ItemFilter accepts or not. */
public class Item {
}
