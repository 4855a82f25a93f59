/*
 * Exposes NomenclatureCardEnv creation through the NomenclatureCardEnvInjector interface. It
 * forwards the fragment and the isNewInstance flag to the wrapped NomenclatureCardEnv_Factory. The
 * static create methods wrap one injector in a constant provider for the component.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv;
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv_Factory;

@DaggerGenerated
public final class NomenclatureCardComponent_NomenclatureCardEnvInjector_Impl implements NomenclatureCardComponent.NomenclatureCardEnvInjector {
  private final NomenclatureCardEnv_Factory delegateFactory;

  public NomenclatureCardComponent_NomenclatureCardEnvInjector_Impl(NomenclatureCardEnv_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NomenclatureCardEnv inject(Fragment fragment, boolean isNewInstance) {
    // Both arguments pass through unchanged and in the same order, and the factory's result is
    // returned as is.
    return delegateFactory.get(fragment, isNewInstance);
  }

  public static Provider<NomenclatureCardComponent.NomenclatureCardEnvInjector> create(
      NomenclatureCardEnv_Factory delegateFactory) {
    // The provider returns this same injector instance on every get().
    return InstanceFactory.create(new NomenclatureCardComponent_NomenclatureCardEnvInjector_Impl(delegateFactory));
  }

  /**
   * Identical to create, but typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<NomenclatureCardComponent.NomenclatureCardEnvInjector> createFactoryProvider(
      NomenclatureCardEnv_Factory delegateFactory) {
    return InstanceFactory.create(new NomenclatureCardComponent_NomenclatureCardEnvInjector_Impl(delegateFactory));
  }
}
