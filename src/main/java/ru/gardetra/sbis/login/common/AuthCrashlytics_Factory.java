/*
 * Supplies AuthCrashlytics objects for injection: create() returns one shared factory from a
 * lazily loaded holder class, while get() and newInstance() build a new AuthCrashlytics on every
 * call, so no instance is cached.
 */
package ru.gardetra.sbis.login.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthCrashlytics_Factory implements Factory<AuthCrashlytics> {
  @Override
  public AuthCrashlytics get() {
    return newInstance();
  }

  public static AuthCrashlytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthCrashlytics newInstance() {
    return new AuthCrashlytics();
  }

  // Loaded only when create() first reads INSTANCE.
  public static final class InstanceHolder {
    private static final AuthCrashlytics_Factory INSTANCE = new AuthCrashlytics_Factory();

    private InstanceHolder() {
    }
  }
}
