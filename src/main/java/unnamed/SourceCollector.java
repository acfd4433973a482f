/*
 * Declares a type that is both a Flow and its own FlowCollector, adding a non-suspending offer, a
 * StateFlow of counts, and reset.
 */
package unnamed;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface SourceCollector<T> extends Flow<T>, FlowCollector<T> {

    boolean offer(T element);

    @NotNull
    StateFlow<Integer> getCountFlow();

    @ExperimentalCoroutinesApi
    void reset();

}
