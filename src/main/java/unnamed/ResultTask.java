package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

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
    public final Set<Listener<T>> successListeners = new LinkedHashSet<>(1);
    public final Set<Listener<Throwable>> failureListeners = new LinkedHashSet<>(1);

    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    @Nullable public volatile TaskResult<T> result = null;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ResultTask(Callable<TaskResult<T>> runnable) {
        this(runnable, false);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ResultTask(Callable<TaskResult<T>> runnable, boolean runNow) {
        if (runNow) {
            try {
                setValue(runnable.call());
            } catch (Throwable ee) {
                setValue(new TaskResult<T>(ee));
            }
        } else {
            executor.execute(new FutureResultTask(runnable));
        }
    }

    public synchronized ResultTask<T> addListener(Listener<T> listener) {
        if (result != null && result.getValue() != null) {
            listener.onResult(result.getValue());
        }
        successListeners.add(listener);
        return this;
    }

    public synchronized ResultTask<T> removeListener(Listener<T> listener) {
        successListeners.remove(listener);
        return this;
    }

    public synchronized ResultTask<T> addFailureListener(Listener<Throwable> listener) {
        if (result != null && result.getException() != null) {
            listener.onResult(result.getException());
        }
        failureListeners.add(listener);
        return this;
    }

    public synchronized ResultTask<T> removeFailureListener(Listener<Throwable> listener) {
        failureListeners.remove(listener);
        return this;
    }

    public final void setValue(@Nullable TaskResult<T> result) {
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
                TaskResult<T> res = result;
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
        for (Listener<T> listener : new ArrayList<>(successListeners)) {
            listener.onResult(value);
        }
    }

    public final synchronized void notifyFailureListeners(Throwable t) {
        List<Listener<Throwable>> listeners = new ArrayList<>(failureListeners);
        if (listeners.isEmpty()) {
            LogUtil.warning("Lottie encountered an error but no failure listener was added:", t);
            return;
        }
        for (Listener<Throwable> l : listeners) {
            l.onResult(t);
        }
    }

    public class FutureResultTask extends FutureTask<TaskResult<T>> {

        public FutureResultTask(Callable<TaskResult<T>> callable) {
            super(callable);
        }

        @Override public void done() {
            if (isCancelled()) {
                return;
            }

            try {
                setValue(get());
            } catch (InterruptedException | ExecutionException e) {
                setValue(new TaskResult<T>(e));
            }
        }
    }
}
