/*
 * Dagger factory for ScreenLifecycleEngine: it keeps one shared factory instance and creates a new
 * engine on every request, since no scope is declared.
 */
package ru.gardetra.sbis.news.data.lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenLifecycleEngine_Factory implements Factory<ScreenLifecycleEngine> {
  public static ScreenLifecycleEngine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenLifecycleEngine newInstance() {
    return new ScreenLifecycleEngine();
  }

  @Override
  public ScreenLifecycleEngine get() {
    return newInstance();
  }

  // The holder keeps the shared factory lazy, because the JVM initializes INSTANCE on the first
  // create() call.
  public static final class InstanceHolder {
    private static final ScreenLifecycleEngine_Factory INSTANCE = new ScreenLifecycleEngine_Factory();

    private InstanceHolder() {}
  }
}
