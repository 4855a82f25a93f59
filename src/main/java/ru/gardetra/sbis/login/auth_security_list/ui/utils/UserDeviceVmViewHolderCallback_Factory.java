/*
 * Dagger factory for UserDeviceVmViewHolderCallback, which takes no dependencies. get() builds a
 * new callback on every call, while create() returns one shared factory stored in InstanceHolder.
 */
package ru.gardetra.sbis.login.auth_security_list.ui.utils;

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
public final class UserDeviceVmViewHolderCallback_Factory implements Factory<UserDeviceVmViewHolderCallback> {
  public static UserDeviceVmViewHolderCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDeviceVmViewHolderCallback newInstance() {
    return new UserDeviceVmViewHolderCallback();
  }

  @Override
  public UserDeviceVmViewHolderCallback get() {
    return newInstance();
  }

  // The JVM creates INSTANCE when this holder class is first initialised, which happens on the
  // first create() call.
  public static final class InstanceHolder {
    private static final UserDeviceVmViewHolderCallback_Factory INSTANCE = new UserDeviceVmViewHolderCallback_Factory();

    private InstanceHolder() {}
  }
}
