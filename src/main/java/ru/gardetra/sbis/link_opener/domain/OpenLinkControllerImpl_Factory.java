/*
 * Creates OpenLinkControllerImpl for Dagger from providers of its DeeplinkParser and
 * LinkOpenerRouter. create() stores the two providers, and get() resolves both and passes them to
 * newInstance(), which calls the controller's constructor.
 */
package ru.gardetra.sbis.link_opener.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.link_opener.domain.parser.DeeplinkParser;
import ru.gardetra.sbis.link_opener.domain.router.LinkOpenerRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class OpenLinkControllerImpl_Factory implements Factory<OpenLinkControllerImpl> {
  private final Provider<DeeplinkParser> parserProvider;

  private final Provider<LinkOpenerRouter> routerProvider;

  public OpenLinkControllerImpl_Factory(Provider<DeeplinkParser> parserProvider, Provider<LinkOpenerRouter> routerProvider) {
    this.parserProvider = parserProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OpenLinkControllerImpl get() {
    // Both dependencies are resolved on every get(), the parser first. Whether the controller gets
    // fresh or shared instances depends only on what the two providers return.
    return newInstance(parserProvider.get(), routerProvider.get());
  }

  public static OpenLinkControllerImpl_Factory create(Provider<DeeplinkParser> parserProvider, Provider<LinkOpenerRouter> routerProvider) {
    return new OpenLinkControllerImpl_Factory(parserProvider, routerProvider);
  }

  public static OpenLinkControllerImpl newInstance(DeeplinkParser parser, LinkOpenerRouter router) {
    return new OpenLinkControllerImpl(parser, router);
  }
}
