/*
 * Fills three fields on a ChipsMenuView: its MenuViewModelProvider, its ChipsMenuViewParams and
 * its ChipsMenuClicksWrapper. injectMembers reads one value from each stored provider and assigns
 * them in that order. The static inject methods can also be called on their own, as
 * DaggerChipsMenuViewComponent does, so the fields can be set without building this injector.
 */
package ru.obnera.chips_menu.chips_menu.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams;

@DaggerGenerated
@QualifierMetadata
public final class ChipsMenuView_MembersInjector implements MembersInjector<ChipsMenuView> {
  public final Provider<MenuViewModelProvider> menuViewModelProviderProvider;

  public final Provider<ChipsMenuViewParams> chipsMenuViewParamsProvider;

  public final Provider<ChipsMenuClicksWrapper> chipsMenuClicksWrapperProvider;

  public ChipsMenuView_MembersInjector(
      Provider<MenuViewModelProvider> menuViewModelProviderProvider,
      Provider<ChipsMenuViewParams> chipsMenuViewParamsProvider,
      Provider<ChipsMenuClicksWrapper> chipsMenuClicksWrapperProvider) {
    this.menuViewModelProviderProvider = menuViewModelProviderProvider;
    this.chipsMenuViewParamsProvider = chipsMenuViewParamsProvider;
    this.chipsMenuClicksWrapperProvider = chipsMenuClicksWrapperProvider;
  }

  public static MembersInjector<ChipsMenuView> create(
      Provider<MenuViewModelProvider> menuViewModelProviderProvider,
      Provider<ChipsMenuViewParams> chipsMenuViewParamsProvider,
      Provider<ChipsMenuClicksWrapper> chipsMenuClicksWrapperProvider) {
    return new ChipsMenuView_MembersInjector(menuViewModelProviderProvider, chipsMenuViewParamsProvider, chipsMenuClicksWrapperProvider);
  }

  @Override
  public void injectMembers(ChipsMenuView instance) {
    // Every call reads the providers again, so caching is up to each provider. No null check is
    // made, and a null from a provider is assigned as it is.
    injectMenuViewModelProvider(instance, menuViewModelProviderProvider.get());
    injectChipsMenuViewParams(instance, chipsMenuViewParamsProvider.get());
    injectChipsMenuClicksWrapper(instance, chipsMenuClicksWrapperProvider.get());
  }

  /**
   * The annotation records which field this method writes. The assignment needs that field to be
   * reachable from this package.
   */
  @InjectedFieldSignature("ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuView.menuViewModelProvider")
  public static void injectMenuViewModelProvider(ChipsMenuView instance,
      MenuViewModelProvider menuViewModelProvider) {
    instance.menuViewModelProvider = menuViewModelProvider;
  }

  /**
   * Writes the view params straight into the view's field, with no copy or validation.
   */
  @InjectedFieldSignature("ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuView.chipsMenuViewParams")
  public static void injectChipsMenuViewParams(ChipsMenuView instance,
      ChipsMenuViewParams chipsMenuViewParams) {
    instance.chipsMenuViewParams = chipsMenuViewParams;
  }

  /**
   * Writes the clicks wrapper straight into the view's field.
   */
  @InjectedFieldSignature("ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuView.chipsMenuClicksWrapper")
  public static void injectChipsMenuClicksWrapper(ChipsMenuView instance,
      ChipsMenuClicksWrapper chipsMenuClicksWrapper) {
    instance.chipsMenuClicksWrapper = chipsMenuClicksWrapper;
  }
}
