/*
 * Fills the consentRepository field of a ConsentFragment after the fragment object already exists,
 * instead of passing the repository through a constructor. injectMembers asks the provider for a
 * repository on each call and hands it to the static setter. The generated consent component also
 * calls that setter directly, with a repository it builds itself.
 */
package ru.gardetra.sbis.login.common.consent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentFragment_MembersInjector implements MembersInjector<ConsentFragment> {
  // Queried once per injectMembers call; whether the same repository comes back each time depends
  // on how the provider is scoped.
  private final Provider<ConsentRepository> consentRepositoryProvider;

  public ConsentFragment_MembersInjector(Provider<ConsentRepository> consentRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
  }

  public static MembersInjector<ConsentFragment> create(
      Provider<ConsentRepository> consentRepositoryProvider) {
    return new ConsentFragment_MembersInjector(consentRepositoryProvider);
  }

  @Override
  public void injectMembers(ConsentFragment instance) {
    injectConsentRepository(instance, consentRepositoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.login.common.consent.ConsentFragment.consentRepository")
  public static void injectConsentRepository(ConsentFragment instance,
      ConsentRepository consentRepository) {
    // A plain field assignment, so the field has to be visible from this package.
    instance.consentRepository = consentRepository;
  }
}
