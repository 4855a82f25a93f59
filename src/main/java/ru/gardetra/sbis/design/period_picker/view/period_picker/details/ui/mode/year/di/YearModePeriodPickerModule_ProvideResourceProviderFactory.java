/*
 * Supplies a ResourceProvider by passing the Context from its provider to the module's provide
 * method. The static method does the same for a caller that already has a context, and a null
 * result is rejected.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di.YearModePeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
public final class YearModePeriodPickerModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final YearModePeriodPickerModule module;

  /**
   * Queried on each get rather than at construction.
   */
  private final Provider<Context> contextProvider;

  public YearModePeriodPickerModule_ProvideResourceProviderFactory(
      YearModePeriodPickerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    // No caching happens here, so each call returns whatever the module builds for the context it
    // receives now.
    return provideResourceProvider(module, contextProvider.get());
  }

  public static YearModePeriodPickerModule_ProvideResourceProviderFactory create(
      YearModePeriodPickerModule module,
      Provider<Context> contextProvider) {
    return new YearModePeriodPickerModule_ProvideResourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider provideResourceProvider(YearModePeriodPickerModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(context));
  }
}
