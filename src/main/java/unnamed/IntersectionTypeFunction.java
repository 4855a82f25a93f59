/*
 * Kotlin Function1 over KotlinType that passes each type, together with a Function1 captured at
 * construction, to the static IntersectionTypeConstructor.a and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class IntersectionTypeFunction implements Function1 {
    public final Function1 function;

    public IntersectionTypeFunction(Function1 function) {
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object type) {
        return IntersectionTypeConstructor.a(this.function, (KotlinType) type);
    }
}
