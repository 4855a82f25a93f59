/*
 * Adapts the controller factory to the Injector interface so that a Fragment can be turned into a
 * ReactionAuthorsContentController. inject forwards the fragment to the wrapped factory's get.
 * Both static creators wrap a new adapter in an InstanceFactory and differ only in whether the
 * returned Provider is the javax type or the Dagger-internal type; the component uses
 * createFactoryProvider.
 */
package ru.gardetra.sbis.design.reactions.authors.content.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentController;
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentController_Factory;

@DaggerGenerated
public final class ReactionAuthorsContentComponent_Injector_Impl implements ReactionAuthorsContentComponent.Injector {
  private final ReactionAuthorsContentController_Factory delegateFactory;

  public ReactionAuthorsContentComponent_Injector_Impl(ReactionAuthorsContentController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReactionAuthorsContentController inject(Fragment fragment) {
    // No caching happens here: whatever the factory returns for this fragment is returned as is.
    return delegateFactory.get(fragment);
  }

  public static Provider<ReactionAuthorsContentComponent.Injector> create(
      ReactionAuthorsContentController_Factory delegateFactory) {
    return InstanceFactory.create(new ReactionAuthorsContentComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReactionAuthorsContentComponent.Injector> createFactoryProvider(
      ReactionAuthorsContentController_Factory delegateFactory) {
    return InstanceFactory.create(new ReactionAuthorsContentComponent_Injector_Impl(delegateFactory));
  }
}
