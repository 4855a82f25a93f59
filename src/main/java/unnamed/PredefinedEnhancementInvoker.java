/*
 * Kotlin Function1 that passes the stored name and each FunctionEnhancementBuilder to the static
 * PredefinedEnhancementInfoKt.i0 and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public class PredefinedEnhancementInvoker implements Function1 {
    public final String name;

    public PredefinedEnhancementInvoker(String name) {
        this.name = name;
    }

    @Override
    public Object invoke(Object functionEnhancementBuilder) {
        // The same name goes with every builder; other argument types throw ClassCastException.
        return PredefinedEnhancementInfoKt.i0(name, (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) functionEnhancementBuilder);
    }
}
