package unnamed;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public interface SourceCollector<T> extends b42<T>, a12<T> {

    /**
     * Returns whether the element was accepted.
     */
    boolean offer(T element);

    @NotNull
    h42<Integer> getCountFlow();

    @ExperimentalCoroutinesApi
    void reset();

}
