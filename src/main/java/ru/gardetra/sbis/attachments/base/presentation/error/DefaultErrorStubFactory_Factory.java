/*
 * Dagger provider for ErrorStubFactory. Each get() builds a new DefaultErrorStubFactory, which
 * takes no dependencies and declares no scope. create() hands out one shared provider instance,
 * which the InstanceHolder class sets up the first time it is loaded.
 */
package ru.gardetra.sbis.attachments.base.presentation.error;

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
public final class DefaultErrorStubFactory_Factory implements Factory<ErrorStubFactory> {
  public static DefaultErrorStubFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultErrorStubFactory newInstance() {
    return new DefaultErrorStubFactory();
  }

  @Override
  public ErrorStubFactory get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final DefaultErrorStubFactory_Factory INSTANCE = new DefaultErrorStubFactory_Factory();

    private InstanceHolder() {}
  }
}
