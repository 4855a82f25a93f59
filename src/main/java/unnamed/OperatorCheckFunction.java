/*
 * A stateless Function1 singleton that casts its argument to FunctionDescriptor and returns
 * OperatorChecks.a's result for it; the class has no fields, so the single INSTANCE can be shared.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.OperatorChecks;

public class OperatorCheckFunction implements Function1 {
    public static final OperatorCheckFunction INSTANCE = new OperatorCheckFunction();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object functionDescriptor) {
        return OperatorChecks.a((FunctionDescriptor) functionDescriptor);
    }
}
