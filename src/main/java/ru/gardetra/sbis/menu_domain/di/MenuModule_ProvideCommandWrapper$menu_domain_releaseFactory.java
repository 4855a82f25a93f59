/*
 * Dagger factory for MenuCommandWrapper. Each get() asks repositoryProvider for a repository,
 * passes it to the module's provider method and rejects a null result.
 */
package ru.gardetra.sbis.menu_domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.menu_domain.command.MenuCommandWrapper;
import ru.gardetra.sbis.menu_domain.command.MenuRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuModule_ProvideCommandWrapper$menu_domain_releaseFactory implements Factory<MenuCommandWrapper> {
  // The module instance whose provider method is called.
  private final MenuModule module;

  // Queried on every get(), so each wrapper receives whatever repository the provider returns at
  // that moment.
  private final Provider<MenuRepository> repositoryProvider;

  public MenuModule_ProvideCommandWrapper$menu_domain_releaseFactory(MenuModule module,
      Provider<MenuRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MenuCommandWrapper get() {
    return provideCommandWrapper$menu_domain_release(module, repositoryProvider.get());
  }

  // Static creation path, the counterpart of the public constructor.
  public static MenuModule_ProvideCommandWrapper$menu_domain_releaseFactory create(
      MenuModule module, Provider<MenuRepository> repositoryProvider) {
    return new MenuModule_ProvideCommandWrapper$menu_domain_releaseFactory(module, repositoryProvider);
  }

  // Static form, usable without a factory instance, for example when the component calls the
  // module directly.
  public static MenuCommandWrapper provideCommandWrapper$menu_domain_release(MenuModule instance,
      MenuRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommandWrapper$brand(repository));
  }
}
