/*
 * A Consumer that passes each received ValidationReport.Builder to
 * ComponentDescriptorValidator.b.k, together with one captured builder given as the first
 * argument.
 */
package unnamed;

import dagger.internal.codegen.validation.ComponentDescriptorValidator;
import dagger.internal.codegen.validation.ValidationReport;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ValidationReportConsumer implements Consumer {
    public final ValidationReport.Builder reportBuilder;

    public ValidationReportConsumer(ValidationReport.Builder reportBuilder) {
        this.reportBuilder = reportBuilder;
    }

    /**
     * An element that is not a ValidationReport.Builder fails the cast with ClassCastException
     * before k is called.
     */
    @Override
    public final void accept(Object obj) {
        ComponentDescriptorValidator.b.k(reportBuilder, (ValidationReport.Builder) obj);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
