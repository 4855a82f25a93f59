/*
 * Supplies ProfileDialogsHelper to the dependency graph: get and newInstance build a new helper on
 * every call, while create always returns one shared factory.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui;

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
public final class ProfileDialogsHelper_Factory implements Factory<ProfileDialogsHelper> {
  @Override
  public ProfileDialogsHelper get() {
    return newInstance();
  }

  public static ProfileDialogsHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileDialogsHelper newInstance() {
    return new ProfileDialogsHelper();
  }

  // The holder class defers building the shared factory until create first reads INSTANCE.
  private static final class InstanceHolder {
    private static final ProfileDialogsHelper_Factory INSTANCE = new ProfileDialogsHelper_Factory();
  }
}
