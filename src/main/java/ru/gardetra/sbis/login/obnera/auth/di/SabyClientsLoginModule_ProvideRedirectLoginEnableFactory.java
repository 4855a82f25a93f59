/*
 * Dagger factory for the Boolean flag bound under the RedirectLoginEnable qualifier. It takes no
 * inputs, shares one factory instance through InstanceHolder, and get() returns the module's
 * value.
 */
package ru.gardetra.sbis.login.obnera.auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata("ru.gardetra.sbis.login.common.di.RedirectLoginEnable")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SabyClientsLoginModule_ProvideRedirectLoginEnableFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideRedirectLoginEnable();
  }

  public static SabyClientsLoginModule_ProvideRedirectLoginEnableFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Unlike the other factories in this package, the result is not wrapped in
  // checkNotNullFromProvides.
  public static Boolean provideRedirectLoginEnable() {
    return SabyClientsLoginModule.INSTANCE.provideRedirectLoginEnable();
  }

  private static final class InstanceHolder {
    private static final SabyClientsLoginModule_ProvideRedirectLoginEnableFactory INSTANCE = new SabyClientsLoginModule_ProvideRedirectLoginEnableFactory();
  }
}
