/*
 * Takes a context and a view-creating function and produces a component whose injector yields
 * toggle screen controllers. The factory null-checks both inputs. The component then wires its
 * providers once in its constructor. The store factory and the service feed the toggle store
 * factory, which feeds the controller factory together with the view function, and the controller
 * factory in turn backs the injector. Of these providers, only the store factory one is wrapped
 * for caching.
 */
package ru.gardetra.sbis.localfeaturetoggle.presentation.di;

import android.content.Context;
import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.localfeaturetoggle.domain.LocalFeatureToggleService;
import ru.gardetra.sbis.localfeaturetoggle.presentation.store.LocalFeatureToggleStoreFactory;
import ru.gardetra.sbis.localfeaturetoggle.presentation.store.LocalFeatureToggleStoreFactory_Factory;
import ru.gardetra.sbis.localfeaturetoggle.presentation.ui.LocalFeatureToggleController_Factory;
import ru.gardetra.sbis.localfeaturetoggle.presentation.ui.LocalFeatureToggleView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerLocalFeatureToggleComponent {
  private DaggerLocalFeatureToggleComponent() {
  }

  // Entry point for obtaining a component; each call returns a new factory that holds no state.
  public static LocalFeatureToggleComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements LocalFeatureToggleComponent.Factory {
    private Factory() {
    }

    @Override
    public LocalFeatureToggleComponent create(Context mainModuleContext,
        Function1<? super View, ? extends LocalFeatureToggleView> viewFactory) {
      // Both arguments are required: a null one throws NullPointerException here, before any
      // wiring starts.
      Preconditions.checkNotNull(mainModuleContext);
      Preconditions.checkNotNull(viewFactory);
      // Each create call makes a new module and a new component, so the cached store factory
      // belongs to that component alone and is not shared between two created components.
      return new LocalFeatureToggleComponentImpl(new LocalFeatureToggleModule(), mainModuleContext, viewFactory);
    }
  }

  public static final class LocalFeatureToggleComponentImpl implements LocalFeatureToggleComponent {
    private final LocalFeatureToggleComponentImpl localFeatureToggleComponentImpl = this;

    private Provider<Function1<? super View, ? extends LocalFeatureToggleView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<LocalFeatureToggleService> provideLocalFeatureToggleServiceProvider;

    private Provider<LocalFeatureToggleStoreFactory> localFeatureToggleStoreFactoryProvider;

    /**
     * Held as the concrete factory type rather than as a Provider; it is only passed on to build
     * the injector provider.
     */
    private LocalFeatureToggleController_Factory localFeatureToggleControllerProvider;

    private Provider<LocalFeatureToggleComponent.Injector> injectorProvider;

    private LocalFeatureToggleComponentImpl(LocalFeatureToggleModule localFeatureToggleModuleParam,
        Context mainModuleContextParam,
        Function1<? super View, ? extends LocalFeatureToggleView> viewFactoryParam) {
      initialize(localFeatureToggleModuleParam, mainModuleContextParam, viewFactoryParam);

    }

    /**
     * Wires providers in dependency order: each factory captures the provider fields it is given
     * when it is created, so assigning a field after its dependents were created would hand them
     * null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LocalFeatureToggleModule localFeatureToggleModuleParam,
        final Context mainModuleContextParam,
        final Function1<? super View, ? extends LocalFeatureToggleView> viewFactoryParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // Wrapped in DoubleCheck, so the first get creates the StoreFactory and every later get in
      // this component returns that same instance.
      this.provideStoreFactoryProvider = DoubleCheck.provider(LocalFeatureToggleModule_ProvideStoreFactoryFactory.create(localFeatureToggleModuleParam));
      // Not cached, so every get on this provider calls the module method again.
      this.provideLocalFeatureToggleServiceProvider = LocalFeatureToggleModule_ProvideLocalFeatureToggleServiceFactory.create(localFeatureToggleModuleParam);
      this.localFeatureToggleStoreFactoryProvider = LocalFeatureToggleStoreFactory_Factory.create(provideStoreFactoryProvider, provideLocalFeatureToggleServiceProvider);
      this.localFeatureToggleControllerProvider = LocalFeatureToggleController_Factory.create(viewFactoryProvider, localFeatureToggleStoreFactoryProvider);
      this.injectorProvider = LocalFeatureToggleComponent_Injector_Impl.createFactoryProvider(localFeatureToggleControllerProvider);
    }

    @Override
    public LocalFeatureToggleComponent.Injector injector() {
      // Each call goes through the injector provider; the component keeps no injector field of its
      // own.
      return injectorProvider.get();
    }
  }
}
