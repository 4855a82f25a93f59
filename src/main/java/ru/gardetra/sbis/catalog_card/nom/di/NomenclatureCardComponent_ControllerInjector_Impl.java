/*
 * Adapts NomenclatureCardController_Factory to the ControllerInjector interface. Callers pass a
 * fragment, a view builder and an event callback, and inject forwards all three to the wrapped
 * factory to obtain a controller. The two static methods wrap a single injector instance in a
 * constant provider that the component hands out.
 */
package ru.gardetra.sbis.catalog_card.nom.di;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardController;
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardController_Factory;
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardView;
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardEvent;

@DaggerGenerated
public final class NomenclatureCardComponent_ControllerInjector_Impl implements NomenclatureCardComponent.ControllerInjector {
  /**
   * Assisted factory that builds the controller from the caller's arguments plus the graph's own
   * dependencies.
   */
  private final NomenclatureCardController_Factory delegateFactory;

  public NomenclatureCardComponent_ControllerInjector_Impl(NomenclatureCardController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NomenclatureCardController inject(Fragment fragment,
      Function1<? super View, ? extends NomenclatureCardView> viewCreator,
      Function1<? super NomenclatureCardEvent, Unit> eventListener) {
    // The factory takes the view builder before the fragment, so the arguments are reordered here
    // instead of following the interface's parameter order.
    return delegateFactory.get(viewCreator, fragment, eventListener);
  }

  public static Provider<NomenclatureCardComponent.ControllerInjector> create(
      NomenclatureCardController_Factory delegateFactory) {
    // The provider from InstanceFactory.create returns this same injector object on every get().
    return InstanceFactory.create(new NomenclatureCardComponent_ControllerInjector_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<NomenclatureCardComponent.ControllerInjector> createFactoryProvider(
      NomenclatureCardController_Factory delegateFactory) {
    return InstanceFactory.create(new NomenclatureCardComponent_ControllerInjector_Impl(delegateFactory));
  }
}
