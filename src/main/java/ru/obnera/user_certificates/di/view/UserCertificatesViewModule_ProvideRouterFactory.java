/*
 * Creates a UserCertificatesRouter by pulling a UserCertificatesDependency and an AndroidComponent
 * from their providers and passing them to UserCertificatesViewModule.provideRouter. The factory
 * itself caches nothing: each get asks both providers again and calls the module again. Any
 * one-instance behaviour comes from whatever wraps this factory.
 */
package ru.obnera.user_certificates.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.user_certificates.contract.UserCertificatesDependency;
import ru.obnera.user_certificates.contract.internal.UserCertificatesRouter;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.obnera.user_certificates.di.view.UserCertificatesViewScope")
public final class UserCertificatesViewModule_ProvideRouterFactory implements Factory<UserCertificatesRouter> {
    public final UserCertificatesViewModule module;

    public final Provider<UserCertificatesDependency> dependencyProvider;

    public final Provider<AndroidComponent> androidComponentProvider;

    public UserCertificatesViewModule_ProvideRouterFactory(final UserCertificatesViewModule module, final Provider<UserCertificatesDependency> dependencyProvider, final Provider<AndroidComponent> androidComponentProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
        this.androidComponentProvider = androidComponentProvider;
    }

    @Override
    public UserCertificatesRouter get() {
        // Providers are read in argument order, dependency first, so a failure in the dependency
        // provider is raised before the Android component is requested.
        return provideRouter(module, dependencyProvider.get(), androidComponentProvider.get());
    }

    public static UserCertificatesViewModule_ProvideRouterFactory create(final UserCertificatesViewModule module, final Provider<UserCertificatesDependency> dependencyProvider, final Provider<AndroidComponent> androidComponentProvider) {
        return new UserCertificatesViewModule_ProvideRouterFactory(module, dependencyProvider, androidComponentProvider);
    }

    public static UserCertificatesRouter provideRouter(final UserCertificatesViewModule instance, final UserCertificatesDependency dependency, final AndroidComponent androidComponent) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so get either throws or returns a non-null router.
        return Preconditions.checkNotNullFromProvides(instance.provideRouter(dependency, androidComponent));
    }
}
