/*
 * Stateless Predicate over javac module symbols: test casts each element to Symbol.ModuleSymbol
 * and returns Modules.q for it, while and, negate and or build composite predicates through the
 * shared defaults in Predicate$_CC.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.openjdk.tools.javac.code.Symbol;
import org.openjdk.tools.javac.comp.Modules;

public final class ModuleFilter implements Predicate {
    @Override // java.util.function.Predicate
    public Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object module) {
        // An element that is not a ModuleSymbol throws ClassCastException rather than testing
        // false.
        return Modules.q((Symbol.ModuleSymbol) module);
    }
}
