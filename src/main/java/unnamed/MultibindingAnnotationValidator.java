/*
 * Checks that multibinding annotations sit only on binding methods. checkElement treats the
 * element as an executable. If the AnyBindingMethodValidator does not accept it as a binding
 * method, each annotation in the given set goes to a MisplacedMultibindingReporter built with this
 * validator and the element. printMisplacedError, which the static reportMisplacedAnnotation also
 * calls, prints an ERROR-kind message through the XMessager, attached to the element and to its
 * annotation of the given class name.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.squareup.javapoet.ClassName;

import dagger.internal.codegen.javapoet.TypeNames;
import dagger.internal.codegen.validation.AnyBindingMethodValidator;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XElement;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XExecutableElement;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMessager;

import j$.lang.Iterable$_EL;

import javax.tools.Diagnostic;

public final class MultibindingAnnotationValidator extends MethodValidatorBase {
    public final AnyBindingMethodValidator bindingMethodValidator;
    public final XMessager messager;

    public MultibindingAnnotationValidator(AnyBindingMethodValidator bindingMethodValidator, XMessager messager) {
        this.bindingMethodValidator = bindingMethodValidator;
        this.messager = messager;
    }

    public static void reportMisplacedAnnotation(MultibindingAnnotationValidator validator,
            XExecutableElement xExecutableElement, ClassName className) {
        validator.printMisplacedError(xExecutableElement, className);
    }

    @Override
    public void checkElement(XElement xElement, ImmutableSet immutableSet) {
        checkBindingMethod((XExecutableElement) xElement, immutableSet);
    }

    @Override
    public ImmutableSet<ClassName> supportedAnnotations() {
        // INTO_SET, ELEMENTS_INTO_SET and INTO_MAP are the three annotation names this validator
        // declares support for; any other name must be added here before it can be checked.
        return ImmutableSet.of(TypeNames.INTO_SET, TypeNames.ELEMENTS_INTO_SET, TypeNames.INTO_MAP);
    }

    public void checkBindingMethod(XExecutableElement xExecutableElement, ImmutableSet immutableSet) {
        // A binding method passes with no further work; for any other element, forEach visits each
        // annotation in the set once and does nothing when the set is empty.
        if (!this.bindingMethodValidator.isBindingMethod(xExecutableElement)) {
            Iterable$_EL.forEach(immutableSet, new MisplacedMultibindingReporter(this, xExecutableElement));
        }
    }

    public final void printMisplacedError(XExecutableElement xExecutableElement, ClassName className) {
        // The message is attached to the element and to its annotation of the given class, so the
        // diagnostic can point at that annotation rather than only at the method.
        this.messager.printMessage(Diagnostic.Kind.ERROR, "Multibinding annotations may only be on @Provides, @Produces, or @Binds methods", xExecutableElement, xExecutableElement.getAnnotation(className));
    }
}
