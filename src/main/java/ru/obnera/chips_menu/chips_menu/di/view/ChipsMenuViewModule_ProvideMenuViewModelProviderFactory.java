/*
 * Supplies a MenuViewModelProvider by passing six resolved inputs to
 * ChipsMenuViewModule.provideMenuViewModelProvider: the chips menu Wrapper, a ResourceProvider, a
 * ChipsMenuClicksWrapper, ChipsMenuViewParams, ChipsMenuParams and a boolean flag. create() only
 * records the module and providers. get() resolves each provider in declaration order and calls
 * the static method, which rejects a null result. No result is cached here, so each get() builds a
 * new object through the module. The static method can also be called directly with ready values,
 * bypassing the providers.
 */
package ru.obnera.chips_menu.chips_menu.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.collections.IndexedValue;

import ru.evlaria.clients.common.generated.ChipsMenuAnchor;
import ru.evlaria.clients.common.generated.ChipsMenuItem;
import ru.obnera.chips_menu.chips_menu.domain.command.ChipsMenuCollectionObserver;
import ru.obnera.chips_menu.chips_menu.presentation.view.MenuViewModelProvider;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crud3.domain.Wrapper;
import ru.gardetra.sbis.service.generated.Collection;
import ru.gardetra.sbis.service.generated.Pagination;

@ScopeMetadata("ru.obnera.chips_menu.chips_menu.di.view.ChipsMenuViewScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ChipsMenuViewModule_ProvideMenuViewModelProviderFactory implements Factory<MenuViewModelProvider> {
  public final ChipsMenuViewModule module;

  /**
   * Source of the same Wrapper type that ChipsMenuViewModule_ProvideChipsMenuWrapperFactory
   * produces; whether the instance is shared depends on what this provider is bound to.
   */
  public final Provider<Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>>> wrapperProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<ChipsMenuClicksWrapper> clicksWrapperProvider;

  public final Provider<ChipsMenuViewParams> viewParamsProvider;

  public final Provider<ChipsMenuParams> paramsProvider;

  /**
   * Yields a boxed Boolean that get() unboxes to the primitive parameter; a null from this
   * provider would throw NullPointerException there.
   */
  public final Provider<Boolean> flagProvider;

  public ChipsMenuViewModule_ProvideMenuViewModelProviderFactory(ChipsMenuViewModule module,
      Provider<Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>>> wrapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ChipsMenuClicksWrapper> clicksWrapperProvider,
      Provider<ChipsMenuViewParams> viewParamsProvider,
      Provider<ChipsMenuParams> paramsProvider, Provider<Boolean> flagProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.clicksWrapperProvider = clicksWrapperProvider;
    this.viewParamsProvider = viewParamsProvider;
    this.paramsProvider = paramsProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public MenuViewModelProvider get() {
    // Arguments are evaluated left to right, so the wrapper provider runs first and the flag
    // provider last; if one provider throws, the ones after it are not called.
    return provideMenuViewModelProvider(module, wrapperProvider.get(), resourceProviderProvider.get(), clicksWrapperProvider.get(), viewParamsProvider.get(), paramsProvider.get(), flagProvider.get());
  }

  public static ChipsMenuViewModule_ProvideMenuViewModelProviderFactory create(
      ChipsMenuViewModule module,
      Provider<Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>>> wrapperProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ChipsMenuClicksWrapper> clicksWrapperProvider,
      Provider<ChipsMenuViewParams> viewParamsProvider,
      Provider<ChipsMenuParams> paramsProvider, Provider<Boolean> flagProvider) {
    // Keeps the providers unresolved; none of them is asked for a value until get().
    return new ChipsMenuViewModule_ProvideMenuViewModelProviderFactory(module, wrapperProvider, resourceProviderProvider, clicksWrapperProvider, viewParamsProvider, paramsProvider, flagProvider);
  }

  /**
   * Takes a primitive boolean, so callers that already hold the values can use it without boxing
   * or providers; checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static MenuViewModelProvider provideMenuViewModelProvider(ChipsMenuViewModule instance,
      Wrapper<Collection<ChipsMenuItem>, ChipsMenuCollectionObserver, ChipsMenuFilter, Pagination<ChipsMenuAnchor>, IndexedValue<ChipsMenuDataItem<Object>>, ChipsMenuDataItem<Object>> wrapper,
      ResourceProvider resourceProvider, ChipsMenuClicksWrapper clicksWrapper,
      ChipsMenuViewParams viewParams, ChipsMenuParams params, boolean flag) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuViewModelProvider(wrapper, resourceProvider, clicksWrapper, viewParams, params, flag));
  }
}
