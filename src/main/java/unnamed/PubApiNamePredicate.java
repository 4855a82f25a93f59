/*
 * Stateless Predicate whose test casts each value to String and returns PubApi.g of it, so a
 * non-String throws ClassCastException; and, negate and or combine it through the Predicate$_CC
 * default helpers.
 */
package unnamed;

import j$.util.function.Predicate$_CC;

import org.openjdk.tools.sjavac.pubapi.PubApi;

public final class PubApiNamePredicate implements java.util.function.Predicate {

    @Override
    public final boolean test(final java.lang.Object name) {
        return PubApi.g((String)name);
    }

    @Override
    public java.util.function.Predicate and(final java.util.function.Predicate that) {
        return Predicate$_CC.$default$and(this, that);
    }

    @Override
    public java.util.function.Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public java.util.function.Predicate or(final java.util.function.Predicate that) {
        return Predicate$_CC.$default$or(this, that);
    }
}
