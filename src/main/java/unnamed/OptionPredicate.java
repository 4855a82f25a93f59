/*
 * Predicate over javac Option values that holds when the held Options reports that option as set
 * through isSet. The and, negate and or methods use the desugared Predicate$_CC defaults.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.openjdk.tools.javac.main.Option;
import org.openjdk.tools.javac.util.Options;

public final class OptionPredicate implements Predicate {

    public final Options options;

    public OptionPredicate(Options options) {
        this.options = options;
    }

    @Override
    public Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object option) {
        // Arguments that are not Option fail the cast with ClassCastException.
        return options.isSet((Option) option);
    }
}
