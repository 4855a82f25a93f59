/*
 * Dagger Factory for DateFormatUtils without dependencies: get() calls provideDateFormatUtils,
 * which returns the DateFormatUtils object itself. As a result every get() hands back the same
 * object, although this class caches nothing.
 */
package ru.gardetra.sbis.common.di;

import ru.gardetra.sbis.common.util.date.DateFormatUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CommonSingletonModule_ProvideDateFormatUtilsFactory implements Factory<DateFormatUtils> {
  // The only field; the module method takes no arguments, so no providers are kept.
  private final CommonSingletonModule module;

  public CommonSingletonModule_ProvideDateFormatUtilsFactory(CommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public DateFormatUtils get() {
    return provideDateFormatUtils(module);
  }

  // Equivalent to calling the constructor.
  public static CommonSingletonModule_ProvideDateFormatUtilsFactory create(CommonSingletonModule module) {
    return new CommonSingletonModule_ProvideDateFormatUtilsFactory(module);
  }

  public static DateFormatUtils provideDateFormatUtils(CommonSingletonModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDateFormatUtils());
  }
}
