/*
 * Consumer that feeds each XType it receives, together with the validator captured at
 * construction, to the static method o of the validator's class. Arguments are cast to XType, so
 * other types throw ClassCastException, and andThen uses the backported default.
 */
package unnamed;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XType;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class XTypeConsumer implements Consumer {
    public final dagger.internal.codegen.validation.C.a_2 validator;

    public XTypeConsumer(dagger.internal.codegen.validation.C.a_2 validator) {
        this.validator = validator;
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override // java.util.function.Consumer
    public final void accept(Object type) {
        dagger.internal.codegen.validation.C.a_2.o(this.validator, (XType) type);
    }
}
