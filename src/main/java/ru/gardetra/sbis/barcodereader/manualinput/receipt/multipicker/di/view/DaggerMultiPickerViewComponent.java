/*
 * Builds, with Dagger, the objects behind the multi-picker view and hands out its presenter. A
 * Builder collects an AndroidComponent, an ArrayList of MultiPickerDataItem and a
 * MultiPickerViewModel, and each setter rejects null. build() then requires all three before it
 * creates MultiPickerViewComponentImpl with a new MultiPickerViewModule. The component wraps the
 * list and the view model in fixed-instance providers and passes them, with the module, to the
 * presenter factory behind a DoubleCheck. getPresenter therefore creates the presenter on its
 * first call and returns that same object after that.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.ArrayList;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract;
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerFragment;
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel;
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem;

/**
 * The outer class only offers builder(); its private constructor keeps it from being instantiated.
 */
@DaggerGenerated
public final class DaggerMultiPickerViewComponent {
  private DaggerMultiPickerViewComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so values set on one builder never reach a component
   * built from another.
   */
  public static MultiPickerViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields stay null until their setter runs. A second call to a setter replaces the earlier
   * value. Each setter returns the same builder so that calls can be chained.
   */
  public static final class Builder implements MultiPickerViewComponent.Builder {
    private AndroidComponent androidComponent;

    private ArrayList<MultiPickerDataItem> multiPickerList;

    private MultiPickerViewModel viewModel;

    private Builder() {
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder multiPickerList(ArrayList<MultiPickerDataItem> multiPickerList) {
      this.multiPickerList = Preconditions.checkNotNull(multiPickerList);
      return this;
    }

    @Override
    public Builder viewModel(MultiPickerViewModel viewModel) {
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    @Override
    public MultiPickerViewComponent build() {
      // checkBuilderRequirement throws IllegalStateException for an unset field. The checks run in
      // this order, so if both androidComponent and viewModel are missing, the error names
      // AndroidComponent.
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(viewModel, MultiPickerViewModel.class);
      Preconditions.checkBuilderRequirement(multiPickerList, ArrayList.class);
      // Every build() gets its own MultiPickerViewModule, so two components never share a module
      // instance.
      return new MultiPickerViewComponentImpl(new MultiPickerViewModule(), androidComponent, viewModel, multiPickerList);
    }
  }

  public static final class MultiPickerViewComponentImpl implements MultiPickerViewComponent {
    private final MultiPickerViewComponentImpl multiPickerViewComponentImpl = this;

    private Provider<ArrayList<MultiPickerDataItem>> multiPickerListProvider;

    private Provider<MultiPickerViewModel> viewModelProvider;

    private Provider<MultiPickerViewContract.Presenter> provideMultiPickerPresenter$barcodereader_releaseProvider;

    private MultiPickerViewComponentImpl(MultiPickerViewModule multiPickerViewModuleParam,
        AndroidComponent androidComponentParam, MultiPickerViewModel viewModelParam,
        ArrayList<MultiPickerDataItem> multiPickerListParam) {

      initialize(multiPickerViewModuleParam, androidComponentParam, viewModelParam, multiPickerListParam);
    }

    private void initialize(final MultiPickerViewModule multiPickerViewModuleParam,
        final AndroidComponent androidComponentParam, final MultiPickerViewModel viewModelParam,
        final ArrayList<MultiPickerDataItem> multiPickerListParam) {
      // InstanceFactory returns the exact list and view model passed to the builder on every
      // get(); neither is copied.
      this.multiPickerListProvider = InstanceFactory.create(multiPickerListParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // DoubleCheck.provider keeps the first result of the factory and returns it on later calls.
      // The raw (Provider) cast passes viewModelProvider to the factory without its type argument.
      this.provideMultiPickerPresenter$barcodereader_releaseProvider = DoubleCheck.provider(MultiPickerViewModule_ProvideMultiPickerPresenter$barcodereader_releaseFactory.create(multiPickerViewModuleParam, multiPickerListProvider, (Provider) viewModelProvider));
    }

    /**
     * The body is empty, so calling inject sets nothing on the fragment.
     */
    @Override
    public void inject(MultiPickerFragment fragment) {
    }

    @Override
    public MultiPickerViewContract.Presenter getPresenter() {
      // The first call makes the presenter through the module from the list and the view model.
      // Every later call on the same component returns that same presenter.
      return provideMultiPickerPresenter$barcodereader_releaseProvider.get();
    }
  }
}
