package unnamed;

/**
 * The view a presenter reports to.
 */
public interface PresenterView {
}
