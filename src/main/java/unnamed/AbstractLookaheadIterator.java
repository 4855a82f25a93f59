/*
 * Iterates by asking the subclass for one element at a time through computeNext, holding it in
 * nextValue between hasNext and next. The state field carries the protocol: NOT_READY means
 * nothing is held, READY means nextValue holds an element, DONE is set when computeNext calls
 * endOfData, and FAILED covers a computation that is still running or that threw.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractLookaheadIterator implements Iterator {
    public Object nextValue;
    public AbstractLookaheadIterator.IterationState state = AbstractLookaheadIterator.IterationState.NOT_READY;

    public abstract Object computeNext();

    /**
     * A subclass returns this from computeNext to end the iteration; the null it returns is never
     * handed out, because tryToComputeNext checks the state and not the value.
     */
    public final Object endOfData() {
        this.state = AbstractLookaheadIterator.IterationState.DONE;
        return null;
    }

    @Override
    public final boolean hasNext() {
        // FAILED here means an earlier computeNext threw or is still running, so the iterator
        // refuses to go on and throws IllegalStateException.
        Preconditions.checkState((state != IterationState.FAILED));
        switch (this.state) {
            case DONE:
                return false;
            case READY:
                return true;
            default:
                return this.tryToComputeNext();
        }
    }

    public final boolean tryToComputeNext() {
        // Setting FAILED before calling computeNext means an exception leaves the iterator in that
        // state; a normal return becomes READY unless endOfData ran.
        this.state = AbstractLookaheadIterator.IterationState.FAILED;
        this.nextValue = this.computeNext();
        if (this.state != AbstractLookaheadIterator.IterationState.DONE) {
            this.state = AbstractLookaheadIterator.IterationState.READY;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Resetting to NOT_READY makes the following hasNext compute a fresh element, and
            // clearing nextValue drops the iterator's reference to the returned one.
            this.state = AbstractLookaheadIterator.IterationState.NOT_READY;
            Object result = this.nextValue;
            this.nextValue = null;
            return result;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public enum IterationState {
        READY,
        NOT_READY,
        DONE,
        FAILED,
    }
}
