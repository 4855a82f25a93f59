/*
 * Consumer that hands each XTypeElement to the static ModuleProcessingStep.processTypeElement,
 * together with the owning step given at construction.
 */
package unnamed;

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XTypeElement;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TypeElementConsumer implements Consumer {
  public final ModuleProcessingStep owner;

  public TypeElementConsumer(ModuleProcessingStep owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object xTypeElement) {
    // Non-XTypeElement input throws ClassCastException before the step is reached.
    ModuleProcessingStep.processTypeElement(this.owner, (XTypeElement) xTypeElement);
  }

  @Override
  public Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
