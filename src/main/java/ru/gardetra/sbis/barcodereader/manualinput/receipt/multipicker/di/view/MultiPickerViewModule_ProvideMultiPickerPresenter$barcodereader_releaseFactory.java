/*
 * Dagger factory for the picker presenter. It holds the module and the providers for the column
 * list and the view model. get takes one value from each provider and passes them to the static
 * provide method, which calls the module and fails if the module returns null. create and the
 * constructor only store their arguments, so nothing is built until get is called.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.ArrayList;

import javax.inject.Provider;

import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract;
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel;
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiPickerViewModule_ProvideMultiPickerPresenter$barcodereader_releaseFactory implements Factory<MultiPickerViewContract.Presenter> {
  private final MultiPickerViewModule module;

  private final Provider<ArrayList<MultiPickerDataItem>> multiPickerListProvider;

  private final Provider<MultiPickerViewModel> viewModelProvider;

  public MultiPickerViewModule_ProvideMultiPickerPresenter$barcodereader_releaseFactory(
      MultiPickerViewModule module, Provider<ArrayList<MultiPickerDataItem>> multiPickerListProvider,
      Provider<MultiPickerViewModel> viewModelProvider) {
    this.module = module;
    this.multiPickerListProvider = multiPickerListProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MultiPickerViewContract.Presenter get() {
    // The providers are asked on every call, so each get builds a new presenter from their current
    // values.
    return provideMultiPickerPresenter$barcodereader_release(module, multiPickerListProvider.get(), viewModelProvider.get());
  }

  public static MultiPickerViewModule_ProvideMultiPickerPresenter$barcodereader_releaseFactory create(
      MultiPickerViewModule module, Provider<ArrayList<MultiPickerDataItem>> multiPickerListProvider,
      Provider<MultiPickerViewModel> viewModelProvider) {
    return new MultiPickerViewModule_ProvideMultiPickerPresenter$barcodereader_releaseFactory(module, multiPickerListProvider, viewModelProvider);
  }

  public static MultiPickerViewContract.Presenter provideMultiPickerPresenter$barcodereader_release(
      MultiPickerViewModule instance, ArrayList<MultiPickerDataItem> multiPickerList,
      MultiPickerViewModel viewModel) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideMultiPickerPresenter$brand(multiPickerList, viewModel));
  }
}
