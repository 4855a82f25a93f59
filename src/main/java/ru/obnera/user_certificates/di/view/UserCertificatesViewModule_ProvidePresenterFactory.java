/*
 * Dagger factory that builds the panel's presenter. On each get it asks routerProxyProvider for a
 * RouterProxy and passes it to UserCertificatesViewModule.providePresenter. The factory keeps no
 * instance itself, so every get calls the module again.
 */
package ru.obnera.user_certificates.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.user_certificates.contract.internal.UserCertificatesRouter;
import ru.obnera.user_certificates.contract.internal.UserCertificatesViewContract;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.obnera.user_certificates.di.view.UserCertificatesViewScope")
public final class UserCertificatesViewModule_ProvidePresenterFactory implements Factory<UserCertificatesViewContract.Presenter> {
    /**
     * Module instance whose providePresenter is called on each request.
     */
    public final UserCertificatesViewModule module;

    public final Provider<RouterProxy<UserCertificatesRouter>> routerProxyProvider;

    public UserCertificatesViewModule_ProvidePresenterFactory(final UserCertificatesViewModule module, final Provider<RouterProxy<UserCertificatesRouter>> routerProxyProvider) {
        this.module = module;
        this.routerProxyProvider = routerProxyProvider;
    }

    @Override
    public UserCertificatesViewContract.Presenter get() {
        // The proxy is resolved at call time, so a scoped proxy provider hands the same proxy to
        // the presenter and to anything else that asks for it.
        return providePresenter(module, routerProxyProvider.get());
    }

    public static UserCertificatesViewModule_ProvidePresenterFactory create(final UserCertificatesViewModule module, final Provider<RouterProxy<UserCertificatesRouter>> routerProxyProvider) {
        return new UserCertificatesViewModule_ProvidePresenterFactory(module, routerProxyProvider);
    }

    /**
     * This is the static path for callers that already hold a proxy. checkNotNullFromProvides
     * throws NullPointerException if the module returns null, because the binding is declared
     * non-null.
     */
    public static UserCertificatesViewContract.Presenter providePresenter(final UserCertificatesViewModule instance, final RouterProxy<UserCertificatesRouter> routerProxy) {
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(routerProxy));
    }
}
