/*
 * Hands out Counter instances, choosing the implementation once, when the class loads. The static
 * block builds a StripedCounter and throws it away, only as a probe. If building it throws
 * anything, every later newCounter call returns an AtomicCounter instead.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicLong;

public abstract class CounterFactory {
    public static final Supplier counterSupplier;

    /**
     * Fallback counter in which every update hits one AtomicLong, so sum is just a read of its
     * current value.
     */
    public static final class AtomicCounter extends AtomicLong implements Counter {
        @Override
        public void add(long delta) {
            getAndAdd(delta);
        }

        @Override
        public void increment() {
            getAndIncrement();
        }

        @Override
        public long sum() {
            return get();
        }

        public AtomicCounter() {
        }
    }

    // Prefers the striped counter and falls back to a plain atomic counter if it cannot be created.
    static {
        Supplier supplier;
        try {
            // The instance is discarded, so any failure to create a StripedCounter shows up here
            // rather than inside newCounter.
            new StripedCounter();
            supplier = new Supplier() {
                @Override
                public Counter get() {
                    return new StripedCounter();
                }
            };
        } catch (Throwable e) {
            // Catching Throwable rather than Exception means errors raised while building the
            // probe also select this path, not just exceptions.
            supplier = new Supplier() {
                @Override
                public Counter get() {
                    return new AtomicCounter();
                }
            };
        }
        counterSupplier = supplier;
    }

    public static Counter newCounter() {
        return (Counter) counterSupplier.get();
    }
}
