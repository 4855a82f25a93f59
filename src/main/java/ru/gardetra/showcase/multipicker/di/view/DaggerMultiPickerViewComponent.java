/*
 * Builds the view component for one multi-picker screen. The builder collects the parent
 * component, view model, AndroidComponent, list params and request key, rejects null in each
 * setter, and in build rejects any value never set, then hands them with a new
 * MultiPickerViewModule to the implementation. There, params and view model become instance
 * providers and the presenter provider is memoised with DoubleCheck, so one component yields one
 * presenter, while the router is requested from the module on each getRouter call.
 */
package ru.gardetra.showcase.multipicker.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.models.model.MultiPickerListParams;
import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.showcase.multipicker.contract.internal.MultiPickerRouter;
import ru.gardetra.showcase.multipicker.contract.internal.MultiPickerViewContract;
import ru.gardetra.showcase.multipicker.di.MultiPickerComponent;
import ru.gardetra.showcase.multipicker.presentation.view.MultiPickerFragment;
import ru.gardetra.showcase.multipicker.presentation.viewmodel.MultiPickerViewModel;

@DaggerGenerated
public final class DaggerMultiPickerViewComponent {
  private DaggerMultiPickerViewComponent() {
  }

  public static MultiPickerViewComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MultiPickerViewComponent.Builder {
    private MultiPickerComponent component;

    private MultiPickerViewModel viewModel;

    private AndroidComponent androidComponent;

    private MultiPickerListParams params;

    private String requestKey;

    @Override
    public Builder component(MultiPickerComponent component) {
      // checkNotNull throws at once on null, so a null value never reaches build.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder viewModel(MultiPickerViewModel viewModel) {
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    @Override
    public Builder androidComponent(AndroidComponent androidComponent) {
      this.androidComponent = Preconditions.checkNotNull(androidComponent);
      return this;
    }

    @Override
    public Builder params(MultiPickerListParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder requestKey(String requestKey) {
      this.requestKey = Preconditions.checkNotNull(requestKey);
      return this;
    }

    @Override
    public MultiPickerViewComponent build() {
      // Each required value left unset makes build throw IllegalStateException naming the missing
      // type, in the order checked here.
      Preconditions.checkBuilderRequirement(component, MultiPickerComponent.class);
      Preconditions.checkBuilderRequirement(viewModel, MultiPickerViewModel.class);
      Preconditions.checkBuilderRequirement(androidComponent, AndroidComponent.class);
      Preconditions.checkBuilderRequirement(params, MultiPickerListParams.class);
      Preconditions.checkBuilderRequirement(requestKey, String.class);
      // Each build creates its own MultiPickerViewModule, so two components never share one module
      // instance.
      return new MultiPickerViewComponentImpl(new MultiPickerViewModule(), component, viewModel, androidComponent, params, requestKey);
    }
  }

  private static final class MultiPickerViewComponentImpl implements MultiPickerViewComponent {
    private final MultiPickerViewModule multiPickerViewModule;

    private final AndroidComponent androidComponent;

    private final String requestKey;

    private final MultiPickerViewModel viewModel;

    private final MultiPickerViewComponentImpl multiPickerViewComponentImpl = this;

    private Provider<MultiPickerListParams> paramsProvider;

    private Provider<MultiPickerViewModel> viewModelProvider;

    private Provider<MultiPickerViewContract.Presenter> providePresenterProvider;

    private MultiPickerViewComponentImpl(MultiPickerViewModule multiPickerViewModuleParam,
        MultiPickerComponent componentParam, MultiPickerViewModel viewModelParam,
        AndroidComponent androidComponentParam, MultiPickerListParams paramsParam,
        String requestKeyParam) {
      this.multiPickerViewModule = multiPickerViewModuleParam;
      this.androidComponent = androidComponentParam;
      this.requestKey = requestKeyParam;
      this.viewModel = viewModelParam;
      initialize(multiPickerViewModuleParam, componentParam, viewModelParam, androidComponentParam, paramsParam, requestKeyParam);
    }

    private void initialize(final MultiPickerViewModule multiPickerViewModuleParam,
        final MultiPickerComponent componentParam, final MultiPickerViewModel viewModelParam,
        final AndroidComponent androidComponentParam, final MultiPickerListParams paramsParam,
        final String requestKeyParam) {
      // InstanceFactory returns the same given object on every get.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.viewModelProvider = InstanceFactory.create(viewModelParam);
      // DoubleCheck runs the lambda at most once per component under a lock and returns the cached
      // presenter afterwards; the lambda reads the provider fields only when first called, after
      // initialize has set them.
      this.providePresenterProvider = DoubleCheck.provider((Provider<MultiPickerViewContract.Presenter>) () -> multiPickerViewModuleParam.providePresenter(paramsProvider.get(), viewModelProvider.get()));
    }

    /**
     * The fragment has no injected members, so the body is empty; everything the component offers
     * is reached through the getters below.
     */
    @Override
    public void inject(MultiPickerFragment fragment) {
    }

    @Override
    public MultiPickerRouter getRouter() {
      // Not cached: every getRouter call runs the module method again with the request key and
      // AndroidComponent.
      return multiPickerViewModule.provideRouter(requestKey, androidComponent);
    }

    @Override
    public MultiPickerViewModel getViewModel() {
      // Returns the instance given to the builder as is.
      return viewModel;
    }

    @Override
    public MultiPickerViewContract.Presenter getPresenter() {
      // The first call creates the presenter from params and the view model; later calls return
      // that same presenter.
      return providePresenterProvider.get();
    }
  }
}
