/*
 * Adapts the static Key.a call into a BiConsumer, so it can be passed to an iteration such as
 * Map.forEach. Each (element, value) pair is forwarded together with one builder that the caller
 * supplies and later builds.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import dagger.model.Key;

import java.util.function.BiConsumer;

import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.ExecutableElement;

public final class AnnotationValueCollector
    implements BiConsumer<ExecutableElement, AnnotationValue> {
  public final ImmutableMap.Builder<ExecutableElement, AnnotationValue> builder;

  public AnnotationValueCollector(ImmutableMap.Builder<ExecutableElement, AnnotationValue> builder) {
    this.builder = builder;
  }

  @Override
  public void accept(ExecutableElement key, AnnotationValue value) {
    Key.a(builder, key, value);
  }
}
