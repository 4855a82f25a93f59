/*
 * Builds the language feature's object graph. The Builder gathers three required inputs and an
 * optional LanguageModule, and build() checks them and creates LanguageComponentImpl. initialize
 * then creates providers in dependency order. Context from the common component feeds Prefs. Prefs
 * and the language service feed the repository, which in turn feeds LanguageInteractor.
 * Separately, the login interface, the repository and RestartInteractor feed
 * ListeningLanguageInteractor. DoubleCheck providers keep one instance per component, so both
 * interactors share the same repository, while the context and login interface are fetched anew
 * from their sources on each request.
 */
package ru.gardetra.sbis.language.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.language.data.LanguageRepository;
import ru.gardetra.sbis.language.data.Prefs;
import ru.gardetra.sbis.language.data.Prefs_Factory;
import ru.gardetra.sbis.language.domain.LanguageInteractor;
import ru.gardetra.sbis.language.domain.LanguageInteractor_Factory;
import ru.gardetra.sbis.language.domain.ListeningLanguageInteractor;
import ru.gardetra.sbis.language.domain.ListeningLanguageInteractor_Factory;
import ru.gardetra.sbis.language.domain.RestartInteractor;
import ru.gardetra.sbis.language.domain.RestartInteractor_Factory;
import ru.gardetra.sbis.toolbox_decl.language.LanguageService;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class DaggerLanguageComponent {
  /**
   * Not instantiable; builder() is the only entry point.
   */
  private DaggerLanguageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields stay null until their setter is called; each setter rejects null at once through
   * checkNotNull.
   */
  public static final class Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private LanguageDependency languageDependency;

    private LanguageModule languageModule;

    private LanguageService languageService;

    private Builder() {
    }

    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    public Builder languageDependency(LanguageDependency languageDependency) {
      this.languageDependency = Preconditions.checkNotNull(languageDependency);
      return this;
    }

    public Builder languageModule(LanguageModule languageModule) {
      this.languageModule = Preconditions.checkNotNull(languageModule);
      return this;
    }

    public Builder languageService(LanguageService languageService) {
      this.languageService = Preconditions.checkNotNull(languageService);
      return this;
    }

    /**
     * The module falls back to a new LanguageModule, but the other three inputs are mandatory and
     * an unset one makes checkBuilderRequirement throw IllegalStateException.
     */
    public LanguageComponent build() {
      if(this.languageModule == null) {
        this.languageModule = new LanguageModule();
      }
      Preconditions.checkBuilderRequirement(this.commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(this.languageDependency, LanguageDependency.class);
      Preconditions.checkBuilderRequirement(this.languageService, LanguageService.class);
      return new LanguageComponentImpl(languageModule, commonSingletonComponent, languageDependency, languageService);
    }
  }

  public static final class LanguageComponentImpl implements LanguageComponent {
    private final LanguageComponentImpl languageComponentImpl = this;

    /**
     * Provider fields are assigned in initialize, not at declaration, so they cannot be final.
     */
    private Provider<Context> getContextProvider;

    private Provider<Prefs> prefsProvider;

    private Provider<LanguageService> languageServiceProvider;

    private Provider<LanguageInteractor> languageInteractorProvider;

    private Provider<LanguageRepository> provideMainLanguageRepoProvider;

    private Provider<LoginInterface> getLoginInterfaceProvider;

    /**
     * Kept for the accessor methods below, which call these objects directly instead of going
     * through providers.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    private final LanguageDependency languageDependency;

    private final LanguageService languageService;

    private Provider<ListeningLanguageInteractor> listeningLanguageInteractorProvider;

    private Provider<RestartInteractor> restartInteractorProvider;

    private LanguageComponentImpl(LanguageModule languageModule,
        CommonSingletonComponent commonSingletonComponentParam,
        LanguageDependency languageDependencyParam, LanguageService languageServiceParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.languageDependency = languageDependencyParam;
      this.languageService = languageServiceParam;

      initialize(languageModule, commonSingletonComponentParam, languageDependencyParam, languageServiceParam);

    }

    private void initialize(final LanguageModule languageModule,
        CommonSingletonComponent commonSingletonComponentParam,
        LanguageDependency languageDependencyParam, LanguageService languageServiceParam) {
      this.getContextProvider = new GetContextProvider(commonSingletonComponentParam);
      // DoubleCheck builds Prefs on the first get() and returns that same instance afterwards,
      // with locking so concurrent first calls still create only one.
      this.prefsProvider = DoubleCheck.provider(Prefs_Factory.create(getContextProvider));
      // Wraps the instance given to the builder so it can be passed where a Provider is expected;
      // every get() returns that object.
      this.languageServiceProvider = InstanceFactory.create(languageServiceParam);
      // Order matters here: prefsProvider and languageServiceProvider must already be assigned, or
      // null would be captured in place of a provider.
      this.provideMainLanguageRepoProvider = DoubleCheck.provider(LanguageModule_ProvideMainLanguageRepoFactory.create(languageModule, prefsProvider, languageServiceProvider));
      // The interactor is built on the single scoped repository.
      this.languageInteractorProvider = DoubleCheck.provider(LanguageInteractor_Factory.create(provideMainLanguageRepoProvider));
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(languageDependencyParam);
      // Has no inputs but is still scoped, so getRestartInteractor and ListeningLanguageInteractor
      // see one instance.
      this.restartInteractorProvider = DoubleCheck.provider(RestartInteractor_Factory.create());
      // Receives the same repository instance as LanguageInteractor.
      this.listeningLanguageInteractorProvider = DoubleCheck.provider(ListeningLanguageInteractor_Factory.create(getLoginInterfaceProvider, provideMainLanguageRepoProvider, restartInteractorProvider));
    }

    @Override
    public Context context() {
      // Queried on every call without caching; a null result makes checkNotNullFromComponent throw
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public LoginInterface loginInterface() {
      return Preconditions.checkNotNullFromComponent(languageDependency.getLoginInterface());
    }

    @Override
    public LanguageInteractor getInteractor() {
      // The first call builds the chain context, then Prefs, then repository, then interactor;
      // later calls return that same interactor.
      return languageInteractorProvider.get();
    }

    @Override
    public ListeningLanguageInteractor getListenInteractor() {
      return listeningLanguageInteractorProvider.get();
    }

    @Override
    public RestartInteractor getRestartInteractor() {
      return restartInteractorProvider.get();
    }

    @Override
    public LanguageService getLanguageService() {
      // Returns the builder's instance directly, without a provider.
      return languageService;
    }

    /**
     * Turns the common component's context accessor into a Provider; each get() asks the component
     * again.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }

    /**
     * Same adapter for the login interface, with the same null check on every get().
     */
    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final LanguageDependency languageDependency;

      public GetLoginInterfaceProvider(LanguageDependency languageDependency) {
        this.languageDependency = languageDependency;
      }

      @Override
      public LoginInterface get() {
        return Preconditions.checkNotNullFromComponent(languageDependency.getLoginInterface());
      }
    }
  }
}
