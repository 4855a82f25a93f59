/*
 * Supplies a CoursesFilter for injection by delegating to
 * CurrentOrderModule.provideCoursesFilter$brand. get() and the static provide method share that
 * one path, and a null filter throws NullPointerException.
 */
package ru.obnera.domain.current_order.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obnera.domain.current_order.filter.CoursesFilter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrentOrderModule_ProvideCoursesFilter$syroria_current_order_releaseFactory implements Factory<CoursesFilter> {
  // Held only to forward each get() to the module. Nothing is cached here, so every call asks the
  // module again.
  public final CurrentOrderModule module;

  public CurrentOrderModule_ProvideCoursesFilter$syroria_current_order_releaseFactory(
      CurrentOrderModule module) {
    this.module = module;
  }

  @Override
  public CoursesFilter get() {
    return provideCoursesFilter$syroria_current_order_release(module);
  }

  public static CurrentOrderModule_ProvideCoursesFilter$syroria_current_order_releaseFactory create(
      CurrentOrderModule module) {
    return new CurrentOrderModule_ProvideCoursesFilter$syroria_current_order_releaseFactory(module);
  }

  // The current-order component calls this directly on each getCoursesFilter call, so it bypasses
  // any factory instance.
  public static CoursesFilter provideCoursesFilter$syroria_current_order_release(
      CurrentOrderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoursesFilter$brand());
  }
}
