/*
 * A factory for the chips menu interactor, which the module builds from the domain command set and
 * the screen params. The binding is declared in ChipsMenuViewScope, and both inputs come from
 * providers.
 */
package ru.obnera.chips_menu.chips_menu.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuInteractor;
import ru.obnera.chips_menu.chips_menu.di.DomainCommandProvider;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams;

@ScopeMetadata("ru.obnera.chips_menu.chips_menu.di.view.ChipsMenuViewScope")
@QualifierMetadata
@DaggerGenerated
public final class ChipsMenuViewModule_ProvideInteractorFactory implements Factory<ChipsMenuInteractor> {
  public final ChipsMenuViewModule module;

  /**
   * This provider supplies the DomainCommandProvider that holds the menu, cart, queue and
   * current-order commands.
   */
  public final Provider<DomainCommandProvider> providerProvider;

  public final Provider<ChipsMenuParams> paramsProvider;

  public ChipsMenuViewModule_ProvideInteractorFactory(ChipsMenuViewModule module, Provider<DomainCommandProvider> providerProvider, Provider<ChipsMenuParams> paramsProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ChipsMenuInteractor get() {
    // Both inputs are fetched fresh on each call and then passed to the module in this order:
    // commands first, then params.
    return provideInteractor(module, providerProvider.get(), paramsProvider.get());
  }

  public static ChipsMenuViewModule_ProvideInteractorFactory create(ChipsMenuViewModule module, Provider<DomainCommandProvider> providerProvider, Provider<ChipsMenuParams> paramsProvider) {
    return new ChipsMenuViewModule_ProvideInteractorFactory(module, providerProvider, paramsProvider);
  }

  public static ChipsMenuInteractor provideInteractor(ChipsMenuViewModule instance, DomainCommandProvider provider, ChipsMenuParams params) {
    // If the module returns null, a NullPointerException is thrown here instead of null being
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(provider, params));
  }
}
