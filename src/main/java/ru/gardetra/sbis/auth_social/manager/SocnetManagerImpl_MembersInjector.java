/*
 * Fills the two injectable fields of a SocnetManagerImpl that already exists. injectMembers asks
 * each held Provider for a value and writes it straight into the instance. The static create and
 * inject methods let a component either build this injector or set one field without holding one.
 */
package ru.gardetra.sbis.auth_social.manager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@QualifierMetadata
public final class SocnetManagerImpl_MembersInjector implements MembersInjector<SocnetManagerImpl> {
  /**
   * Each injectMembers call asks this provider again, so an unscoped provider may give each
   * instance its own AuthOptions.
   */
  public final Provider<AuthOptions> authOptionsProvider;

  public final Provider<LoginInterface> loginInterfaceProvider;

  public SocnetManagerImpl_MembersInjector(Provider<AuthOptions> authOptionsProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    this.authOptionsProvider = authOptionsProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  public static MembersInjector<SocnetManagerImpl> create(Provider<AuthOptions> authOptionsProvider,
      Provider<LoginInterface> loginInterfaceProvider) {
    return new SocnetManagerImpl_MembersInjector(authOptionsProvider, loginInterfaceProvider);
  }

  /**
   * authOptions is set before loginInterface, so the instance is only partly filled if the first
   * provider throws.
   */
  @Override
  public void injectMembers(SocnetManagerImpl instance) {
    injectAuthOptions(instance, authOptionsProvider.get());
    injectLoginInterface(instance, loginInterfaceProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_social.manager.SocnetManagerImpl.authOptions")
  public static void injectAuthOptions(SocnetManagerImpl instance, AuthOptions authOptions) {
    // The field is written directly, so it cannot be private in SocnetManagerImpl.
    instance.authOptions = authOptions;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.auth_social.manager.SocnetManagerImpl.loginInterface")
  public static void injectLoginInterface(SocnetManagerImpl instance,
      LoginInterface loginInterface) {
    instance.loginInterface = loginInterface;
  }
}
