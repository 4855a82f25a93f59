/*
 * Dagger factory that supplies FirebaseCrashlytics by calling the module's provideCrashlytics
 * method. Both get and the static provideCrashlytics pass the result through
 * checkNotNullFromProvides, which throws if the module returns null. This class caches nothing, so
 * every get asks the module again.
 */
package ru.gardetra.sbis.link_opener.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Фабрика для {@link com.google.firebase.crashlytics.FirebaseCrashlytics}.
 * Обёрнуто в {@link Preconditions#checkNotNullFromProvides(Object)}.
 */
@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkOpenerSingletonModule_ProvideCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  /**
   * Holds the module instance passed in at creation; it is used on every get.
   */
  private final LinkOpenerSingletonModule module;

  public LinkOpenerSingletonModule_ProvideCrashlyticsFactory(LinkOpenerSingletonModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics(module);
  }

  /**
   * creates factory for {@link com.google.firebase.crashlytics.FirebaseCrashlytics}.
   */
  public static LinkOpenerSingletonModule_ProvideCrashlyticsFactory create(
      LinkOpenerSingletonModule module) {
    return new LinkOpenerSingletonModule_ProvideCrashlyticsFactory(module);
  }

  /**
   * static method for {@link com.google.firebase.crashlytics.FirebaseCrashlytics}.
   * Обёрнуто в {@link Preconditions#checkNotNullFromProvides(Object)}.
   */
  public static FirebaseCrashlytics provideCrashlytics(LinkOpenerSingletonModule instance) {
    // A null return from the module fails here with an exception instead of being passed on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlytics());
  }
}
