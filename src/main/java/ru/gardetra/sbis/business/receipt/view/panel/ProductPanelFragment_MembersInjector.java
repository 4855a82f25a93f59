/*
 * Fills the four injected fields of ProductPanelFragment from providers: the panel presenter, the
 * scroll helper, the receipt dependency and the shared flow for product taps. injectMembers reads
 * each provider once per call, in that order, and writes each result straight into the fragment's
 * field. The static inject methods make the same assignment one field at a time, without an
 * instance of this class.
 */
package ru.gardetra.sbis.business.receipt.view.panel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.UUID;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductPanelFragment_MembersInjector implements MembersInjector<ProductPanelFragment> {
  // Providers are stored rather than values, so each injectMembers call takes whatever the binding
  // yields at that moment, whether a new object or a scoped one.
  private final Provider<ProductPanelPresenter> panelPresenterProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<ReceiptDependency> receiptDependencyProvider;

  private final Provider<MutableSharedFlow<UUID>> productEventTriggerProvider;

  public ProductPanelFragment_MembersInjector(Provider<ProductPanelPresenter> panelPresenterProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<ReceiptDependency> receiptDependencyProvider,
      Provider<MutableSharedFlow<UUID>> productEventTriggerProvider) {
    this.panelPresenterProvider = panelPresenterProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.receiptDependencyProvider = receiptDependencyProvider;
    this.productEventTriggerProvider = productEventTriggerProvider;
  }

  public static MembersInjector<ProductPanelFragment> create(
      Provider<ProductPanelPresenter> panelPresenterProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<ReceiptDependency> receiptDependencyProvider,
      Provider<MutableSharedFlow<UUID>> productEventTriggerProvider) {
    return new ProductPanelFragment_MembersInjector(panelPresenterProvider, scrollHelperProvider, receiptDependencyProvider, productEventTriggerProvider);
  }

  @Override
  public void injectMembers(ProductPanelFragment instance) {
    // Each provider's get() runs inside these calls, one after another. If one provider throws,
    // the fields after it in this order stay unset on the fragment.
    injectPanelPresenter(instance, panelPresenterProvider.get());
    injectScrollHelper(instance, scrollHelperProvider.get());
    injectReceiptDependency(instance, receiptDependencyProvider.get());
    injectProductEventTrigger(instance, productEventTriggerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.business.receipt.view.panel.ProductPanelFragment.panelPresenter")
  public static void injectPanelPresenter(ProductPanelFragment instance,
      ProductPanelPresenter panelPresenter) {
    // The value is written straight to the field on an existing instance, so the fragment must
    // already be constructed when injection runs.
    instance.panelPresenter = panelPresenter;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.business.receipt.view.panel.ProductPanelFragment.scrollHelper")
  public static void injectScrollHelper(ProductPanelFragment instance, ScrollHelper scrollHelper) {
    instance.scrollHelper = scrollHelper;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.business.receipt.view.panel.ProductPanelFragment.receiptDependency")
  public static void injectReceiptDependency(ProductPanelFragment instance,
      ReceiptDependency receiptDependency) {
    instance.receiptDependency = receiptDependency;
  }

  // openProductCard emits into whatever flow lands here. A collector of that same flow instance
  // therefore receives the UUIDs of tapped nomenclature.
  @InjectedFieldSignature("ru.gardetra.sbis.business.receipt.view.panel.ProductPanelFragment.productEventTrigger")
  public static void injectProductEventTrigger(ProductPanelFragment instance,
      MutableSharedFlow<UUID> productEventTrigger) {
    instance.productEventTrigger = productEventTrigger;
  }
}
