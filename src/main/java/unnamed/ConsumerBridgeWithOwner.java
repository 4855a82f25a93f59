/*
 * Binds a DaggerSuperficialValidation instance and a string so that a stream of XType values can
 * be fed to the validator's static helper d. The same pair is passed with every accepted type.
 */
package unnamed;

import dagger.internal.codegen.base.DaggerSuperficialValidation;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XType;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ConsumerBridgeWithOwner implements Consumer {
    public final DaggerSuperficialValidation owner;
    /**
     * Fixed at construction and reused unchanged for each type accepted.
     */
    public final String type;

    public ConsumerBridgeWithOwner(DaggerSuperficialValidation owner, String type) {
        this.owner = owner;
        this.type = type;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Elements must be XType, or the cast throws before validation runs.
        DaggerSuperficialValidation.d(this.owner, this.type, (XType) obj);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
