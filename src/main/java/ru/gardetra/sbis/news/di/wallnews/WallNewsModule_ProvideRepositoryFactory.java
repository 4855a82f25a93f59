/*
 * Supplies the wall news screen's WallRepository through Dagger. The constructor and create() only
 * store the module and the provider of DependencyProvider<WallController>; nothing is resolved
 * until get(). Each get() takes a fresh value from that provider and passes it through the static
 * provideRepository to the module, so this factory keeps no instance of its own.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.news.data.repository.wall.WallRepository;
import ru.gardetra.sbis.socnet.generated.WallController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
public final class WallNewsModule_ProvideRepositoryFactory implements Factory<WallRepository> {
  private final WallNewsModule module;

  private final Provider<DependencyProvider<WallController>> controllerProvider;

  public WallNewsModule_ProvideRepositoryFactory(WallNewsModule module, Provider<DependencyProvider<WallController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public WallRepository get() {
    return provideRepository(module, controllerProvider.get());
  }

  public static WallNewsModule_ProvideRepositoryFactory create(WallNewsModule module, Provider<DependencyProvider<WallController>> controllerProvider) {
    return new WallNewsModule_ProvideRepositoryFactory(module, controllerProvider);
  }

  public static WallRepository provideRepository(WallNewsModule instance, DependencyProvider<WallController> controller) {
    // checkNotNullFromProvides throws a NullPointerException here if the module returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(controller));
  }
}
