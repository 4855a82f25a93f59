/*
 * Consumer that casts each accepted element to ProvisionBinding and hands it to add_2 on an
 * ImmutableSet.Builder supplied by the caller.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import dagger.internal.codegen.binding.ProvisionBinding;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class BindingSetCollector
    implements Consumer {
  public final ImmutableSet.Builder builder;

  public BindingSetCollector(ImmutableSet.Builder builder) {
    this.builder = builder;
  }

  @Override // java.util.function.Consumer
  public final void accept(Object binding) {
    // The builder belongs to the caller; an element that is not a ProvisionBinding throws
    // ClassCastException before anything reaches the builder.
    builder.add_2((ProvisionBinding) binding);
  }

  @Override // java.util.function.Consumer
  public Consumer andThen(Consumer after) {
    return Consumer$_CC.$default$andThen(this, after);
  }
}
