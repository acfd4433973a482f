package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuation;

import org.jetbrains.annotations.NotNull;

public final class DebugStringsKt {

    @NotNull
    public static final String getClassSimpleName(@NotNull Object instance) {
        return instance.getClass().getSimpleName();
    }


    @NotNull
    public static final String hexIdentityHash(@NotNull Object instance) {
        return Integer.toHexString(System.identityHashCode(instance));
    }


    @NotNull
    public static final String toDebugString(@NotNull Continuation<?> continuation) {
        Object value;

        if (continuation instanceof DispatchedContinuation) {
            value = continuation.toString();
        } else {
            Object result;
            try {
                result = continuation + "@" + hexIdentityHash(continuation);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }

            value = !(result instanceof Result.Failure) ? result : continuation.getClass().getName() + '@' + hexIdentityHash(continuation);
        }

        return (String) value;
    }
}
