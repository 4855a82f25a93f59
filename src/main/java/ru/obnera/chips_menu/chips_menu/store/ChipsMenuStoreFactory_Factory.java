/*
 * Supplies ChipsMenuStoreFactory objects to Dagger. The factory holds seven providers. Each get()
 * asks every provider for one value and passes the values to the ChipsMenuStoreFactory constructor
 * through newInstance. ScopeMetadata carries no scope, so nothing is cached here and each get()
 * builds a new ChipsMenuStoreFactory. Whether the dependencies are shared between those objects
 * depends only on how each provider is scoped.
 */
package ru.obnera.chips_menu.chips_menu.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuInteractor;
import ru.obnera.chips_menu.chips_menu.domain.command.EventType;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChipsMenuStoreFactory_Factory implements Factory<ChipsMenuStoreFactory> {
  public final Provider<StoreFactory> storeFactoryProvider;

  public final Provider<ChipsMenuParams> paramsProvider;

  public final Provider<ChipsMenuInteractor> interactorProvider;

  public final Provider<ChipsMenuFilter> filterProvider;

  public final Provider<ChipsMenuClicksWrapper> clicksWrapperProvider;

  // Fixes the subject's element type to EventType. A provider with any other Subject parameter
  // will not match this constructor.
  public final Provider<Subject<EventType>> subjectProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public ChipsMenuStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<ChipsMenuParams> paramsProvider, Provider<ChipsMenuInteractor> interactorProvider,
      Provider<ChipsMenuFilter> filterProvider,
      Provider<ChipsMenuClicksWrapper> clicksWrapperProvider,
      Provider<Subject<EventType>> subjectProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    // Only stores the providers and resolves nothing. No dependency is created until get() is
    // called.
    this.storeFactoryProvider = storeFactoryProvider;
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
    this.filterProvider = filterProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.subjectProvider = subjectProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ChipsMenuStoreFactory get() {
    // Calls the providers left to right, in Java argument order, every time get() runs. The
    // argument order must match newInstance and the constructor one for one, because several
    // parameters could be swapped by mistake without a compile error only if their types matched,
    // and here each type is distinct.
    return newInstance(storeFactoryProvider.get(), paramsProvider.get(), interactorProvider.get(), filterProvider.get(), clicksWrapperProvider.get(), subjectProvider.get(), resourceProviderProvider.get());
  }

  public static ChipsMenuStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<ChipsMenuParams> paramsProvider, Provider<ChipsMenuInteractor> interactorProvider,
      Provider<ChipsMenuFilter> filterProvider,
      Provider<ChipsMenuClicksWrapper> clicksWrapperProvider,
      Provider<Subject<EventType>> subjectProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    // Wraps the providers without calling any of them, so building the graph never creates the
    // store factory early.
    return new ChipsMenuStoreFactory_Factory(storeFactoryProvider, paramsProvider, interactorProvider, filterProvider, clicksWrapperProvider, subjectProvider, resourceProviderProvider);
  }

  public static ChipsMenuStoreFactory newInstance(StoreFactory storeFactory,
      ChipsMenuParams params, ChipsMenuInteractor interactor, ChipsMenuFilter filter,
      ChipsMenuClicksWrapper clicksWrapper, Subject<EventType> subject,
      ResourceProvider resourceProvider) {
    // Gives a direct path that skips the providers, for callers that already hold all seven
    // values.
    return new ChipsMenuStoreFactory(storeFactory, params, interactor, filter, clicksWrapper, subject, resourceProvider);
  }
}
