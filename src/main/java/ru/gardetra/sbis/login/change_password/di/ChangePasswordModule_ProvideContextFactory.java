/*
 * Supplies the screen's Context. Each get() reads the fragment from its provider and calls
 * ChangePasswordModule.provideContext. The context is therefore taken at injection time, and the
 * call throws if the fragment is not attached at that moment.
 */
package ru.gardetra.sbis.login.change_password.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import android.content.Context;
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePasswordModule_ProvideContextFactory implements Factory<Context> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordFragment> fragmentProvider;

  public ChangePasswordModule_ProvideContextFactory(ChangePasswordModule module, Provider<ChangePasswordFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // No caching: a second get() repeats requireContext on the fragment.
    return provideContext(module, fragmentProvider.get());
  }

  public static ChangePasswordModule_ProvideContextFactory create(ChangePasswordModule module, Provider<ChangePasswordFragment> fragmentProvider) {
    return new ChangePasswordModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Context provideContext(ChangePasswordModule module, ChangePasswordFragment fragment) {
    // A null returned by the module turns into NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideContext(fragment));
  }
}
