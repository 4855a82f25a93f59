/*
 * A factory that produces the menu filter by asking the module, using the current params. Each
 * get() pulls ChipsMenuParams from its provider and calls the module again, with no caching,
 * because the scope metadata is empty.
 */
package ru.obnera.chips_menu.chips_menu.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams;
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFilter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChipsMenuViewModule_ProvideChipsMenuFilterFactory implements Factory<ChipsMenuFilter> {
  public final ChipsMenuViewModule module;

  public final Provider<ChipsMenuParams> paramsProvider;

  public ChipsMenuViewModule_ProvideChipsMenuFilterFactory(ChipsMenuViewModule module, Provider<ChipsMenuParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ChipsMenuFilter get() {
    // The params are fetched at call time, so each call sees whatever the params provider returns
    // then.
    return provideChipsMenuFilter(module, paramsProvider.get());
  }

  public static ChipsMenuViewModule_ProvideChipsMenuFilterFactory create(ChipsMenuViewModule module, Provider<ChipsMenuParams> paramsProvider) {
    return new ChipsMenuViewModule_ProvideChipsMenuFilterFactory(module, paramsProvider);
  }

  public static ChipsMenuFilter provideChipsMenuFilter(ChipsMenuViewModule instance, ChipsMenuParams params) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideChipsMenuFilter(params));
  }
}
