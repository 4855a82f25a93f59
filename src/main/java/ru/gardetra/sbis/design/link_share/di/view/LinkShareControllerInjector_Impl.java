/*
 * Implements the assisted factory LinkShareControllerInjector by forwarding each inject call to
 * LinkShareController_Factory, passing the fragment and view factory as runtime arguments while
 * the delegate supplies the other dependencies. The static methods wrap one injector in an
 * InstanceFactory, so that provider always hands back the same injector.
 */
package ru.gardetra.sbis.design.link_share.di.view;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.link_share.presentation.controller.LinkShareController;
import ru.gardetra.sbis.design.link_share.presentation.controller.LinkShareController_Factory;
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment;
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkShareControllerInjector_Impl implements LinkShareControllerInjector {
  private final LinkShareController_Factory delegateFactory;

  LinkShareControllerInjector_Impl(LinkShareController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LinkShareController inject(LinkShareFragment fragment,
      Function1<? super View, LinkShareView> viewFactory) {
    // The Kotlin function type arrives as Function1 and is passed to the delegate unchanged,
    // together with the fragment.
    return delegateFactory.get(fragment, viewFactory);
  }

  // Builds a new injector around delegateFactory on each call; the returned provider then yields
  // only that one instance.
  public static Provider<LinkShareControllerInjector> create(
      LinkShareController_Factory delegateFactory) {
    return InstanceFactory.create(new LinkShareControllerInjector_Impl(delegateFactory));
  }

  // Same construction as create, differing only in the returned Provider type.
  public static dagger.internal.Provider<LinkShareControllerInjector> createFactoryProvider(
      LinkShareController_Factory delegateFactory) {
    return InstanceFactory.create(new LinkShareControllerInjector_Impl(delegateFactory));
  }
}
