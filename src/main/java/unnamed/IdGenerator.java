package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 进程内递增的 id
 */
public class IdGenerator {

    private static final AtomicInteger NEXT = new AtomicInteger();

    public static int nextId() {
        // The first id is 1; ids are unique only within this process.
        return NEXT.incrementAndGet();
    }
}
