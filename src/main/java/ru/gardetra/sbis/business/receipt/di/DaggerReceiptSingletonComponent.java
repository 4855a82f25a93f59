/*
 * Builds the receipt singleton component: the static factory() returns a Factory whose create()
 * rejects null inputs and passes all seven to ReceiptSingletonComponentImpl. The impl stores those
 * inputs and returns them unchanged from their getters. Three other objects (the receipt feature,
 * the product-event flow and the force-refresh holder) come from module factories wrapped in
 * DoubleCheck, so each is built on first request and then reused. The constructor fills these
 * provider fields through initialize() before any getter can run.
 */
package ru.gardetra.sbis.business.receipt.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency;
import ru.gardetra.sbis.business.business_decl.receipt.ReceiptFeature;
import ru.gardetra.sbis.business.receipt.utils.ForceRefreshActionHolder;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerReceiptSingletonComponent {
  // Private so that instances are obtained only through the static factory() method.
  private DaggerReceiptSingletonComponent() {
  }

  public static ReceiptSingletonComponent.Factory factory() {
    // Each call returns a new Factory, but the factory holds no state, so calls are
    // interchangeable.
    return new Factory();
  }

  public static final class Factory implements ReceiptSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public ReceiptSingletonComponent create(Context context, RxBus rxBus,
        ResourceProvider resourceProvider, ScrollHelper scrollHelper,
        NetworkUtils networkUtils, ReceiptDependency receiptDependency,
        LifecyclePermissionChecker permissionChecker) {
      // Each checkNotNull throws NullPointerException on a null argument, so a component is never
      // built with a missing input and its plain getters never return null.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(rxBus);
      Preconditions.checkNotNull(resourceProvider);
      Preconditions.checkNotNull(scrollHelper);
      Preconditions.checkNotNull(networkUtils);
      Preconditions.checkNotNull(receiptDependency);
      Preconditions.checkNotNull(permissionChecker);
      return new ReceiptSingletonComponentImpl(context, rxBus, resourceProvider, scrollHelper, networkUtils, receiptDependency, permissionChecker);
    }
  }

  // Getters for the seven inputs return the stored references directly, while the other three
  // getters go through memoizing providers.
  public static final class ReceiptSingletonComponentImpl implements ReceiptSingletonComponent {
    private final ReceiptDependency receiptDependency;

    private final Context context;

    private final RxBus rxBus;

    private final NetworkUtils networkUtils;

    private final ResourceProvider resourceProvider;

    private final ScrollHelper scrollHelper;

    private final LifecyclePermissionChecker lifecyclePermissionChecker;

    private final ReceiptSingletonComponentImpl receiptSingletonComponentImpl = this;

    /**
     * These three provider fields are assigned only in initialize() and are read by
     * getReceiptFeature, getReceiptProductFlow and getForceRefreshActionHolder.
     */
    private Provider<ReceiptFeature> provideRetailReportsFeature$business_receipt_releaseProvider;

    private Provider<MutableSharedFlow<UUID>> provideReceiptProductEventProvider;

    private Provider<ForceRefreshActionHolder> provideForceRefreshActionHolderProvider;

    private ReceiptSingletonComponentImpl(Context context, RxBus rxBusParam,
        ResourceProvider resourceProviderParam, ScrollHelper scrollHelperParam,
        NetworkUtils networkUtilsParam, ReceiptDependency receiptDependencyParam,
        LifecyclePermissionChecker permissionCheckerParam) {
      this.receiptDependency = receiptDependencyParam;
      this.context = context;
      this.rxBus = rxBusParam;
      this.networkUtils = networkUtilsParam;
      this.resourceProvider = resourceProviderParam;
      this.scrollHelper = scrollHelperParam;
      this.lifecyclePermissionChecker = permissionCheckerParam;
      // Runs last in the constructor, so all three provider fields are set by the time the object
      // escapes to callers.
      initialize(context, rxBusParam, resourceProviderParam, scrollHelperParam, networkUtilsParam, receiptDependencyParam, permissionCheckerParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context context, final RxBus rxBusParam,
        final ResourceProvider resourceProviderParam, final ScrollHelper scrollHelperParam,
        final NetworkUtils networkUtilsParam, final ReceiptDependency receiptDependencyParam,
        final LifecyclePermissionChecker permissionCheckerParam) {
      // DoubleCheck.provider caches the first result behind double-checked locking; the module
      // factories take no arguments, so these objects do not depend on any of the component's
      // inputs.
      this.provideRetailReportsFeature$business_receipt_releaseProvider = DoubleCheck.provider(ReceiptSingletonModule_Companion_ProvideRetailReportsFeature$business_receipt_releaseFactory.create());
      this.provideReceiptProductEventProvider = DoubleCheck.provider(ReceiptSingletonModule_Companion_ProvideReceiptProductEventFactory.create());
      this.provideForceRefreshActionHolderProvider = DoubleCheck.provider(ReceiptSingletonModule_Companion_ProvideForceRefreshActionHolderFactory.create());
    }

    @Override
    public Context getContext() {
      return context;
    }

    @Override
    public RxBus getRxBus() {
      return rxBus;
    }

    @Override
    public ReceiptFeature getReceiptFeature() {
      // Two calls return the same ReceiptFeature: the first call builds it and the second call
      // gets the cached instance.
      return provideRetailReportsFeature$business_receipt_releaseProvider.get();
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return resourceProvider;
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return scrollHelper;
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return networkUtils;
    }

    @Override
    public MutableSharedFlow<UUID> getReceiptProductFlow() {
      // Every caller receives the same MutableSharedFlow instance, so a UUID emitted by one holder
      // reaches every collector of this component's flow.
      return provideReceiptProductEventProvider.get();
    }

    @Override
    public LifecyclePermissionChecker getPermissionChecker() {
      return lifecyclePermissionChecker;
    }

    @Override
    public ForceRefreshActionHolder getForceRefreshActionHolder() {
      // Shared like the flow above, so every consumer of this component sees the same holder.
      return provideForceRefreshActionHolderProvider.get();
    }

    @Override
    public ReceiptDependency getReceiptDependency() {
      return receiptDependency;
    }
  }
}
