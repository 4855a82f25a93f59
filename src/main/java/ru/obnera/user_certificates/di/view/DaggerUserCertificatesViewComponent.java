/*
 * Builds the view-level component for the certificates screen from a parent
 * UserCertificatesComponent and an AndroidComponent, and hands out a presenter and a router.
 * initialize wires a provider chain: a router proxy feeds the presenter, while the real router is
 * made from the parent's dependency and the Android component. Presenter, proxy and router are
 * each wrapped in DoubleCheck, so each is created once, on first get, and then reused for the life
 * of this component instance.
 */
package ru.obnera.user_certificates.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.user_certificates.contract.UserCertificatesDependency;
import ru.obnera.user_certificates.contract.internal.UserCertificatesRouter;
import ru.obnera.user_certificates.contract.internal.UserCertificatesViewContract;
import ru.obnera.user_certificates.di.UserCertificatesComponent;
import ru.obnera.user_certificates.presentation.view.UserCertificatesFragment;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@DaggerGenerated
public final class DaggerUserCertificatesViewComponent {

    public static UserCertificatesViewComponent.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements UserCertificatesViewComponent.Builder {
        public AndroidComponent androidComponent;

        public UserCertificatesComponent userCertificatesComponent;

        @Override
        public Builder androidComponent(final AndroidComponent androidComponent) {
            this.androidComponent = Preconditions.checkNotNull(androidComponent);
            return this;
        }

        @Override
        public Builder component(final UserCertificatesComponent component) {
            this.userCertificatesComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public UserCertificatesViewComponent build() {
            // Throws IllegalStateException naming the first missing type, checking the parent
            // component before the Android component.
            Preconditions.checkBuilderRequirement(userCertificatesComponent, UserCertificatesComponent.class);
            Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
            // Each build creates a new UserCertificatesViewModule, so every built view component
            // gets its own module instance.
            return new UserCertificatesViewComponentImpl(new UserCertificatesViewModule(), this.userCertificatesComponent, this.androidComponent);
        }
    }

    public static final class UserCertificatesViewComponentImpl implements UserCertificatesViewComponent {
        public final UserCertificatesViewComponentImpl self = this;

        public Provider<UserCertificatesDependency> dependencyProvider;

        public Provider<AndroidComponent> androidComponentProvider;

        public Provider provideRouterProxyProvider;

        public Provider<UserCertificatesViewContract.Presenter> providePresenterProvider;

        public Provider<UserCertificatesRouter> provideRouterProvider;

        public UserCertificatesViewComponentImpl(final UserCertificatesViewModule module, final UserCertificatesComponent component, final AndroidComponent androidComponent) {
            initialize(module, component, androidComponent);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final UserCertificatesViewModule module, final UserCertificatesComponent component, final AndroidComponent androidComponent) {
            // Order matters: each factory captures the provider reference it receives when it is
            // created. The proxy provider must therefore be assigned before the presenter factory
            // is made, and dependencyProvider and androidComponentProvider before the router
            // factory; otherwise the factory would hold null.
            this.provideRouterProxyProvider = DoubleCheck.provider(UserCertificatesViewModule_ProvideRouterProxyFactory.create(module));
            this.providePresenterProvider = DoubleCheck.provider(UserCertificatesViewModule_ProvidePresenterFactory.create(module, this.provideRouterProxyProvider));
            this.dependencyProvider = new UserCertificatesDependencyProvider(component);
            // Wraps the already-built AndroidComponent so it can be passed where a Provider is
            // expected; each get returns that same instance.
            this.androidComponentProvider = InstanceFactory.create(androidComponent);
            this.provideRouterProvider = DoubleCheck.provider(UserCertificatesViewModule_ProvideRouterFactory.create(module, dependencyProvider, androidComponentProvider));
        }

        @Override
        public void inject(final UserCertificatesFragment fragment) {

        }

        @Override
        public UserCertificatesViewContract.Presenter getPresenter() {
            // The first call builds the presenter together with the router proxy it needs; later
            // calls return the same presenter.
            return providePresenterProvider.get();
        }

        @Override
        public UserCertificatesRouter getRouter() {
            return provideRouterProvider.get();
        }

        public static final class UserCertificatesDependencyProvider implements Provider<UserCertificatesDependency> {
            public final UserCertificatesComponent component;

            public UserCertificatesDependencyProvider(final UserCertificatesComponent component) {
                this.component = component;
            }

            @Override
            public UserCertificatesDependency get() {
                // Reads the dependency from the parent component on each call and throws
                // NullPointerException if it returns null. Because the router is wrapped in
                // DoubleCheck, this runs only when the router is first built.
                return Preconditions.checkNotNullFromComponent(component.getDependency());
            }
        }
    }
}
