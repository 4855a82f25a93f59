/*
 * Builds the consent screen's dependency graph. factory() returns a Factory whose create rejects a
 * null fragment and builds a component around a fresh ConsentModule. inject constructs a
 * ConsentRepository from the module's auth service provider and a new DispatcherProvider. It then
 * writes that repository into the fragment through the members injector's static setter. No
 * instance is kept, so each inject call produces a separate repository.
 */
package ru.gardetra.sbis.login.common.consent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.login.common.consent.ConsentFragment;
import ru.gardetra.sbis.login.common.consent.ConsentFragment_MembersInjector;
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConsentComponent {
  private DaggerConsentComponent() {
  }

  public static ConsentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ConsentComponent.Factory {
    @Override
    public ConsentComponent create(ConsentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConsentComponentImpl(new ConsentModule(), fragment);
    }
  }

  private static final class ConsentComponentImpl implements ConsentComponent {
    private final ConsentModule consentModule;

    private final ConsentComponentImpl consentComponentImpl = this;

    private ConsentComponentImpl(ConsentModule consentModuleParam,
        ConsentFragment fragmentParam) {
      this.consentModule = consentModuleParam;
    }

    @Override
    public void inject(ConsentFragment fragment) {
      injectConsentFragment(fragment);
    }

    private ConsentRepository consentRepository() {
      // Built anew on every call; the auth service provider goes through the module factory's
      // not-null check before it reaches the repository constructor.
      return new ConsentRepository(ConsentModule_ProvideAuthServiceFactory.provideAuthService(consentModule), new DispatcherProvider());
    }

    private ConsentFragment injectConsentFragment(ConsentFragment instance) {
      ConsentFragment_MembersInjector.injectConsentRepository(instance, consentRepository());
      return instance;
    }
  }
}
