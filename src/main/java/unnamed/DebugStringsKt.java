package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuation;

import org.jetbrains.annotations.NotNull;

public final class DebugStringsKt {

    @NotNull
    public static final String getClassSimpleName(@NotNull Object $this$classSimpleName) {
        return $this$classSimpleName.getClass().getSimpleName();
    }


    @NotNull
    public static final String hexIdentityHash(@NotNull Object $this$hexIdentityHash) {
        return Integer.toHexString(System.identityHashCode($this$hexIdentityHash));
    }


    @NotNull
    public static final String toDebugString(@NotNull Continuation<?> $this$toDebugString) {
        Object value;

        if ($this$toDebugString instanceof DispatchedContinuation) {
            value = $this$toDebugString.toString();
        } else {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                result = $this$toDebugString + "@" + hexIdentityHash($this$toDebugString);
            } catch (Throwable e) {
                Result.Companion companion = Result.Companion;
                result = ResultKt.createFailure(e);
            }

            value = !(result instanceof Result.Failure) ? result : $this$toDebugString.getClass().getName() + '@' + hexIdentityHash($this$toDebugString);
        }

        return (String) value;
    }
}
