/*
 * Assembles the dependency graph for social login. The Factory rejects a null context or login
 * interface and builds SocialSingletonComponentImpl with a new SocialModule. The constructor
 * stores both inputs, then initialize wraps the module's AuthOptions provider in DoubleCheck, so
 * each component creates AuthOptions at most once, lazily on first use. Injecting a
 * SocnetManagerImpl gives it that shared AuthOptions and the stored login interface.
 */
package ru.gardetra.sbis.auth_social.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.auth_social.SocialFeatureImpl;
import ru.gardetra.sbis.auth_social.manager.SocnetManagerImpl;
import ru.gardetra.sbis.auth_social.manager.SocnetManagerImpl_MembersInjector;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSocialSingletonComponent {
  private DaggerSocialSingletonComponent() {
  }

  public static SocialSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SocialSingletonComponent.Factory {
    @Override
    public SocialSingletonComponent create(Context context, LoginInterface loginInterface) {
      // Null inputs fail here, when the component is created, rather than when a getter or an
      // injection first uses them.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(loginInterface);
      return new SocialSingletonComponentImpl(new SocialModule(), context, loginInterface);
    }
  }

  public static final class SocialSingletonComponentImpl implements SocialSingletonComponent {
    private final LoginInterface loginInterface;

    private final SocialSingletonComponentImpl socialSingletonComponentImpl = this;

    private final Context appContext;

    private Provider<AuthOptions> provideAuthOptionsProvider;

    private SocialSingletonComponentImpl(SocialModule socialModuleParam, Context appContextParam,
        LoginInterface loginInterfaceParam) {
      this.appContext = appContextParam;
      this.loginInterface = loginInterfaceParam;
      initialize(socialModuleParam, appContextParam, loginInterfaceParam);
    }

    private void initialize(final SocialModule socialModuleParam, final Context appContextParam,
        final LoginInterface loginInterfaceParam) {
      // DoubleCheck memoizes with thread-safe double-checked locking; without it, every injected
      // manager would receive its own AuthOptions.
      this.provideAuthOptionsProvider = DoubleCheck.provider(SocialModule_ProvideAuthOptionsFactory.create(socialModuleParam));
    }

    @Override
    public void inject(SocnetManagerImpl manager) {
      injectSocnetManagerImpl(manager);
    }

    @Override
    public Context getContext() {
      return appContext;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }

    @Override
    public SocialFeatureImpl getFeature() {
      // Unlike the other getters, this returns a new SocialFeatureImpl on each call, so two calls
      // never yield the same object.
      return new SocialFeatureImpl();
    }

    private SocnetManagerImpl injectSocnetManagerImpl(SocnetManagerImpl instance) {
      // The first get() creates AuthOptions through the module; later injections reuse that same
      // instance.
      SocnetManagerImpl_MembersInjector.injectAuthOptions(instance, provideAuthOptionsProvider.get());
      SocnetManagerImpl_MembersInjector.injectLoginInterface(instance, loginInterface);
      return instance;
    }
  }
}
