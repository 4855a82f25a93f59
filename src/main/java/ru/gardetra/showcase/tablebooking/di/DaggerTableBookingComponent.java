/*
 * Dagger implementation of TableBookingComponent. Its Builder collects the TableBookingDependency,
 * the DomainCommandProvider and the common singleton component, and build() refuses to proceed if
 * any of them is unset. TableBookingComponentImpl then returns the two bound objects as given and
 * forwards Context, NetworkUtils and ResourceProvider requests to the common component on each
 * call.
 */
package ru.gardetra.showcase.tablebooking.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.showcase.tablebooking.contract.TableBookingDependency;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerTableBookingComponent {
  private DaggerTableBookingComponent() {
  }

  public static TableBookingComponent.Builder builder() {
    return new DaggerTableBookingComponent.Builder();
  }

  public static final class Builder implements TableBookingComponent.Builder {
    private TableBookingDependency dependency;

    private DomainCommandProvider domainProvider;

    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder dependency(TableBookingDependency dependency) {
      // Setters fail fast on null with a NullPointerException, and a repeated call overwrites the
      // earlier value.
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder domainProvider(DomainCommandProvider provider) {
      this.domainProvider = Preconditions.checkNotNull(provider);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public TableBookingComponent build() {
      // Any input still null makes checkBuilderRequirement throw IllegalStateException before an
      // instance is created.
      Preconditions.checkBuilderRequirement(dependency, TableBookingDependency.class);
      Preconditions.checkBuilderRequirement(domainProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      // The constructor takes its arguments in a different order from the setters: common
      // component, dependency, then domain provider.
      return new TableBookingComponentImpl(commonSingletonComponent, dependency, domainProvider);
    }
  }

  public static final class TableBookingComponentImpl implements TableBookingComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final TableBookingDependency dependency;

    private final DomainCommandProvider domainProvider;

    private final TableBookingComponentImpl tableBookingComponentImpl = this;

    private TableBookingComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        TableBookingDependency dependencyParam, DomainCommandProvider domainProviderParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.dependency = dependencyParam;
      this.domainProvider = domainProviderParam;
    }

    @Override
    public TableBookingDependency getDependency() {
      return dependency;
    }

    @Override
    public Context getContext() {
      // Each of these three getters asks the common component anew and throws a
      // NullPointerException if it returns null, so nothing from it is cached.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      // Returns the same instance passed to domainProvider(), so every consumer shares it.
      return domainProvider;
    }
  }
}
