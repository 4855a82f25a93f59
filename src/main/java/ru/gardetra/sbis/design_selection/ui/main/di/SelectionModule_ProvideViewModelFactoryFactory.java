/*
 * Builds a SelectionViewModelFactory for Dagger by taking one instance from each of seven injected
 * providers and passing them, with the SelectionModule, to the module's provideViewModelFactory
 * method. The constructor and create only store the module and providers. Every dependency is
 * resolved when get is called, not at construction. The static provideViewModelFactory is the one
 * place where the module method is invoked and its result null-checked.
 */
package ru.gardetra.sbis.design_selection.ui.main.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.listener.SelectedItemClickListener;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper;
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper;
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionTypeStore;
import ru.gardetra.sbis.design_selection.ui.main.vm.SelectionViewModelFactory;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.DoneButtonDelegate;
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.SelectionSegmentControlDelegate;

/**
 * ScopeMetadata only records the SelectionScope annotation name, and QualifierMetadata lists no
 * qualifiers. Neither caches anything, so this class itself builds a new result on each get call.
 */
@ScopeMetadata("ru.gardetra.sbis.design_selection.ui.main.di.SelectionScope")
@QualifierMetadata
@DaggerGenerated
public final class SelectionModule_ProvideViewModelFactoryFactory implements Factory<SelectionViewModelFactory> {
  /**
   * Module instance whose provideViewModelFactory method does the actual construction; it is held,
   * not called, until get runs.
   */
  private final SelectionModule module;

  private final Provider<SelectedItemClickListener<SelectionItem>> selectedItemsClickListenerProvider;

  private final Provider<DoneButtonDelegate<SelectionItem>> doneButtonViewModelProvider;

  private final Provider<HeaderButtonContract<SelectionItem, FragmentActivity>> headerButtonContractProvider;

  private final Provider<SelectionRulesHelper> rulesHelperProvider;

  private final Provider<SelectionFilterHelper> selectionFilterHelperProvider;

  private final Provider<SelectionSegmentControlDelegate<SelectionItem>> segmentControlDelegateProvider;

  private final Provider<SelectionTypeStore> selectionTypeStoreProvider;

  /**
   * Only stores the module and providers and calls none of them here, so nothing is resolved until
   * get is invoked.
   */
  public SelectionModule_ProvideViewModelFactoryFactory(SelectionModule module,
      Provider<SelectedItemClickListener<SelectionItem>> selectedItemsClickListenerProvider,
      Provider<DoneButtonDelegate<SelectionItem>> doneButtonViewModelProvider,
      Provider<HeaderButtonContract<SelectionItem, FragmentActivity>> headerButtonContractProvider,
      Provider<SelectionRulesHelper> rulesHelperProvider,
      Provider<SelectionFilterHelper> selectionFilterHelperProvider,
      Provider<SelectionSegmentControlDelegate<SelectionItem>> segmentControlDelegateProvider,
      Provider<SelectionTypeStore> selectionTypeStoreProvider) {
    this.module = module;
    this.selectedItemsClickListenerProvider = selectedItemsClickListenerProvider;
    this.doneButtonViewModelProvider = doneButtonViewModelProvider;
    this.headerButtonContractProvider = headerButtonContractProvider;
    this.rulesHelperProvider = rulesHelperProvider;
    this.selectionFilterHelperProvider = selectionFilterHelperProvider;
    this.segmentControlDelegateProvider = segmentControlDelegateProvider;
    this.selectionTypeStoreProvider = selectionTypeStoreProvider;
  }

  @Override
  public SelectionViewModelFactory get() {
    // Java evaluates these arguments left to right, so each provider is resolved in parameter
    // order before the module method runs. If any provider throws, no factory is built and the
    // later providers are not called.
    return provideViewModelFactory(module, selectedItemsClickListenerProvider.get(), doneButtonViewModelProvider.get(), headerButtonContractProvider.get(), rulesHelperProvider.get(), selectionFilterHelperProvider.get(), segmentControlDelegateProvider.get(), selectionTypeStoreProvider.get());
  }

  /**
   * Static construction helper that forwards the same eight arguments unchanged to the
   * constructor.
   */
  public static SelectionModule_ProvideViewModelFactoryFactory create(SelectionModule module,
      Provider<SelectedItemClickListener<SelectionItem>> selectedItemsClickListenerProvider,
      Provider<DoneButtonDelegate<SelectionItem>> doneButtonViewModelProvider,
      Provider<HeaderButtonContract<SelectionItem, FragmentActivity>> headerButtonContractProvider,
      Provider<SelectionRulesHelper> rulesHelperProvider,
      Provider<SelectionFilterHelper> selectionFilterHelperProvider,
      Provider<SelectionSegmentControlDelegate<SelectionItem>> segmentControlDelegateProvider,
      Provider<SelectionTypeStore> selectionTypeStoreProvider) {
    return new SelectionModule_ProvideViewModelFactoryFactory(module, selectedItemsClickListenerProvider, doneButtonViewModelProvider, headerButtonContractProvider, rulesHelperProvider, selectionFilterHelperProvider, segmentControlDelegateProvider, selectionTypeStoreProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can be called without any providers. It
   * hands them to the module in the same order as received.
   */
  public static SelectionViewModelFactory provideViewModelFactory(SelectionModule instance,
      SelectedItemClickListener<SelectionItem> selectedItemsClickListener,
      DoneButtonDelegate<SelectionItem> doneButtonViewModel,
      HeaderButtonContract<SelectionItem, FragmentActivity> headerButtonContract,
      SelectionRulesHelper rulesHelper, SelectionFilterHelper selectionFilterHelper,
      SelectionSegmentControlDelegate<SelectionItem> segmentControlDelegate,
      SelectionTypeStore selectionTypeStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null SelectionViewModelFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(selectedItemsClickListener, doneButtonViewModel, headerButtonContract, rulesHelper, selectionFilterHelper, segmentControlDelegate, selectionTypeStore));
  }
}
