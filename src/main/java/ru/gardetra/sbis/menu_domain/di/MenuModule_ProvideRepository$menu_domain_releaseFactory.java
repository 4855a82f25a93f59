/*
 * Dagger factory for MenuRepository that calls the module's provider method on each get() and
 * rejects a null result.
 */
package ru.gardetra.sbis.menu_domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class MenuModule_ProvideRepository$menu_domain_releaseFactory implements Factory<MenuRepository> {
  private final MenuModule module;

  public MenuModule_ProvideRepository$menu_domain_releaseFactory(MenuModule module) {
    this.module = module;
  }

  @Override
  public MenuRepository get() {
    // No caching here, so each get() yields a new repository.
    return provideRepository$menu_domain_release(module);
  }

  public static MenuModule_ProvideRepository$menu_domain_releaseFactory create(MenuModule module) {
    return new MenuModule_ProvideRepository$menu_domain_releaseFactory(module);
  }

  // Static form, callable without creating the factory.
  public static MenuRepository provideRepository$menu_domain_release(MenuModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository$brand());
  }
}
