/*
 * Factory for the router binding. Both get and the static provideRouter call provideRouter on the
 * held module and reject a null result with NullPointerException, so every call yields a new
 * LinkShareRouterImpl.
 */
package ru.gardetra.sbis.design.link_share.di.view;

import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkShareViewModule_ProvideRouterFactory implements Factory<LinkShareRouter> {
  private final LinkShareViewModule module;

  public LinkShareViewModule_ProvideRouterFactory(LinkShareViewModule module) {
    this.module = module;
  }

  @Override
  public LinkShareRouter get() {
    // Nothing is cached, so two get calls give two different router objects.
    return provideRouter(module);
  }

  public static LinkShareViewModule_ProvideRouterFactory create(LinkShareViewModule module) {
    return new LinkShareViewModule_ProvideRouterFactory(module);
  }

  // Being static, it lets a caller that already has a module obtain a router without creating this
  // factory.
  public static LinkShareRouter provideRouter(LinkShareViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
