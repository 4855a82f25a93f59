/*
 * Builds the dependency graph for the URL attachment viewer screen and injects its controller into
 * the fragment. The static factory checks the fragment, viewer args and loading manager for null,
 * then hands them with a new module to the component implementation. The implementation wraps each
 * value in a provider and chains them: the reducer, module store factory, executor factory and
 * args feed the viewer store factory. That store factory, the fragment and the module view factory
 * then feed the controller. Providers wrapped in DoubleCheck create their object once per
 * component, on first request.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.attachments.viewer.previewer.UrlViewerArgs;
import ru.gardetra.sbis.attachments.viewer.previewer.url.UrlAttachmentViewerFragment;
import ru.gardetra.sbis.attachments.viewer.previewer.url.UrlAttachmentViewerFragment_MembersInjector;
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerExecutor;
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerExecutor_Factory;
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerExecutor_Factory_Impl;
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerReducer;
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerReducer_Factory;
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerStoreFactory;
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerStoreFactory_Factory;
import ru.gardetra.sbis.attachments.viewer.previewer.url.ui.UrlAttachmentViewerController;
import ru.gardetra.sbis.attachments.viewer.previewer.url.ui.UrlAttachmentViewerController_Factory;
import ru.gardetra.sbis.attachments.viewer.previewer.url.ui.UrlAttachmentViewerView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerUrlAttachmentViewerDIComponent {
  // Private, so a component can only be obtained through factory().
  private DaggerUrlAttachmentViewerDIComponent() {
  }

  public static UrlAttachmentViewerDIComponent.Factory factory() {
    // Each call returns a new Factory; it holds no state, so any instance builds equivalent
    // components.
    return new Factory();
  }

  public static final class Factory implements UrlAttachmentViewerDIComponent.Factory {
    @Override
    public UrlAttachmentViewerDIComponent create(UrlAttachmentViewerFragment fragment,
        UrlViewerArgs args, AttachmentsLoadingManager loadingManager) {
      // Each check throws NullPointerException at creation, so InstanceFactory never wraps a null
      // value later.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(args);
      Preconditions.checkNotNull(loadingManager);
      // A new module is made per component, so module-provided objects are not shared between
      // component instances.
      return new UrlAttachmentViewerDIComponentImpl(new UrlAttachmentViewerDIModule(), fragment, args, loadingManager);
    }
  }

  public static final class UrlAttachmentViewerDIComponentImpl implements UrlAttachmentViewerDIComponent {
    private final UrlAttachmentViewerDIComponentImpl urlAttachmentViewerDIComponentImpl = this;

    private Provider<AttachmentsLoadingManager> loadingManagerProvider;

    private UrlAttachmentViewerExecutor_Factory urlAttachmentViewerExecutorProvider;

    private Provider<UrlAttachmentViewerExecutor.Factory> factoryProvider;

    private Provider<UrlViewerArgs> argsProvider;

    private Provider<UrlAttachmentViewerFragment> fragmentProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<UrlAttachmentViewerStoreFactory> urlAttachmentViewerStoreFactoryProvider;

    private Provider<UrlAttachmentViewerView.Factory> provideViewFactoryProvider;

    private Provider<UrlAttachmentViewerController> urlAttachmentViewerControllerProvider;

    private Provider<UrlAttachmentViewerReducer> urlAttachmentViewerReducerProvider;

    private UrlAttachmentViewerDIComponentImpl(UrlAttachmentViewerDIModule urlAttachmentViewerDIModuleParam, UrlAttachmentViewerFragment fragmentParam, UrlViewerArgs argsParam, AttachmentsLoadingManager loadingManagerParam) {

      initialize(urlAttachmentViewerDIModuleParam, fragmentParam, argsParam, loadingManagerParam);

    }

    /**
     * Order matters here: each create call captures the current value of the provider fields it is
     * given. A provider must therefore be assigned before the line that passes it on, or it would
     * be captured as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UrlAttachmentViewerDIModule urlAttachmentViewerDIModuleParam,
        final UrlAttachmentViewerFragment fragmentParam, final UrlViewerArgs argsParam,
        final AttachmentsLoadingManager loadingManagerParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // The module is asked for the store factory at most once per component, when the store
      // factory provider first needs it.
      this.provideStoreFactoryProvider = DoubleCheck.provider(UrlAttachmentViewerDIModule_ProvideStoreFactoryFactory.create(urlAttachmentViewerDIModuleParam));
      this.urlAttachmentViewerReducerProvider = DoubleCheck.provider(UrlAttachmentViewerReducer_Factory.create());
      this.loadingManagerProvider = InstanceFactory.create(loadingManagerParam);
      // Not memoized, so every get builds a new executor around the same loading manager. The
      // executor factory provider then uses it to create executors on demand.
      this.urlAttachmentViewerExecutorProvider = UrlAttachmentViewerExecutor_Factory.create(loadingManagerProvider);
      this.factoryProvider = UrlAttachmentViewerExecutor_Factory_Impl.createFactoryProvider(urlAttachmentViewerExecutorProvider);
      this.argsProvider = InstanceFactory.create(argsParam);
      // Needs the store-factory, reducer, executor-factory and args providers already assigned
      // above; one viewer store factory exists per component.
      this.urlAttachmentViewerStoreFactoryProvider = DoubleCheck.provider(UrlAttachmentViewerStoreFactory_Factory.create(provideStoreFactoryProvider, urlAttachmentViewerReducerProvider, factoryProvider, argsProvider));
      this.provideViewFactoryProvider = DoubleCheck.provider(UrlAttachmentViewerDIModule_ProvideViewFactoryFactory.create(urlAttachmentViewerDIModuleParam));
      // The controller is built from the fragment passed to create, not from the instance later
      // passed to inject.
      this.urlAttachmentViewerControllerProvider = DoubleCheck.provider(UrlAttachmentViewerController_Factory.create(fragmentProvider, urlAttachmentViewerStoreFactoryProvider, provideViewFactoryProvider));
    }

    @Override
    public void inject(UrlAttachmentViewerFragment fragment) {
      injectUrlAttachmentViewerFragment(fragment);
    }

    private UrlAttachmentViewerFragment injectUrlAttachmentViewerFragment(
        UrlAttachmentViewerFragment instance) {
      // The first get here builds the whole chain lazily: store factory, reducer, executor factory
      // and view factory, then the controller.
      UrlAttachmentViewerFragment_MembersInjector.injectController(instance, urlAttachmentViewerControllerProvider.get());
      return instance;
    }
  }
}
