/*
 * Dagger factory for RestartInteractor, which takes no dependencies. create returns one shared
 * factory, and each get() constructs a new interactor.
 */
package ru.gardetra.sbis.language.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RestartInteractor_Factory implements Factory<RestartInteractor> {
  @Override
  public RestartInteractor get() {
    return newInstance();
  }

  public static RestartInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestartInteractor newInstance() {
    return new RestartInteractor();
  }

  // Holds the single factory, which JVM class initialization creates on the first call to
  // create().
  private static final class InstanceHolder {
    private static final RestartInteractor_Factory INSTANCE = new RestartInteractor_Factory();
  }
}
