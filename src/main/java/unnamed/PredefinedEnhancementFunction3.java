/*
 * Function1 that binds a name and, when invoked with a function enhancement builder, passes both
 * to PredefinedEnhancementInfoKt.j0 and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public class PredefinedEnhancementFunction3 implements Function1 {
    public final String name;

    public PredefinedEnhancementFunction3(String name) {
        this.name = name;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object functionEnhancementBuilder) {
        // The argument must be a FunctionEnhancementBuilder; any other type fails the cast with
        // ClassCastException.
        return PredefinedEnhancementInfoKt.j0(this.name,
                (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) functionEnhancementBuilder);
    }
}
