package unnamed;

import android.content.Context;

/**
 * A presenter with its context and view; once canceled it reports nothing more to the view.
 */
public abstract class AwardPresenter<T extends PresenterView> {

    public final Context context;
    /**
     * Not final, so the view can be dropped or replaced after construction.
     */
    public T target;
    /**
     * Nothing in this class reads or sets it.
     */
    public boolean canceled;

    public AwardPresenter(Context context, T target) {
        this.context = context;
        this.target = target;
    }

    public abstract void destroy();

    public abstract void pause();

    public abstract void resume();
}
