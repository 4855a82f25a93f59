/*
 * Captures a validator, a set builder, a type element and a queue, and forwards each
 * ModuleAnnotation it accepts, together with all four, to ComponentValidator.a_2.a_3.b. Beyond
 * these references the consumer holds no state, so the builder and queue it is given are the same
 * objects the creating code holds.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import dagger.internal.codegen.base.ModuleAnnotation;
import dagger.internal.codegen.validation.ComponentValidator;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XTypeElement;

import java.util.Queue;
import java.util.function.Consumer;

public final class ModuleAnnotationConsumer implements Consumer<ModuleAnnotation> {

    public final ComponentValidator.a_2.a_3 validator;
    public final ImmutableSet.Builder collectBuilder;
    public final XTypeElement typeElement;
    public final Queue queue;

    public ModuleAnnotationConsumer(ComponentValidator.a_2.a_3 validator, ImmutableSet.Builder collectBuilder, XTypeElement typeElement, Queue queue) {
        this.validator = validator;
        this.collectBuilder = collectBuilder;
        this.typeElement = typeElement;
        this.queue = queue;
    }

    @Override
    public final void accept(ModuleAnnotation moduleAnnotation) {
        ComponentValidator.a_2.a_3.b(this.validator, this.collectBuilder, this.typeElement, this.queue, moduleAnnotation);
    }
}
