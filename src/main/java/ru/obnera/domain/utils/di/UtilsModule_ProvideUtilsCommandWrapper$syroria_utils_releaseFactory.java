/*
 * Factory that turns the module and a repository provider into a command wrapper. get pulls a
 * repository from the provider and passes both to the static provide method, which delegates to
 * the module and rejects a null result. The factory caches nothing itself; the component adds
 * caching by wrapping it in DoubleCheck.
 */
package ru.obnera.domain.utils.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obnera.domain.utils.command.UtilsCommandWrapper;
import ru.obnera.domain.utils.command.UtilsRepository;

@ScopeMetadata("ru.obnera.domain.utils.di.UtilsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsModule_ProvideUtilsCommandWrapper$syroria_utils_releaseFactory implements Factory<UtilsCommandWrapper> {
  public final UtilsModule module;

  public final Provider<UtilsRepository> repositoryProvider;

  public UtilsModule_ProvideUtilsCommandWrapper$syroria_utils_releaseFactory(
      UtilsModule module, Provider<UtilsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UtilsCommandWrapper get() {
    // repositoryProvider.get runs on every call, so a new repository is used each time unless the
    // supplied provider memoizes.
    return provideUtilsCommandWrapper$syroria_utils_release(module, repositoryProvider.get());
  }

  public static UtilsModule_ProvideUtilsCommandWrapper$syroria_utils_releaseFactory create(
      UtilsModule module, Provider<UtilsRepository> repositoryProvider) {
    return new UtilsModule_ProvideUtilsCommandWrapper$syroria_utils_releaseFactory(module, repositoryProvider);
  }

  public static UtilsCommandWrapper provideUtilsCommandWrapper$syroria_utils_release(
      UtilsModule module, UtilsRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null never reaches the component.
    return Preconditions.checkNotNullFromProvides(module.provideUtilsCommandWrapper$brand(repository));
  }
}
