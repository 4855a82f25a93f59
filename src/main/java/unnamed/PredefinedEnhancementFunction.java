/*
 * Kotlin Function1 that binds one signature string and, on each invoke, passes it with the
 * argument cast to FunctionEnhancementBuilder to PredefinedEnhancementInfoKt.e0, returning that
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public class PredefinedEnhancementFunction implements Function1 {
    public final String signature;

    public PredefinedEnhancementFunction(String signature) {
        this.signature = signature;
    }

    @Override
    public Object invoke(Object functionEnhancementBuilder) {
        return PredefinedEnhancementInfoKt.e0(this.signature,
                (SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) functionEnhancementBuilder);
    }
}
