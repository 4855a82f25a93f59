/*
 * Supplies AuthOptions by calling SocialModule.provideAuthOptions on every get(). The PerApp scope
 * recorded in ScopeMetadata marks the binding as scoped, while the factory itself caches nothing.
 */
package ru.gardetra.sbis.auth_social.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class SocialModule_ProvideAuthOptionsFactory implements Factory<AuthOptions> {
  private final SocialModule module;

  public SocialModule_ProvideAuthOptionsFactory(SocialModule module) {
    this.module = module;
  }

  @Override
  public AuthOptions get() {
    return provideAuthOptions(module);
  }

  public static SocialModule_ProvideAuthOptionsFactory create(SocialModule module) {
    return new SocialModule_ProvideAuthOptionsFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here.
   */
  public static AuthOptions provideAuthOptions(SocialModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthOptions());
  }
}
