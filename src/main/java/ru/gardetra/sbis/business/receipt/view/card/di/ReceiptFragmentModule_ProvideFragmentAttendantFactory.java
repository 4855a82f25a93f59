/*
 * Supplies the LifecycleAttendant for a Fragment from ReceiptFragmentModule: create wraps a
 * module, get delegates to the static provideFragmentAttendant, and that calls the module and
 * rejects a null result. The receipt component wraps this factory in DoubleCheck, so the module
 * method runs once per component.
 */
package ru.gardetra.sbis.business.receipt.view.card.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant;

@ScopeMetadata("ru.gardetra.sbis.business.receipt.view.card.di.ReceiptScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptFragmentModule_ProvideFragmentAttendantFactory implements Factory<LifecycleAttendant<? extends Fragment>> {
  private final ReceiptFragmentModule module;

  public ReceiptFragmentModule_ProvideFragmentAttendantFactory(ReceiptFragmentModule module) {
    this.module = module;
  }

  @Override
  public LifecycleAttendant<? extends Fragment> get() {
    return provideFragmentAttendant(module);
  }

  public static ReceiptFragmentModule_ProvideFragmentAttendantFactory create(
      ReceiptFragmentModule module) {
    return new ReceiptFragmentModule_ProvideFragmentAttendantFactory(module);
  }

  public static LifecycleAttendant<? extends Fragment> provideFragmentAttendant(
      ReceiptFragmentModule instance) {
    // checkNotNullFromProvides throws when the module method returns null, so a missing attendant
    // fails here instead of inside ReceiptRouter, which receives it.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentAttendant());
  }
}
