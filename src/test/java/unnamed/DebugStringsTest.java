package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.DispatchedContinuation;

import org.junit.Test;

/** DebugStringsKt.toDebugString. */
public class DebugStringsTest {

    static class Named implements Continuation<Object> {
        final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }

        @Override
        public String toString() {
            // A continuation whose toString throws makes toDebugString fall back to the class
            // name.
            if (name == null) throw new IllegalStateException("no name");
            return name;
        }
    }

    @Test
    public void namesContinuationsByToStringOrClassName() {
        Named named = new Named("step");
        // The format is toString(), then "@", then the hex identity hash.
        assertEquals("step@" + DebugStringsKt.hexIdentityHash(named), DebugStringsKt.toDebugString(named));

        Named broken = new Named(null);
        assertEquals(Named.class.getName() + "@" + DebugStringsKt.hexIdentityHash(broken),
                DebugStringsKt.toDebugString(broken));

        // A DispatchedContinuation is shown by its own toString(), with no hash suffix.
        DispatchedContinuation<Object> dispatched = new DispatchedContinuation<>(Dispatchers.getUnconfined(), named);
        assertEquals(dispatched.toString(), DebugStringsKt.toDebugString(dispatched));
        assertTrue(dispatched.toString().startsWith("DispatchedContinuation["));
    }
}
