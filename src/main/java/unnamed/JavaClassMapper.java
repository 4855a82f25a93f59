package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;

/**
 * Adapts the static ReflectJavaClass.d call into a Kotlin Function1 over Class objects; the shared
 * INSTANCE holds no state.
 */
public class JavaClassMapper implements Function1<Class<?>, Object> {
    public static final JavaClassMapper INSTANCE = new JavaClassMapper();

    @Override
    public Object invoke(Class<?> klass) {
        return ReflectJavaClass.d(klass);
    }
}
