/*
 * Supplies LinkOpenerRouter to Dagger from providers of a Context, LinkOpenHandlerFactory and the
 * progress dispatcher. The constructor and create() store the providers unresolved, and each get()
 * resolves all three together.
 */
package ru.gardetra.sbis.link_opener.domain.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.link_opener.ui.LinkOpenerProgressDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class LinkOpenerRouter_Factory implements Factory<LinkOpenerRouter> {
  // The router opens every action with the Context from this provider, not with one supplied by
  // the caller of route.
  private final Provider<Context> contextProvider;

  private final Provider<LinkOpenHandlerFactory> handlerFactoryProvider;

  // route() calls hide() on this dispatcher before trying any action, even when no action opens
  // the link.
  private final Provider<LinkOpenerProgressDispatcher> progressDispatcherProvider;

  public LinkOpenerRouter_Factory(Provider<Context> contextProvider, Provider<LinkOpenHandlerFactory> handlerFactoryProvider, Provider<LinkOpenerProgressDispatcher> progressDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.handlerFactoryProvider = handlerFactoryProvider;
    this.progressDispatcherProvider = progressDispatcherProvider;
  }

  @Override
  public LinkOpenerRouter get() {
    return newInstance(contextProvider.get(), handlerFactoryProvider.get(), progressDispatcherProvider.get());
  }

  public static LinkOpenerRouter_Factory create(Provider<Context> contextProvider, Provider<LinkOpenHandlerFactory> handlerFactoryProvider, Provider<LinkOpenerProgressDispatcher> progressDispatcherProvider) {
    return new LinkOpenerRouter_Factory(contextProvider, handlerFactoryProvider, progressDispatcherProvider);
  }

  // Builds a router from ready instances, with arguments in the same order as the router's
  // constructor.
  public static LinkOpenerRouter newInstance(Context context, LinkOpenHandlerFactory handlerFactory, LinkOpenerProgressDispatcher progressDispatcher) {
    return new LinkOpenerRouter(context, handlerFactory, progressDispatcher);
  }
}
