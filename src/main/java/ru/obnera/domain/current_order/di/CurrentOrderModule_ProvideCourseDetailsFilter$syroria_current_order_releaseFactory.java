/*
 * Supplies a CourseDetailsFilter for injection by calling
 * CurrentOrderModule.provideCourseDetailsFilter$brand. Both get() and the static provide method
 * take that one path, and a null result throws NullPointerException.
 */
package ru.obnera.domain.current_order.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obnera.domain.current_order.filter.CourseDetailsFilter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrentOrderModule_ProvideCourseDetailsFilter$syroria_current_order_releaseFactory implements Factory<CourseDetailsFilter> {
  // The module's provide method is called on every get(). This factory keeps no filter of its own,
  // so any reuse comes from the module itself or from a caching wrapper put around the factory.
  public final CurrentOrderModule module;

  public CurrentOrderModule_ProvideCourseDetailsFilter$syroria_current_order_releaseFactory(
      CurrentOrderModule module) {
    this.module = module;
  }

  @Override
  public CourseDetailsFilter get() {
    return provideCourseDetailsFilter$syroria_current_order_release(module);
  }

  public static CurrentOrderModule_ProvideCourseDetailsFilter$syroria_current_order_releaseFactory create(
      CurrentOrderModule module) {
    return new CurrentOrderModule_ProvideCourseDetailsFilter$syroria_current_order_releaseFactory(module);
  }

  // DaggerCurrentOrderComponent calls this static method directly, so it gets a filter without
  // first building a factory instance.
  public static CourseDetailsFilter provideCourseDetailsFilter$syroria_current_order_release(
      CurrentOrderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCourseDetailsFilter$brand());
  }
}
