/*
 * A stateless Predicate over javac diagnostics. test casts its argument to JCDiagnostic and
 * returns JavaInput.b's answer for it, so any other argument type throws ClassCastException. and,
 * negate and or reuse the default versions from Predicate$_CC.
 */
package unnamed;

import com.google.googlejavaformat.java.JavaInput;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.openjdk.tools.javac.util.JCDiagnostic;

public final class DiagnosticFilter implements java.util.function.Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object diagnostic) {
        return JavaInput.b((JCDiagnostic) diagnostic);
    }
}
