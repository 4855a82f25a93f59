/*
 * A factory for the chips menu clicks wrapper, which the module creates without any inputs. The
 * metadata names ChipsMenuViewScope as the binding's scope.
 */
package ru.obnera.chips_menu.chips_menu.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper;

@ScopeMetadata("ru.obnera.chips_menu.chips_menu.di.view.ChipsMenuViewScope")
@QualifierMetadata
@DaggerGenerated
public final class ChipsMenuViewModule_ProvideClicksWrapperFactory implements Factory<ChipsMenuClicksWrapper> {
  public final ChipsMenuViewModule module;

  public ChipsMenuViewModule_ProvideClicksWrapperFactory(ChipsMenuViewModule module) {
    this.module = module;
  }

  @Override
  public ChipsMenuClicksWrapper get() {
    // get() calls the module on every invocation, so this factory does no caching of its own.
    return provideClicksWrapper(module);
  }

  public static ChipsMenuViewModule_ProvideClicksWrapperFactory create(ChipsMenuViewModule module) {
    return new ChipsMenuViewModule_ProvideClicksWrapperFactory(module);
  }

  public static ChipsMenuClicksWrapper provideClicksWrapper(ChipsMenuViewModule instance) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideClicksWrapper());
  }
}
