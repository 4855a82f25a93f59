/*
 * Supplies a PeriodPickerRouter to the Dagger graph by passing the transfer model from
 * modelProvider to PeriodPickerModule.providePeriodPickerRouter. The model is fetched again and a
 * router is built on every get call, and this class keeps no instance of its own. The scope
 * annotation records PeriodPickerScope for the component that uses this binding.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel;
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerRouter;

@ScopeMetadata("ru.gardetra.sbis.design.period_picker.view.period_picker.big.di.PeriodPickerScope")
@QualifierMetadata
@DaggerGenerated
public final class PeriodPickerModule_ProvidePeriodPickerRouterFactory implements Factory<PeriodPickerRouter> {
  private final PeriodPickerModule module;

  private final Provider<BigPickerTransferModel> modelProvider;

  public PeriodPickerModule_ProvidePeriodPickerRouterFactory(
      PeriodPickerModule module,
      Provider<BigPickerTransferModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PeriodPickerRouter get() {
    return providePeriodPickerRouter(module, modelProvider.get());
  }

  public static PeriodPickerModule_ProvidePeriodPickerRouterFactory create(
      PeriodPickerModule module,
      Provider<BigPickerTransferModel> modelProvider) {
    return new PeriodPickerModule_ProvidePeriodPickerRouterFactory(module, modelProvider);
  }

  public static PeriodPickerRouter providePeriodPickerRouter(PeriodPickerModule instance, BigPickerTransferModel model) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePeriodPickerRouter(model));
  }
}
