/*
 * Adapts a shared StringBuilder into a Consumer. Each accepted XAnnotation is handed, together
 * with that builder, to MethodSignatureFormatter's static helper b.
 */
package unnamed;

import dagger.internal.codegen.binding.MethodSignatureFormatter;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XAnnotation;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class AnnotationFormattingConsumer implements Consumer {
    /**
     * The same builder is passed on every accept, so any output follows the order in which
     * annotations are accepted.
     */
    public final StringBuilder builder;

    public AnnotationFormattingConsumer(StringBuilder builder) {
        this.builder = builder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object annotation) {
        // The cast throws ClassCastException for any element that is not an XAnnotation.
        MethodSignatureFormatter.b(this.builder, (XAnnotation) annotation);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
