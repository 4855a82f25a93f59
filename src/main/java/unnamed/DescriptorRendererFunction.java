/*
 * Stateless Kotlin function that passes DescriptorRendererOptions to DescriptorRenderer's static
 * helper m and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public class DescriptorRendererFunction implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DescriptorRendererFunction instance = new DescriptorRendererFunction();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object descriptorRendererOptions) {
        return DescriptorRenderer.m((DescriptorRendererOptions) descriptorRendererOptions);
    }
}
