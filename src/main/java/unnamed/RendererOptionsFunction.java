/*
 * Stateless Function1 whose shared INSTANCE casts its argument to DescriptorRendererOptions and
 * returns DescriptorRenderer.o applied to it; it holds no fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public class RendererOptionsFunction implements Function1 {
    public static final RendererOptionsFunction INSTANCE = new RendererOptionsFunction();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object options) {
        return DescriptorRenderer.o((DescriptorRendererOptions) options);
    }
}
