/*
 * A factory that produces the menu view params from the module, using the current ChipsMenuParams.
 * Each get() fetches the params and calls the module again. No scope is declared, so nothing is
 * cached here.
 */
package ru.obnera.chips_menu.chips_menu.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuViewParams;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChipsMenuViewModule_ProvideChipsMenuViewParamsFactory implements Factory<ChipsMenuViewParams> {
  public final ChipsMenuViewModule module;

  public final Provider<ChipsMenuParams> paramsProvider;

  public ChipsMenuViewModule_ProvideChipsMenuViewParamsFactory(ChipsMenuViewModule module, Provider<ChipsMenuParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ChipsMenuViewParams get() {
    // The module method runs on every call, so two calls can give different objects.
    return provideChipsMenuViewParams(module, paramsProvider.get());
  }

  public static ChipsMenuViewModule_ProvideChipsMenuViewParamsFactory create(ChipsMenuViewModule module, Provider<ChipsMenuParams> paramsProvider) {
    return new ChipsMenuViewModule_ProvideChipsMenuViewParamsFactory(module, paramsProvider);
  }

  public static ChipsMenuViewParams provideChipsMenuViewParams(ChipsMenuViewModule instance, ChipsMenuParams params) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than handing out null.
    return Preconditions.checkNotNullFromProvides(instance.provideChipsMenuViewParams(params));
  }
}
