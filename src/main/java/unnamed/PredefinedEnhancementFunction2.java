/*
 * Kotlin Function1 that holds a signature string and, for each FunctionEnhancementBuilder it is
 * invoked with, returns PredefinedEnhancementInfoKt.f0 applied to that string and builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public class PredefinedEnhancementFunction2 implements Function1<SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder, Object> {
    public final String signature;

    public PredefinedEnhancementFunction2(String signature) {
        this.signature = signature;
    }

    @Override
    public Object invoke(SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder functionEnhancementBuilder) {
        // The captured signature is passed first and the builder second; the result is returned as
        // an Object unchanged.
        return PredefinedEnhancementInfoKt.f0(this.signature, functionEnhancementBuilder);
    }
}
