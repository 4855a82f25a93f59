/*
 * Builds the purchase feature component from a purchase dependency, a domain command provider and
 * the common singleton component, through builder() followed by build(). It creates no objects of
 * its own. The dependency and the domain command provider are stored and returned exactly as
 * given. Context, network utilities, resource provider and scroll helper are fetched from the
 * common component on every call, so their lifetime is whatever that component provides.
 */
package ru.gardetra.sbis.showcase.purchase.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.showcase.purchase.contract.PurchaseDependency;

@DaggerGenerated
public final class DaggerPurchaseComponent {
  private DaggerPurchaseComponent() {
  }

  public static PurchaseComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three inputs until build(). Each setter throws NullPointerException on null and
   * returns this so calls can be chained; calling a setter twice keeps the last value.
   */
  public static final class Builder implements PurchaseComponent.Builder {
    private PurchaseDependency dependency;

    private DomainCommandProvider domainCommandProvider;

    private CommonSingletonComponent commonSingletonComponent;

    private Builder() {
    }

    @Override
    public Builder dependency(PurchaseDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder domainCommandProvider(DomainCommandProvider domainCommandProvider) {
      this.domainCommandProvider = Preconditions.checkNotNull(domainCommandProvider);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent component) {
      this.commonSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public PurchaseComponent build() {
      // Any input left unset makes build() throw IllegalStateException. The common component is
      // checked first, so it is the one named when several inputs are missing.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(domainCommandProvider, DomainCommandProvider.class);
      Preconditions.checkBuilderRequirement(dependency, PurchaseDependency.class);
      return new PurchaseComponentImpl(commonSingletonComponent, domainCommandProvider, dependency);
    }
  }

  public static final class PurchaseComponentImpl implements PurchaseComponent {
    private final PurchaseDependency dependency;

    private final DomainCommandProvider domainCommandProvider;

    private final CommonSingletonComponent commonSingletonComponent;

    private final PurchaseComponentImpl purchaseComponentImpl = this;

    /**
     * Only stores references. There are no scoped bindings to set up, so, unlike the payment
     * settings component, there is no initialize step.
     */
    private PurchaseComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        DomainCommandProvider domainCommandProviderParam, PurchaseDependency dependencyParam) {
      this.dependency = dependencyParam;
      this.domainCommandProvider = domainCommandProviderParam;
      this.commonSingletonComponent = commonSingletonComponentParam;


    }

    @Override
    public PurchaseDependency getDependency() {
      return dependency;
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainCommandProvider;
    }

    @Override
    public Context getContext() {
      // Each call goes to the common component. A null return is converted into a
      // NullPointerException at this boundary.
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
    public ScrollHelper getScrollHelper() {
      // The scroll helper is delegated the same way, not cached, so repeated calls return whatever
      // the common component returns each time.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }
  }
}
