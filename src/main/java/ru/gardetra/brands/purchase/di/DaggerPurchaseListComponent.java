/*
 * Assembles the purchase list component from three required inputs: a common singleton component,
 * a domain command provider and a purchase list dependency. The builder collects them and checks
 * them, then hands them to the implementation class. The implementation answers Context,
 * ResourceProvider, NetworkUtils and ScrollHelper requests by asking the common singleton
 * component again on each call. It returns the other two inputs exactly as the builder stored
 * them. Nothing else is created or cached here.
 */
package ru.gardetra.brands.purchase.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.brands.purchase.contract.PurchaseListDependency;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@DaggerGenerated
public final class DaggerPurchaseListComponent {
  private DaggerPurchaseListComponent() {
  }

  /**
   * Each call returns a new empty builder; build() succeeds only after all three setters have been
   * called.
   */
  public static PurchaseListComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PurchaseListComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private DomainCommandProvider domainCommandProvider;

    private PurchaseListDependency dependency;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // checkNotNull throws a NullPointerException at once, so a null input fails here rather than
      // later in build(). Calling the setter twice keeps the last value; the same holds for the
      // other two setters.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder domainCommandProvider(DomainCommandProvider domainCommandProvider) {
      this.domainCommandProvider = Preconditions.checkNotNull(domainCommandProvider);
      return this;
    }

    @Override
    public Builder dependency(PurchaseListDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public PurchaseListComponent build() {
      // Each check throws an IllegalStateException naming the missing type if its setter was never
      // called, and no component is constructed until all three pass.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainCommandProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(dependency, PurchaseListDependency.class);
      return new PurchaseListComponentImpl(commonSingletonComponent, domainCommandProvider, dependency);
    }
  }

  public static final class PurchaseListComponentImpl implements PurchaseListComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final PurchaseListDependency dependency;

    private final DomainCommandProvider domainCommandProvider;

    private final PurchaseListComponentImpl purchaseListComponentImpl = this;

    private PurchaseListComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        DomainCommandProvider domainCommandProviderParam, PurchaseListDependency dependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.dependency = dependencyParam;
      this.domainCommandProvider = domainCommandProviderParam;


    }

    @Override
    public Context getContext() {
      // Nothing is cached, so every call reaches the common component. checkNotNullFromComponent
      // turns a null answer from it into a NullPointerException here rather than at the caller's
      // use site.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public PurchaseListDependency getDependency() {
      // Returned without a check because the builder already rejected null for this value and for
      // the domain command provider.
      return dependency;
    }

    @Override
    public DomainCommandProvider getDomainProvider() {
      return domainCommandProvider;
    }
  }
}
