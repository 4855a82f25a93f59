/*
 * Supplies the modifier-list interactor by calling the module's provideInteractor$brand with the
 * menu frame taken from its provider. The view component wraps this factory in DoubleCheck,
 * matching the ModifierListViewScope recorded in the scope metadata, so the module method runs
 * once per component instance.
 */
package ru.gardetra.sbis.modifier_list.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.modifier_list.contract.internal.ModifierListInteractor;
import ru.gardetra.sbis.saby_menu.generated.Frame;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.modifier_list.di.view.ModifierListViewScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifierListViewModule_ProvideInteractor$modifier_list_releaseFactory implements Factory<ModifierListInteractor> {
  private final ModifierListViewModule module;

  private final Provider<DependencyProvider<Frame>> menuFrameProvider;

  public ModifierListViewModule_ProvideInteractor$modifier_list_releaseFactory(
      ModifierListViewModule module,
      Provider<DependencyProvider<Frame>> menuFrameProvider) {
    this.module = module;
    this.menuFrameProvider = menuFrameProvider;
  }

  @Override
  public ModifierListInteractor get() {
    // Reads the menu frame provider on every call. Caching happens only in the DoubleCheck
    // wrapper, not here.
    return provideInteractor$modifier_list_release(module, menuFrameProvider.get());
  }

  public static ModifierListViewModule_ProvideInteractor$modifier_list_releaseFactory create(
      ModifierListViewModule module, Provider<DependencyProvider<Frame>> menuFrameProvider) {
    return new ModifierListViewModule_ProvideInteractor$modifier_list_releaseFactory(module, menuFrameProvider);
  }

  public static ModifierListInteractor provideInteractor$modifier_list_release(
      ModifierListViewModule instance, DependencyProvider<Frame> menuFrame) {
    // A null from the module method fails here with a NullPointerException. The menu frame
    // argument itself is passed on unchecked and may be null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$brand(menuFrame));
  }
}
