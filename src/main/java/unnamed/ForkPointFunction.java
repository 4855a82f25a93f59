/*
 * A one-argument Kotlin function that captures a collection of types, a TypeCheckerState, a
 * TypeSystemContext and a SimpleTypeMarker when it is built. On invoke it passes all four, plus
 * its argument cast to TypeCheckerState.ForkPointContext, to AbstractTypeChecker.a and returns
 * that result.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

public class ForkPointFunction implements Function1 {
    public final Collection types;
    public final TypeCheckerState state;
    public final TypeSystemContext context;
    public final SimpleTypeMarker type;

    public ForkPointFunction(Collection types, TypeCheckerState state, TypeSystemContext context, SimpleTypeMarker type) {
        this.types = types;
        this.state = state;
        this.context = context;
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object forkPointContext) {
        // The cast throws ClassCastException for any other argument type, and because the captured
        // fields are final, every call sees the same four values.
        return AbstractTypeChecker.a(this.types, this.state, this.context, this.type, (TypeCheckerState.ForkPointContext) forkPointContext);
    }
}
