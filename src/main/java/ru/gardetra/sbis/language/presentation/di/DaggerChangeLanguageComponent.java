/*
 * Builds the object graph for the language-change screen: a caller gets a Factory from factory(),
 * passes an application string, a LanguageComponent and a boolean flag to create, and gets back a
 * component whose getPresenter yields a ChangeLanguagePresenter. The string and flag are held as
 * constant providers, the two interactors are fetched from the supplied LanguageComponent on
 * demand, and all four feed the module's presenter factory. The presenter provider is memoized, so
 * one component instance hands out one presenter.
 */
package ru.gardetra.sbis.language.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.language.di.LanguageComponent;
import ru.gardetra.sbis.language.domain.LanguageInteractor;
import ru.gardetra.sbis.language.domain.RestartInteractor;
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChangeLanguageComponent {
  // Instances are never made; callers go through the static factory() method.
  private DaggerChangeLanguageComponent() {
  }

  public static ChangeLanguageComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ChangeLanguageComponent.Factory {
    @Override
    public ChangeLanguageComponent create(String demoApplication, LanguageComponent component,
        boolean withEnabled) {
      // Null arguments fail here with a NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(demoApplication);
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(withEnabled);
      // Every call builds a separate component with its own ChangeLanguageModule instance, so two
      // components never share a presenter.
      return new ChangeLanguageComponentImpl(new ChangeLanguageModule(), component, demoApplication, withEnabled);
    }

    private Factory() {
    }
  }

  public static final class ChangeLanguageComponentImpl implements ChangeLanguageComponent {
    private final ChangeLanguageComponentImpl changeLanguageComponentImpl = this;

    private Provider<String> demoApplicationProvider;

    private Provider<LanguageInteractor> getInteractorProvider;

    private Provider<Boolean> withEnabledProvider;

    private Provider<RestartInteractor> getRestartInteractorProvider;

    /**
     * Wrapped in DoubleCheck in initialize, so it builds the presenter once, thread-safely, and
     * returns that same instance afterwards.
     */
    private Provider<ChangeLanguagePresenter> providePresenterProvider;

    private ChangeLanguageComponentImpl(ChangeLanguageModule changeLanguageModuleParam,
        LanguageComponent languageComponentParam, String demoApplicationParam,
        Boolean withEnabledParam) {

      initialize(changeLanguageModuleParam, languageComponentParam, demoApplicationParam, withEnabledParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangeLanguageModule changeLanguageModuleParam,
        final LanguageComponent languageComponentParam, final String demoApplicationParam,
        final Boolean withEnabledParam) {
      // The constant providers return exactly the values passed to create on every get.
      this.demoApplicationProvider = InstanceFactory.create(demoApplicationParam);
      this.getInteractorProvider = new GetInteractorProvider(languageComponentParam);
      this.withEnabledProvider = InstanceFactory.create(withEnabledParam);
      this.getRestartInteractorProvider = new GetRestartInteractorProvider(languageComponentParam);
      // The four dependency fields must be assigned above this line, because their current values
      // are handed to the presenter factory here; moving this line earlier would pass null
      // providers.
      this.providePresenterProvider = DoubleCheck.provider(ChangeLanguageModule_ProvidePresenterFactory.create(changeLanguageModuleParam, demoApplicationProvider, getInteractorProvider, withEnabledProvider, getRestartInteractorProvider));
    }

    @Override
    public ChangeLanguagePresenter getPresenter() {
      // The first call builds the presenter; later calls on the same component return the cached
      // one.
      return providePresenterProvider.get();
    }

    public static final class GetInteractorProvider implements Provider<LanguageInteractor> {
      private final LanguageComponent languageComponent;

      public GetInteractorProvider(LanguageComponent languageComponent) {
        this.languageComponent = languageComponent;
      }

      @Override
      public LanguageInteractor get() {
        // Asks the parent component on every get; checkNotNullFromComponent throws if the parent
        // returns null, so null never reaches the presenter.
        return Preconditions.checkNotNullFromComponent(languageComponent.getInteractor());
      }
    }

    public static final class GetRestartInteractorProvider implements Provider<RestartInteractor> {
      private final LanguageComponent languageComponent;

      public GetRestartInteractorProvider(LanguageComponent languageComponent) {
        this.languageComponent = languageComponent;
      }

      @Override
      public RestartInteractor get() {
        // Follows the same delegation and null rule as GetInteractorProvider, for the restart
        // interactor.
        return Preconditions.checkNotNullFromComponent(languageComponent.getRestartInteractor());
      }
    }
  }
}
