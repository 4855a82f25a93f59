/*
 * Dagger factory for the repository binding in LanguageModule. get() pulls Prefs and
 * LanguageService from their providers and passes them to the module's provide method. The PerApp
 * scope appears only in metadata; this factory keeps no instance and builds a new repository on
 * every call.
 */
package ru.gardetra.sbis.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.language.data.LanguageRepository;
import ru.gardetra.sbis.language.data.Prefs;
import ru.gardetra.sbis.toolbox_decl.language.LanguageService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageModule_ProvideMainLanguageRepoFactory implements Factory<LanguageRepository> {
  private final LanguageModule module;

  private final Provider<Prefs> prefsProvider;

  private final Provider<LanguageService> languageServiceProvider;

  public LanguageModule_ProvideMainLanguageRepoFactory(LanguageModule module,
      Provider<Prefs> prefsProvider, Provider<LanguageService> languageServiceProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.languageServiceProvider = languageServiceProvider;
  }

  @Override
  public LanguageRepository get() {
    // The providers are asked on each call, so any scoping of Prefs or LanguageService is left to
    // them.
    return provideMainLanguageRepo(module, prefsProvider.get(), languageServiceProvider.get());
  }

  public static LanguageModule_ProvideMainLanguageRepoFactory create(LanguageModule module,
      Provider<Prefs> prefsProvider, Provider<LanguageService> languageServiceProvider) {
    return new LanguageModule_ProvideMainLanguageRepoFactory(module, prefsProvider, languageServiceProvider);
  }

  public static LanguageRepository provideMainLanguageRepo(LanguageModule instance, Prefs prefs,
      LanguageService languageService) {
    // If the provide method returns null, this call throws instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainLanguageRepo(prefs, languageService));
  }
}
