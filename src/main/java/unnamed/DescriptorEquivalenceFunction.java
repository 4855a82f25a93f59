/*
 * Packs two CallableDescriptor objects into a Kotlin Function2. Its invoke passes them, together
 * with the two DeclarationDescriptor arguments, to DescriptorEquivalenceForOverrides.d.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides;

public class DescriptorEquivalenceFunction implements Function2 {
    public final CallableDescriptor first;
    public final CallableDescriptor second;

    public DescriptorEquivalenceFunction(CallableDescriptor first, CallableDescriptor second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The captured pair goes first, in constructor order. Both call arguments are cast to
     * DeclarationDescriptor, so any other type throws ClassCastException.
     */
    @Override
    public Object invoke(Object value1, Object value2) {
        return DescriptorEquivalenceForOverrides.d(first, second, (DeclarationDescriptor) value1, (DeclarationDescriptor) value2);
    }
}
