/*
 * Captures a Check, a diagnostic position, two types and a check context so that a call to Check.b
 * can wait until an InferenceContext exists. It implements Infer.l, and each c call forwards the
 * five stored values plus the supplied context to Check.b.
 */
package unnamed;

import org.openjdk.tools.javac.code.Type;
import org.openjdk.tools.javac.comp.Check;
import org.openjdk.tools.javac.comp.Infer;
import org.openjdk.tools.javac.comp.InferenceContext;
import org.openjdk.tools.javac.util.JCDiagnostic;

public final class InferenceCheckCallback implements Infer.l {
    public final Check check;
    public final JCDiagnostic.DiagnosticPosition position;
    public final Type type;
    public final Type otherType;
    public final Check.CheckContext checkContext;

    public InferenceCheckCallback(Check check, JCDiagnostic.DiagnosticPosition position, Type type, Type otherType, Check.CheckContext checkContext) {
        this.check = check;
        this.position = position;
        this.type = type;
        this.otherType = otherType;
        this.checkContext = checkContext;
    }

    @Override
    public final void c(InferenceContext inferenceContext) {
        Check.b(this.check, this.position, this.type, this.otherType, this.checkContext, inferenceContext);
    }
}
