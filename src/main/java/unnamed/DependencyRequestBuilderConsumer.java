/*
 * Consumer that feeds each DaggerElement into one DependencyRequest.Builder by calling the static
 * ModelBindingGraphConverter.b with the builder and the element.
 */
package unnamed;

import dagger.internal.codegen.model.DaggerElement;
import dagger.internal.codegen.validation.ModelBindingGraphConverter;
import dagger.model.DependencyRequest;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class DependencyRequestBuilderConsumer implements Consumer {
  public final DependencyRequest.Builder builder;

  public DependencyRequestBuilderConsumer(DependencyRequest.Builder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(Object element) {
    // Every accepted element goes to the same builder, so repeated calls all act on one builder.
    ModelBindingGraphConverter.b(this.builder, (DaggerElement) element);
  }

  @Override
  public Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
