/*
 * Turns a BasicAnnotationProcessor into a Function over its Step objects, so steps can be mapped
 * through a stream. Each step goes, with the bound processor, to the processor's static helper c.
 * andThen and compose keep the standard default behaviour.
 */
package unnamed;

import dagger.spi.internal.shaded.auto.common.BasicAnnotationProcessor;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class AnnotationProcessorFunction implements Function {
    /**
     * Bound once at construction and shared by every apply call.
     */
    public final BasicAnnotationProcessor processor;

    public AnnotationProcessorFunction(BasicAnnotationProcessor processor) {
        this.processor = processor;
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object step) {
        // Input must be a BasicAnnotationProcessor.Step; any other type fails the cast.
        return BasicAnnotationProcessor.c(this.processor, (BasicAnnotationProcessor.Step) step);
    }
}
