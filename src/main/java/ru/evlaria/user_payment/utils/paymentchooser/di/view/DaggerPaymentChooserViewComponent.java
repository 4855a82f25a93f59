/*
 * Builds the object graph for the payment chooser screen. The builder collects a payment option
 * list and an Android component, and build() turns them into a component implementation. That
 * implementation creates one adapter and one presenter lazily, the first time each is requested,
 * and reuses them for its whole lifetime; the presenter receives the option list. Fragments get
 * the adapter through inject, and getPresenter hands out the cached presenter. Callers must call
 * both setters before build(), because build() throws if either is unset.
 */
package ru.evlaria.user_payment.utils.paymentchooser.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.ArrayList;

import ru.evlaria.user_payment.model.PaymentOption;
import ru.evlaria.user_payment.utils.paymentchooser.contract.internal.PaymentChooserViewContract;
import ru.evlaria.user_payment.utils.paymentchooser.presentation.adapter.PaymentChooserAdapter;
import ru.evlaria.user_payment.utils.paymentchooser.presentation.view.PaymentChooserFragment;
import ru.evlaria.user_payment.utils.paymentchooser.presentation.view.PaymentChooserFragment_MembersInjector;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerPaymentChooserViewComponent {
  private DaggerPaymentChooserViewComponent() {
  }

  public static PaymentChooserViewComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PaymentChooserViewComponent.Builder {
    private ArrayList<PaymentOption> typeList;

    private AndroidComponent androidComponent;

    private Builder() {
    }

    @Override
    public Builder typeList(ArrayList<PaymentOption> typeList) {
      // Preconditions.checkNotNull throws NullPointerException, so a null list fails here at the
      // setter rather than later in build().
      this.typeList = Preconditions.checkNotNull(typeList);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public PaymentChooserViewComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so skipping
      // either setter stops build() before any graph is made.
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(typeList, ArrayList.class);
      // Each build() gets a fresh module, so two components never share their cached adapter or
      // presenter.
      return new PaymentChooserViewComponentImpl(new PaymentChooserViewModule(), androidComponent, typeList);
    }
  }

  public static final class PaymentChooserViewComponentImpl implements PaymentChooserViewComponent {
    private final PaymentChooserViewComponentImpl paymentChooserViewComponentImpl = this;

    private Provider<ArrayList<PaymentOption>> typeListProvider;

    private Provider<PaymentChooserAdapter> providePurchaseListFilterAdapter$user_payment_utils_releaseProvider;

    private Provider<PaymentChooserViewContract.Presenter> providePurchaseListFilterPresenter$user_payment_utils_releaseProvider;

    private PaymentChooserViewComponentImpl(PaymentChooserViewModule paymentChooserViewModuleParam,
        AndroidComponent androidComponentParam, ArrayList<PaymentOption> typeListParam) {

      initialize(paymentChooserViewModuleParam, androidComponentParam, typeListParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentChooserViewModule paymentChooserViewModuleParam,
        final AndroidComponent androidComponentParam, final ArrayList<PaymentOption> typeListParam) {
      // DoubleCheck creates the adapter on the first get and returns that same instance
      // afterwards, so repeated inject calls on one component reuse one adapter.
      this.providePurchaseListFilterAdapter$user_payment_utils_releaseProvider = DoubleCheck.provider(PaymentChooserViewModule_ProvidePurchaseListFilterAdapter$user_payment_utils_releaseFactory.create(paymentChooserViewModuleParam));
      // This must come before the presenter line, because the presenter factory captures
      // typeListProvider when it is created; reordering would hand it a null provider.
      this.typeListProvider = InstanceFactory.create(typeListParam);
      // The presenter is memoized the same way, and its list provider always yields the exact list
      // object given to the builder.
      this.providePurchaseListFilterPresenter$user_payment_utils_releaseProvider = DoubleCheck.provider(PaymentChooserViewModule_ProvidePurchaseListFilterPresenter$user_payment_utils_releaseFactory.create(paymentChooserViewModuleParam, typeListProvider));
    }

    @Override
    public void inject(PaymentChooserFragment target) {
      injectPaymentChooserFragment(target);
    }

    @Override
    public PaymentChooserViewContract.Presenter getPresenter() {
      // Every call returns the same presenter instance for this component.
      return providePurchaseListFilterPresenter$user_payment_utils_releaseProvider.get();
    }

    private PaymentChooserFragment injectPaymentChooserFragment(PaymentChooserFragment instance) {
      // Only the adapter member is set on the fragment, from the same memoized provider that backs
      // the rest of this component.
      PaymentChooserFragment_MembersInjector.injectAdapter(instance, providePurchaseListFilterAdapter$user_payment_utils_releaseProvider.get());
      return instance;
    }
  }

}
