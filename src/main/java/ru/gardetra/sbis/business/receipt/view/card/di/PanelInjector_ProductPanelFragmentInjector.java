/*
 * Registers a subcomponent that injects ProductPanelFragment and binds its factory into the
 * multibound map of AndroidInjector factories, keyed by the fragment's class. A
 * DispatchingAndroidInjector in the enclosing component can then find it when the fragment asks a
 * parent fragment's injector to inject it.
 */
package ru.gardetra.sbis.business.receipt.view.card.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gardetra.sbis.business.receipt.view.panel.ProductPanelFragment;

@Module(
    subcomponents = PanelInjector_ProductPanelFragmentInjector.ProductPanelFragmentSubcomponent.class
)
@DaggerGenerated
public abstract class PanelInjector_ProductPanelFragmentInjector {
  private PanelInjector_ProductPanelFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProductPanelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductPanelFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProductPanelFragmentSubcomponent extends AndroidInjector<ProductPanelFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductPanelFragment> {
    }
  }
}
