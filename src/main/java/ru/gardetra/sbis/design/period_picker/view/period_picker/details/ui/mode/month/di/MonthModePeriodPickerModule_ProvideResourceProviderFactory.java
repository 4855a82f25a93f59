/*
 * Supplies the ResourceProvider binding for the month graph by passing a Context from its provider
 * to MonthModePeriodPickerModule. The factory does not cache, so every get calls the module again.
 * The static provideResourceProvider builds one directly from a module and a context.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di.MonthModePeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
public final class MonthModePeriodPickerModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final MonthModePeriodPickerModule module;

  private final Provider<Context> contextProvider;

  public MonthModePeriodPickerModule_ProvideResourceProviderFactory(
      MonthModePeriodPickerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // The context is fetched from its provider on each call.
    return provideResourceProvider(module, contextProvider.get());
  }

  public static MonthModePeriodPickerModule_ProvideResourceProviderFactory create(
      MonthModePeriodPickerModule module,
      Provider<Context> contextProvider) {
    return new MonthModePeriodPickerModule_ProvideResourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider provideResourceProvider(MonthModePeriodPickerModule instance, Context context) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(context));
  }
}
