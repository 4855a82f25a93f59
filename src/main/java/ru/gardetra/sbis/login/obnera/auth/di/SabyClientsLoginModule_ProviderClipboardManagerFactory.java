/*
 * Dagger factory for the common ClipboardManager, which the module builds from the Application.
 * get() reads the application from its provider on each call and passes it to the static
 * providerClipboardManager. That method forwards to SabyClientsLoginModule.INSTANCE and throws if
 * the module returns null.
 */
package ru.gardetra.sbis.login.obnera.auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import android.app.Application;
import ru.gardetra.sbis.common.util.ClipboardManager;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class SabyClientsLoginModule_ProviderClipboardManagerFactory implements Factory<ClipboardManager> {
  private final Provider<Application> contextProvider;

  public SabyClientsLoginModule_ProviderClipboardManagerFactory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return providerClipboardManager(contextProvider.get());
  }

  public static SabyClientsLoginModule_ProviderClipboardManagerFactory create(Provider<Application> contextProvider) {
    return new SabyClientsLoginModule_ProviderClipboardManagerFactory(contextProvider);
  }

  // The name keeps the module method's "provider" prefix as it stands, and the component calls it
  // by that name.
  public static ClipboardManager providerClipboardManager(Application context) {
    return Preconditions.checkNotNullFromProvides(SabyClientsLoginModule.INSTANCE.providerClipboardManager(context));
  }
}
