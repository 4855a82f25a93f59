/*
 * Assembles a component from four objects supplied from outside and exposes three of them
 * unchanged. The builder's setters store each argument after rejecting null, and build checks that
 * all four were set before it constructs the implementation. The implementation only keeps
 * references: each getter returns the exact instance given to the builder, with no providers or
 * caching involved. Callers therefore create the builder, call every setter in any order, then
 * call build once.
 */
package ru.obnera.host_screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.host_screen.contract.HostScreenDependency;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHostScreenComponent {
  // Each call returns a new builder with all four fields null, so every setter must be called on
  // it before build.
  public static HostScreenComponent.Builder builder() {
    return new HostScreenComponentBuilder();
  }

  public static final class HostScreenComponentBuilder implements HostScreenComponent.Builder {
    public HostScreenDependency dependency;

    public LoginInterface loginInterface;

    public AgreementsProvider agreementsProvider;

    public CommonSingletonComponent commonSingletonComponent;

    @Override
    public HostScreenComponentBuilder dependency(HostScreenDependency dependency) {
      // Throws NullPointerException at once on a null argument and returns this for chaining.
      // Calling a setter twice keeps the last value.
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public HostScreenComponentBuilder loginInterface(LoginInterface loginInterface) {
      this.loginInterface = Preconditions.checkNotNull(loginInterface);
      return this;
    }

    @Override
    public HostScreenComponentBuilder agreementsProvider(AgreementsProvider agreementsProvider) {
      this.agreementsProvider = Preconditions.checkNotNull(agreementsProvider);
      return this;
    }

    @Override
    public HostScreenComponentBuilder commonSingletonComponent(
        CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public HostScreenComponent build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called. The checks run in this order, so when several are missing, the first unset one
      // here is the one reported.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
      Preconditions.checkBuilderRequirement(dependency, HostScreenDependency.class);
      Preconditions.checkBuilderRequirement(agreementsProvider, AgreementsProvider.class);
      return new HostScreenComponentImpl(commonSingletonComponent, loginInterface, dependency, agreementsProvider);
    }
  }

  public static final class HostScreenComponentImpl implements HostScreenComponent {
    public final HostScreenDependency dependency;

    public final AgreementsProvider agreementsProvider;

    public final HostScreenComponentImpl self = this;

    public final LoginInterface loginInterface;

    public HostScreenComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        LoginInterface loginInterfaceParam, HostScreenDependency dependencyParam,
        AgreementsProvider agreementsProviderParam) {
      // The fields are final and set only here, so the getters return the same objects for the
      // component's whole lifetime.
      this.dependency = dependencyParam;
      this.agreementsProvider = agreementsProviderParam;
      this.loginInterface = loginInterfaceParam;
    }

    @Override
    public AgreementsProvider getAgreementsProvider() {
      return agreementsProvider;
    }

    @Override
    public HostScreenDependency getDependency() {
      return dependency;
    }

    @Override
    public LoginInterface getLoginInterface() {
      return loginInterface;
    }
  }
}
