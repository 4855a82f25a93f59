/*
 * Checks binding methods: checkElement narrows the element to a method, confirms that the shared
 * AnyBindingMethodValidator treats it as a binding method, and runs that validator at most once
 * per method, printing its messages to the messager. The set of annotations this checker handles
 * comes straight from the same validator.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import dagger.internal.codegen.validation.AnyBindingMethodValidator;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XElement;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMessager;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMethodElement;

public final class BindingMethodChecker extends MethodValidatorBase {
    public final XMessager messager;
    public final AnyBindingMethodValidator validator;

    public BindingMethodChecker(XMessager messager, AnyBindingMethodValidator validator) {
        this.messager = messager;
        this.validator = validator;
    }

    @Override
    public void checkElement(XElement element, ImmutableSet elementAnnotations) {
        // The cast throws ClassCastException if any element other than a method reaches here;
        // elementAnnotations is passed on, but checkMethod does not read it.
        checkMethod((XMethodElement) element, elementAnnotations);
    }

    public void checkMethod(XMethodElement xMethodElement, ImmutableSet elementAnnotations) {
        // Throws IllegalArgumentException, naming the method and the accepted annotations, when
        // the validator does not see a binding method, so callers must route only binding methods
        // here.
        Preconditions.checkArgument(this.validator.isBindingMethod(xMethodElement), "%s is not annotated with any of %s", xMethodElement, annotations());
        // Skipping methods that were already validated keeps the same diagnostics from being
        // printed twice when one method is checked again.
        if (!this.validator.wasAlreadyValidated(xMethodElement)) {
            this.validator.validate(xMethodElement).printMessagesTo(this.messager);
        }
    }

    @Override
    public ImmutableSet methodAnnotations() {
        return this.validator.methodAnnotations();
    }
}
