/*
 * Creates ReceiptRouter objects from four providers: a fragment finder, the receipt dependency, a
 * tablet flag and a lifecycle-bound fragment wrapper. get() reads every provider on each call and
 * forwards the values to newInstance(), which builds a new router each time. The QualifierMetadata
 * entry records that at least one of these bindings carries a javax.inject.Named qualifier.
 */
package ru.gardetra.sbis.business.receipt.view.card;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.business.business_decl.receipt.ReceiptDependency;
import ru.gardetra.sbis.common.util.FragmentByTagFinder;
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptRouter_Factory implements Factory<ReceiptRouter> {
  private final Provider<FragmentByTagFinder> fragmentFinderProvider;

  private final Provider<ReceiptDependency> receiptDependencyProvider;

  private final Provider<Boolean> isTabletProvider;

  // The wildcard accepts a wrapper around any Fragment subclass, so one router type serves
  // different hosting fragments.
  private final Provider<LifecycleAttendant<? extends Fragment>> fragmentWrapperProvider;

  public ReceiptRouter_Factory(Provider<FragmentByTagFinder> fragmentFinderProvider,
      Provider<ReceiptDependency> receiptDependencyProvider, Provider<Boolean> isTabletProvider,
      Provider<LifecycleAttendant<? extends Fragment>> fragmentWrapperProvider) {
    this.fragmentFinderProvider = fragmentFinderProvider;
    this.receiptDependencyProvider = receiptDependencyProvider;
    this.isTabletProvider = isTabletProvider;
    this.fragmentWrapperProvider = fragmentWrapperProvider;
  }

  @Override
  public ReceiptRouter get() {
    // isTabletProvider.get() returns a Boolean that is auto-unboxed into newInstance's boolean
    // parameter, so a provider yielding null would throw NullPointerException here rather than
    // inside ReceiptRouter.
    return newInstance(fragmentFinderProvider.get(), receiptDependencyProvider.get(), isTabletProvider.get(), fragmentWrapperProvider.get());
  }

  // Static entry point that only stores the providers; nothing is resolved until get() is called.
  public static ReceiptRouter_Factory create(Provider<FragmentByTagFinder> fragmentFinderProvider,
      Provider<ReceiptDependency> receiptDependencyProvider, Provider<Boolean> isTabletProvider,
      Provider<LifecycleAttendant<? extends Fragment>> fragmentWrapperProvider) {
    return new ReceiptRouter_Factory(fragmentFinderProvider, receiptDependencyProvider, isTabletProvider, fragmentWrapperProvider);
  }

  // Takes isTablet as a primitive, so a direct caller cannot pass null, unlike the Boolean
  // supplied by the provider.
  public static ReceiptRouter newInstance(FragmentByTagFinder fragmentFinder,
      ReceiptDependency receiptDependency, boolean isTablet,
      LifecycleAttendant<? extends Fragment> fragmentWrapper) {
    return new ReceiptRouter(fragmentFinder, receiptDependency, isTablet, fragmentWrapper);
  }
}
