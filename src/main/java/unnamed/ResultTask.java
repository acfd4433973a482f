package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class ResultTask<T> {
    public static Executor executor = Executors.newCachedThreadPool();
    public final Set<LottieListener<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<LottieListener<Throwable>> failureListeners = new LinkedHashSet<>(1);

    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    @Nullable public volatile LottieResult<T> result = null;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ResultTask(Callable<LottieResult<T>> runnable) {
        this(runnable, false);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ResultTask(Callable<LottieResult<T>> runnable, boolean runNow) {
        if (runNow) {
            try {
                setValue(runnable.call());
            } catch (Throwable e) {
                setValue(new LottieResult<T>(e));
            }
        } else {
            executor.execute(new FutureResultTask(runnable));
        }
    }

    public synchronized ResultTask<T> addListener(LottieListener<T> listener) {
        if (result != null && result.getValue() != null) {
            listener.onResult(result.getValue());
        }
        successListeners.add(listener);
        return this;
    }

    public synchronized ResultTask<T> removeListener(LottieListener<T> listener) {
        successListeners.remove(listener);
        return this;
    }

    public synchronized ResultTask<T> addFailureListener(LottieListener<Throwable> listener) {
        if (result != null && result.getException() != null) {
            listener.onResult(result.getException());
        }
        failureListeners.add(listener);
        return this;
    }

    public synchronized ResultTask<T> removeFailureListener(LottieListener<Throwable> listener) {
        failureListeners.remove(listener);
        return this;
    }

    public final void setValue(@Nullable LottieResult<T> result) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;

        notifyListenersOnMainThread();
    }

    public final void notifyListenersOnMainThread() {
        // Listeners are called on the main thread.
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    return;
                }
                LottieResult<T> res = result;
                if (res.getValue() != null) {
                    notifySuccessListeners(res.getValue());
                } else {
                    notifyFailureListeners(res.getException());
                }
            }
        });
    }

    public final synchronized void notifySuccessListeners(final T value) {
        // Allows listeners to remove themselves in onResult
        for (LottieListener<T> listener : new ArrayList<>(successListeners)) {
            listener.onResult(value);
        }
    }

    public final synchronized void notifyFailureListeners(Throwable t) {
        List<LottieListener<Throwable>> listeners = new ArrayList<>(failureListeners);
        if (listeners.isEmpty()) {
            LogUtil.warning("Lottie encountered an error but no failure listener was added:", t);
            return;
        }
        for (LottieListener<Throwable> l : listeners) {
            l.onResult(t);
        }
    }

    public class FutureResultTask extends FutureTask<LottieResult<T>> {

        public FutureResultTask(Callable<LottieResult<T>> callable) {
            super(callable);
        }

        @Override public void done() {
            if (isCancelled()) {
                return;
            }

            try {
                setValue(get());
            } catch (InterruptedException | ExecutionException e) {
                setValue(new LottieResult<T>(e));
            }
        }
    }
}
