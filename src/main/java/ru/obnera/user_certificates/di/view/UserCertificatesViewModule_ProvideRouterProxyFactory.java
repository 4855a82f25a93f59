/*
 * Dagger factory for the panel's RouterProxy of UserCertificatesRouter. The proxy comes from
 * UserCertificatesViewModule.provideRouterProxy, which needs no inputs. The presenter factory
 * receives its proxy from a provider of this type.
 */
package ru.obnera.user_certificates.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obnera.user_certificates.contract.internal.UserCertificatesRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.obnera.user_certificates.di.view.UserCertificatesViewScope")
public final class UserCertificatesViewModule_ProvideRouterProxyFactory implements Factory<RouterProxy<UserCertificatesRouter>> {
    public final UserCertificatesViewModule module;

    public UserCertificatesViewModule_ProvideRouterProxyFactory(final UserCertificatesViewModule module) {
        this.module = module;
    }

    @Override
    public RouterProxy<UserCertificatesRouter> get() {
        // No caching here: each get calls the module once more.
        return provideRouterProxy(module);
    }

    public static UserCertificatesViewModule_ProvideRouterProxyFactory create(final UserCertificatesViewModule module) {
        return new UserCertificatesViewModule_ProvideRouterProxyFactory(module);
    }

    /**
     * A null from the module fails right here with NullPointerException, not later inside the
     * presenter.
     */
    public static RouterProxy<UserCertificatesRouter> provideRouterProxy(final UserCertificatesViewModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy());
    }
}
