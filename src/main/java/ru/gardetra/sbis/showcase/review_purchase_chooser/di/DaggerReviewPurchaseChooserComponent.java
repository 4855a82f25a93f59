/*
 * Assembles the feature-level component from three objects supplied from outside: a common
 * singleton component, a purchase command provider and a feature dependency. Callers get a Builder
 * from builder(), pass each object to its setter, and then call build(). Each setter rejects null
 * at once, and build() fails if any of the three was never set. The finished component keeps the
 * objects as they were passed. It returns the purchase command provider and the dependency
 * directly, while context, network utilities and resource provider are fetched from the common
 * component on every call.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.ReviewPurchaseChooserDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReviewPurchaseChooserComponent {
  private DaggerReviewPurchaseChooserComponent() {
  }

  // Each call returns a new, empty Builder, so builders are never shared between components.
  public static ReviewPurchaseChooserComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ReviewPurchaseChooserComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private ReviewPurchaseChooserDependency dependency;

    private PurchaseCommandProvider purchaseCommandProvider;

    private Builder() {
    }

    @Override
    public Builder appCommonComponent(CommonSingletonComponent appCommonComponent) {
      // checkNotNull throws NullPointerException on null, so a bad argument is reported at the
      // setter call rather than later in build().
      this.commonSingletonComponent = Preconditions.checkNotNull(appCommonComponent);
      return this;
    }

    @Override
    public Builder dependency(ReviewPurchaseChooserDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder purchaseCommandProvider(PurchaseCommandProvider purchaseCommandProvider) {
      this.purchaseCommandProvider = Preconditions.checkNotNull(purchaseCommandProvider);
      return this;
    }

    @Override
    public ReviewPurchaseChooserComponent build() {
      // Each check throws IllegalStateException naming the missing class if its setter was never
      // called; the order of the checks only decides which missing item is reported first.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(purchaseCommandProvider, PurchaseCommandProvider.class);
      Preconditions.checkBuilderRequirement(dependency, ReviewPurchaseChooserDependency.class);
      return new ReviewPurchaseChooserComponentImpl(commonSingletonComponent, purchaseCommandProvider, dependency);
    }
  }

  public static final class ReviewPurchaseChooserComponentImpl implements ReviewPurchaseChooserComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final ReviewPurchaseChooserComponentImpl reviewPurchaseChooserComponentImpl = this;

    private final PurchaseCommandProvider purchaseCommandProvider;

    private final ReviewPurchaseChooserDependency dependency;

    private ReviewPurchaseChooserComponentImpl(CommonSingletonComponent commonSingletonComponent, PurchaseCommandProvider purchaseCommandProvider, ReviewPurchaseChooserDependency dependency) {
      this.commonSingletonComponent = commonSingletonComponent;
      this.dependency = dependency;
      this.purchaseCommandProvider = purchaseCommandProvider;
    }

    @Override
    public Context getContext() {
      // Delegated on every call with no caching; a null coming back from the common component is
      // turned into a NullPointerException here instead of reaching the caller.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public PurchaseCommandProvider getPurchaseCommandProvider() {
      // Returned without a check because the builder already refused null for this value.
      return purchaseCommandProvider;
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public ReviewPurchaseChooserDependency getDependency() {
      return dependency;
    }
  }
}
