package unnamed;

/**
 * A view that shows the result of a request: success, or the failure message.
 */
public interface ResultView extends PresenterView {

    /**
     * Carries no result value, only the fact of success.
     */
    void onRequestSucceeded();

    void showFailure(String msg);
}
