package unnamed;

/** A node of the view tree that a BannerStyle belongs to (its parent and children). */
public class ViewNode {
}
