/*
 * Builds a ChipsMenuComponent from three objects supplied from outside: a
 * CommonSingletonComponent, a ChipsMenuDependency and a DomainCommandProvider. Callers get a
 * builder from builder(), pass each object through its setter, then call build(). build() will not
 * proceed until all three are set, and then hands them to the component implementation. The
 * component returns the dependency and command provider it holds, and asks the singleton component
 * for the resource provider on every call.
 */
package ru.obnera.chips_menu.chips_menu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.chips_menu.chips_menu.contract.ChipsMenuDependency;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class DaggerChipsMenuComponent {
  /**
   * Each call returns a new, empty builder, so no state is shared between builds.
   */
  public static ChipsMenuComponent.Builder builder() {
    return new ChipsMenuComponentBuilder();
  }

  public static final class ChipsMenuComponentBuilder implements ChipsMenuComponent.Builder {
    public CommonSingletonComponent commonSingletonComponent;

    public ChipsMenuDependency dependency;

    public DomainCommandProvider domainCommandProvider;

    @Override
    public ChipsMenuComponentBuilder commonSingletonComponent(
        CommonSingletonComponent commonSingletonComponent) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public ChipsMenuComponentBuilder dependency(ChipsMenuDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public ChipsMenuComponentBuilder domainProvider(DomainCommandProvider domainCommandProvider) {
      this.domainCommandProvider = Preconditions.checkNotNull(domainCommandProvider);
      return this;
    }

    @Override
    public ChipsMenuComponent build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called, so all three setters must run before build().
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(dependency, ChipsMenuDependency.class);
      Preconditions.checkBuilderRequirement(domainCommandProvider, DomainCommandProvider.class);
      // Setters may be called in any order and repeated; the last value passed wins.
      return new ChipsMenuComponentImpl(commonSingletonComponent, dependency, domainCommandProvider);
    }
  }

  public static final class ChipsMenuComponentImpl implements ChipsMenuComponent {
    public final CommonSingletonComponent commonSingletonComponent;

    public final DomainCommandProvider domainCommandProvider;

    public final ChipsMenuComponentImpl self = this;

    public final ChipsMenuDependency dependency;

    public ChipsMenuComponentImpl(CommonSingletonComponent commonSingletonComponent,
        ChipsMenuDependency dependency, DomainCommandProvider domainCommandProvider) {

      this.dependency = dependency;
      this.domainCommandProvider = domainCommandProvider;
      this.commonSingletonComponent = commonSingletonComponent;
    }

    @Override
    public ChipsMenuDependency getDependency() {
      return dependency;
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainCommandProvider;
    }

    @Override
    public ResourceProvider getResourceProvider() {
      // Not cached: each call asks the singleton component again, and a null result is rejected
      // with NullPointerException.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }
  }
}
