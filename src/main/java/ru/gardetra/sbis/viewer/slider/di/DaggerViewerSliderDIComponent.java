/*
 * Builds the slider's object graph. A factory takes six caller-supplied values, checks each one
 * for null and hands them, with a fresh module, to a component. The component's initialize wires
 * providers for the thumbnail helpers, the slider manager, immersive-mode handling, a lifecycle
 * holder and finally the presenter. Scoped bindings are wrapped so each component creates them
 * once, on first request. getPresenter is the only way out, and it pulls the whole chain lazily.
 */
package ru.gardetra.sbis.viewer.slider.di;

import android.content.Context;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.List;

import ru.gardetra.sbis.design_dialogs.dialogs.container.util.immersive_mode.ImmersiveModeHandler;
import ru.gardetra.sbis.viewer.ViewerSliderManagerFactory;
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs;
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade;
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory;
import ru.gardetra.sbis.viewer.impl.stub.StubThumbnailParamsFactory_Factory;
import ru.gardetra.sbis.viewer.slider.presentation.PresenterArgs;
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenter;
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenterImpl;
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderPresenterImpl_Factory;
import ru.gardetra.sbis.viewer.slider.presentation.manager.BaseSliderManager;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory;
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config.ThumbnailListConfigFactory_Factory;

/**
 * DI-компонент уровня слайдера.
 * @see ViewerSliderDIComponent
 * @see DaggerViewerSliderDIComponent#factory() инстанцирование.
 */
@DaggerGenerated
public final class DaggerViewerSliderDIComponent {
  /**
   * Never instantiated; callers reach the class only through the static factory().
   */
  private DaggerViewerSliderDIComponent() {
  }

  /**
   * Возвращает фабрику, дающую возможность инстанцировать новый DI-компонент {@link ViewerSliderDIComponent}.
   * @return {@link ViewerSliderDIComponent.Factory}.
   */
  public static ViewerSliderDIComponent.Factory factory() {
    // Factory has no fields, so each call returns an interchangeable object. Every create call on
    // it builds an independent component.
    return new Factory();
  }

  public static final class Factory implements ViewerSliderDIComponent.Factory {
    private Factory() {
    }

    @Override
    public ViewerSliderDIComponent create(Context context, ViewModelStoreOwner viewModelStoreOwner,
        List<? extends ViewerFacade> viewerFacades, PresenterArgs presenterArgs,
        ThumbnailListDisplayArgs thumbnailListDisplayArgs,
        ViewerSliderManagerFactory sliderManagerFactory) {
      // Throws on the first null argument before any component exists, so a partly wired graph is
      // never built.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(viewModelStoreOwner);
      Preconditions.checkNotNull(viewerFacades);
      Preconditions.checkNotNull(presenterArgs);
      Preconditions.checkNotNull(thumbnailListDisplayArgs);
      Preconditions.checkNotNull(sliderManagerFactory);
      // A new module object is made per component, so two components never share a module
      // instance.
      return new ViewerSliderDIComponentImpl(new ViewerSliderDIModule(), context, viewModelStoreOwner, viewerFacades, presenterArgs, thumbnailListDisplayArgs, sliderManagerFactory);
    }
  }

  /**
   * Holds one provider per binding. The fields are null until initialize runs from the private
   * constructor, which is why getPresenter is usable as soon as create returns.
   */
  public static final class ViewerSliderDIComponentImpl implements ViewerSliderDIComponent {
    private final ViewerSliderDIComponentImpl viewerSliderDIComponentImpl = this;

    private Provider<PresenterArgs> presenterArgsProvider;

    private Provider<ViewerSliderManagerFactory> sliderManagerFactoryProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<List<? extends ViewerFacade>> viewerFacadesProvider;

    private Provider<Context> appContextProvider;

    private Provider<StubThumbnailParamsFactory> stubThumbnailParamsFactoryProvider;

    private Provider<ThumbnailListDisplayArgs> thumbnailListDisplayArgsProvider;

    private Provider<ThumbnailListConfigFactory> thumbnailListConfigFactoryProvider;

    private Provider<BaseSliderManager> sliderManagerProvider;

    private Provider<ImmersiveModeHandler> immersiveModeHandledProvider;

    private Provider<LifecycleHolderImpl> lifecycleHolderImplProvider;

    private Provider<LifecycleHolder> asLifecycleHolderProvider;

    private Provider<ViewerSliderPresenterImpl> viewerSliderPresenterImplProvider;

    private Provider<ViewerSliderPresenter> asViewerSliderPresenterProvider;

    private ViewerSliderDIComponentImpl(ViewerSliderDIModule viewerSliderDIModuleParam,
        Context appContextParam, ViewModelStoreOwner viewModelStoreOwnerParam,
        List<? extends ViewerFacade> viewerFacadesParam, PresenterArgs presenterArgsParam,
        ThumbnailListDisplayArgs thumbnailListDisplayArgsParam,
        ViewerSliderManagerFactory sliderManagerFactoryParam) {

      initialize(viewerSliderDIModuleParam, appContextParam, viewModelStoreOwnerParam, viewerFacadesParam, presenterArgsParam, thumbnailListDisplayArgsParam, sliderManagerFactoryParam);

    }

    /**
     * The order of steps matters. Each factory captures the provider objects passed to it at
     * creation, so a field must be assigned before any later step passes it on. Building the stub
     * params factory before the context provider would hand it null.
     */
    private void initialize(final ViewerSliderDIModule viewerSliderDIModuleParam,
        final Context appContextParam, final ViewModelStoreOwner viewModelStoreOwnerParam,
        final List<? extends ViewerFacade> viewerFacadesParam, final PresenterArgs presenterArgsParam,
        final ThumbnailListDisplayArgs thumbnailListDisplayArgsParam,
        final ViewerSliderManagerFactory sliderManagerFactoryParam) {


      this.presenterArgsProvider = InstanceFactory.create(presenterArgsParam);
      this.sliderManagerFactoryProvider = InstanceFactory.create(sliderManagerFactoryParam);
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStoreOwnerParam);
      this.viewerFacadesProvider = InstanceFactory.create(viewerFacadesParam);

      this.appContextProvider = InstanceFactory.create(appContextParam);
      // Not wrapped in a scoping provider, so no caching is added at this level.
      this.stubThumbnailParamsFactoryProvider = StubThumbnailParamsFactory_Factory.create(appContextProvider);

      this.thumbnailListDisplayArgsProvider = InstanceFactory.create(thumbnailListDisplayArgsParam);

      this.thumbnailListConfigFactoryProvider = ThumbnailListConfigFactory_Factory.create(appContextProvider);

      // DoubleCheck defers building the slider manager until the first get. After that it returns
      // the same instance for the component's lifetime, and its locking keeps concurrent first
      // calls from creating two. The stub params factory, display args and config factory are
      // pulled through their providers at that moment.
      this.sliderManagerProvider = DoubleCheck.provider(ViewerSliderDIModule_SliderManagerFactory.create(viewerSliderDIModuleParam, sliderManagerFactoryProvider, viewModelStoreOwnerProvider, viewerFacadesProvider, stubThumbnailParamsFactoryProvider, thumbnailListDisplayArgsProvider, thumbnailListConfigFactoryProvider));

      this.immersiveModeHandledProvider = DoubleCheck.provider(ViewerSliderDIModule_ImmersiveModeHandledFactory.create(viewerSliderDIModuleParam));

      // SingleCheck caches without locking. The DoubleCheck on the next step then makes the
      // LifecycleHolder binding a single instance per component, with a thread-safe first
      // creation.
      this.lifecycleHolderImplProvider = SingleCheck.provider(LifecycleHolderImpl_Factory.create());

      this.asLifecycleHolderProvider = DoubleCheck.provider(lifecycleHolderImplProvider);

      // This provider itself is unscoped, so the presenter is a single instance only because of
      // the wrap on the next step.
      this.viewerSliderPresenterImplProvider = ViewerSliderPresenterImpl_Factory.create(presenterArgsProvider, sliderManagerProvider, immersiveModeHandledProvider, asLifecycleHolderProvider);

      this.asViewerSliderPresenterProvider = DoubleCheck.provider(viewerSliderPresenterImplProvider);

    }

    @Override
    public ViewerSliderPresenter getPresenter() {
      // Returns the same presenter on every call for a given component. The first call also
      // creates the slider manager, immersive handler and lifecycle holder that the presenter
      // needs.
      return asViewerSliderPresenterProvider.get();
    }
  }
}
