/*
 * Wraps a BuiltInAnnotationDescriptor as a no-argument Kotlin function, so work on that descriptor
 * runs only when invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor;

public class AnnotationArgumentsProvider implements Function0 {
    public final BuiltInAnnotationDescriptor descriptor;

    public AnnotationArgumentsProvider(BuiltInAnnotationDescriptor annotationDescriptor) {
        this.descriptor = annotationDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Each call repeats the static call on the same stored descriptor, and nothing is cached
        // here.
        return BuiltInAnnotationDescriptor.a(this.descriptor);
    }
}
