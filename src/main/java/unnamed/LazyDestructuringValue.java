/*
 * A Kotlin Function0 holding one WithDestructuringDeclaration; each invoke calls the static
 * WithDestructuringDeclaration.b on it and returns that value, with no caching in this class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;

public class LazyDestructuringValue implements Function0 {
    public final ValueParameterDescriptorImpl.WithDestructuringDeclaration declaration;

    public LazyDestructuringValue(ValueParameterDescriptorImpl.WithDestructuringDeclaration declaration) {
        this.declaration = declaration;
    }

    @Override
    public Object invoke() {
        return ValueParameterDescriptorImpl.WithDestructuringDeclaration.b(declaration);
    }
}
