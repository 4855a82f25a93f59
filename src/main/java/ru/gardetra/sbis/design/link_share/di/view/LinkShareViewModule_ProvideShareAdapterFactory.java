/*
 * Factory for the share adapter binding. Both get and the static provideShareAdapter call
 * provideShareAdapter on the held module, and a null result fails with NullPointerException.
 * Because the module builds a new LinkShareAdapter each time, every call returns a separate
 * adapter.
 */
package ru.gardetra.sbis.design.link_share.di.view;

import ru.gardetra.sbis.design.link_share.presentation.adapter.LinkShareAdapter;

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
public final class LinkShareViewModule_ProvideShareAdapterFactory implements Factory<LinkShareAdapter> {
  private final LinkShareViewModule module;

  public LinkShareViewModule_ProvideShareAdapterFactory(LinkShareViewModule module) {
    this.module = module;
  }

  @Override
  public LinkShareAdapter get() {
    // No instance is kept between calls, so screens injected separately never share an adapter.
    return provideShareAdapter(module);
  }

  public static LinkShareViewModule_ProvideShareAdapterFactory create(LinkShareViewModule module) {
    return new LinkShareViewModule_ProvideShareAdapterFactory(module);
  }

  // Static so that code holding a module can get an adapter without building this factory.
  public static LinkShareAdapter provideShareAdapter(LinkShareViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareAdapter());
  }
}
