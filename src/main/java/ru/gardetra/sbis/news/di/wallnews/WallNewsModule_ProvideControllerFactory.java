/*
 * Produces the wall's DependencyProvider of WallController from a DependencyProvider of
 * SocnetService. get() resolves the service provider, and the static provideController lets the
 * module derive the controller provider from it, rejecting null. Both sides are DependencyProvider
 * wrappers, so this factory never touches a controller or service instance directly.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.socnet.generated.SocnetService;
import ru.gardetra.sbis.socnet.generated.WallController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
public final class WallNewsModule_ProvideControllerFactory implements Factory<DependencyProvider<WallController>> {
  private final WallNewsModule module;

  /**
   * Resolved per get(). The DependencyProvider it returns goes to the module unchanged.
   */
  private final Provider<DependencyProvider<SocnetService>> serviceProvider;

  public WallNewsModule_ProvideControllerFactory(WallNewsModule module, Provider<DependencyProvider<SocnetService>> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DependencyProvider<WallController> get() {
    return provideController(module, serviceProvider.get());
  }

  public static WallNewsModule_ProvideControllerFactory create(WallNewsModule module, Provider<DependencyProvider<SocnetService>> serviceProvider) {
    return new WallNewsModule_ProvideControllerFactory(module, serviceProvider);
  }

  public static DependencyProvider<WallController> provideController(WallNewsModule instance, DependencyProvider<SocnetService> service) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideController(service));
  }
}
