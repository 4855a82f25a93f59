/*
 * Dagger factory for the language-choice presenter. It holds one provider per argument of
 * ChangeLanguageModule.providePresenter. On each get it pulls the four values and passes them
 * through the static providePresenter, which calls the module and rejects a null result. The
 * factory caches nothing itself; holding a single presenter per ChangeLanguageScope is left to
 * whatever wraps it.
 */
package ru.gardetra.sbis.language.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.language.domain.LanguageInteractor;
import ru.gardetra.sbis.language.domain.RestartInteractor;
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter;

/**
 * These annotations record the scope of the binding and the Named qualifier on the withEnabled
 * argument, for Dagger's own use.
 */
@ScopeMetadata("ru.gardetra.sbis.language.presentation.di.ChangeLanguageScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeLanguageModule_ProvidePresenterFactory implements Factory<ChangeLanguagePresenter> {
  private final ChangeLanguageModule module;

  private final Provider<String> demoApplicationProvider;

  private final Provider<LanguageInteractor> interactorProvider;

  // Supplies a boxed Boolean; it is unboxed when passed to the boolean parameter, so a null from
  // this provider would throw there.
  private final Provider<Boolean> withEnabledProvider;

  private final Provider<RestartInteractor> restartInteractorProvider;

  public ChangeLanguageModule_ProvidePresenterFactory(ChangeLanguageModule module,
      Provider<String> demoApplicationProvider, Provider<LanguageInteractor> interactorProvider,
      Provider<Boolean> withEnabledProvider, Provider<RestartInteractor> restartInteractorProvider) {
    this.module = module;
    this.demoApplicationProvider = demoApplicationProvider;
    this.interactorProvider = interactorProvider;
    this.withEnabledProvider = withEnabledProvider;
    this.restartInteractorProvider = restartInteractorProvider;
  }

  @Override
  public ChangeLanguagePresenter get() {
    // Every call reads all four providers afresh and builds a new presenter, so repeated get calls
    // on this object are not shared.
    return providePresenter(module, demoApplicationProvider.get(), interactorProvider.get(), withEnabledProvider.get(), restartInteractorProvider.get());
  }

  // Does the same as the constructor; it keeps the wiring code on a static entry point.
  public static ChangeLanguageModule_ProvidePresenterFactory create(ChangeLanguageModule module,
      Provider<String> demoApplicationProvider, Provider<LanguageInteractor> interactorProvider,
      Provider<Boolean> withEnabledProvider, Provider<RestartInteractor> restartInteractorProvider) {
    return new ChangeLanguageModule_ProvidePresenterFactory(module, demoApplicationProvider, interactorProvider, withEnabledProvider, restartInteractorProvider);
  }

  public static ChangeLanguagePresenter providePresenter(ChangeLanguageModule instance,
      String demoApplication, LanguageInteractor interactor, boolean withEnabled,
      RestartInteractor restartInteractor) {
    // Throws if the module method returns null, so a null presenter never reaches the component.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(demoApplication, interactor, withEnabled, restartInteractor));
  }
}
