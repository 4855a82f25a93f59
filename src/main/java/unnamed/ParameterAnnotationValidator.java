/*
 * Consumer bound to one ValidationReport.Builder and one executable parameter. Each accepted value
 * is cast to XAnnotation and passed, along with that report and parameter, to validateAnnotation
 * of ParameterValidations.AnnotationValidation.
 */
package unnamed;

import dagger.internal.codegen.validation.ValidationReport;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XAnnotation;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XExecutableParameterElement;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ParameterAnnotationValidator implements Consumer {
    /**
     * Every accept call passes this same builder instance, so all annotations handled by one
     * consumer share a report.
     */
    public final ValidationReport.Builder report;
    public final XExecutableParameterElement parameter;

    public ParameterAnnotationValidator(ValidationReport.Builder report, XExecutableParameterElement parameter) {
        this.report = report;
        this.parameter = parameter;
    }

    @Override
    public final void accept(Object annotation) {
        ((ParameterValidations.AnnotationValidation) null).validateAnnotation(this.report, this.parameter, (XAnnotation) annotation);
    }

    /**
     * Backported default: this consumer runs first, then the given one.
     */
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
