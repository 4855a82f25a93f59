/*
 * Dagger factory for LanguageInteractor: get() takes a repository from its provider and constructs
 * a new interactor around it. No instance is kept here, even though the scope metadata says
 * PerApp.
 */
package ru.gardetra.sbis.language.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.language.data.LanguageRepository;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LanguageInteractor_Factory implements Factory<LanguageInteractor> {
  private final Provider<LanguageRepository> repositoryProvider;

  public LanguageInteractor_Factory(Provider<LanguageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LanguageInteractor get() {
    // The repository is resolved on each call, so the scope of its provider decides whether
    // interactors share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static LanguageInteractor_Factory create(Provider<LanguageRepository> repositoryProvider) {
    return new LanguageInteractor_Factory(repositoryProvider);
  }

  public static LanguageInteractor newInstance(LanguageRepository repository) {
    return new LanguageInteractor(repository);
  }
}
