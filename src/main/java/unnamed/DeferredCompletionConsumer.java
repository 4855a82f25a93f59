/*
 * Stateless Consumer whose accept casts each value to ArgumentAttr.e and calls its method a;
 * andThen chains a further consumer through the Consumer$_CC default helper.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import org.openjdk.tools.javac.comp.ArgumentAttr;

public final class DeferredCompletionConsumer implements java.util.function.Consumer {

    @Override
    public final void accept(final java.lang.Object value) {
        ((ArgumentAttr.e)value).a();
    }

    @Override
    public java.util.function.Consumer andThen(final java.util.function.Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
