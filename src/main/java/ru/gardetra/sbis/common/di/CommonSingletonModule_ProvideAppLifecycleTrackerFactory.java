/*
 * Dagger Factory for AppLifecycleTracker with no dependencies: get() just calls the module's
 * provideAppLifecycleTracker. That method returns the tracker object itself, so every call yields
 * the same object even though nothing is cached here.
 */
package ru.gardetra.sbis.common.di;

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;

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
public final class CommonSingletonModule_ProvideAppLifecycleTrackerFactory implements Factory<AppLifecycleTracker> {
  // The only state; no providers are needed because the module method takes no arguments.
  private final CommonSingletonModule module;

  public CommonSingletonModule_ProvideAppLifecycleTrackerFactory(CommonSingletonModule module) {
    this.module = module;
  }

  @Override
  public AppLifecycleTracker get() {
    return provideAppLifecycleTracker(module);
  }

  public static CommonSingletonModule_ProvideAppLifecycleTrackerFactory create(CommonSingletonModule module) {
    return new CommonSingletonModule_ProvideAppLifecycleTrackerFactory(module);
  }

  public static AppLifecycleTracker provideAppLifecycleTracker(CommonSingletonModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLifecycleTracker());
  }
}
