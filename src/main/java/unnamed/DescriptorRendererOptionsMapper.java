/*
 * Stateless Kotlin function object, shared through INSTANCE. It casts its argument to
 * DescriptorRendererOptions, passes it to DescriptorRendererImpl.B and returns that result
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public class DescriptorRendererOptionsMapper implements Function1 {
    public static final DescriptorRendererOptionsMapper INSTANCE = new DescriptorRendererOptionsMapper();

    @Override
    public Object invoke(Object options) {
        return DescriptorRendererImpl.B((DescriptorRendererOptions) options);
    }
}
