/*
 * Adapts the host controller factory to the ReactionAuthorsComponent.Injector interface.
 * inject(fragment) forwards to delegateFactory.get(fragment), so every call produces a new
 * ReactionAuthorsController bound to that fragment. create and createFactoryProvider both wrap one
 * Injector instance in InstanceFactory. They differ only in whether the result is typed as a
 * javax.inject or a dagger.internal Provider.
 */
package ru.gardetra.sbis.design.reactions.authors.host.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsController;
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactionAuthorsComponent_Injector_Impl implements ReactionAuthorsComponent.Injector {
  private final ReactionAuthorsController_Factory delegateFactory;

  public ReactionAuthorsComponent_Injector_Impl(ReactionAuthorsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReactionAuthorsController inject(Fragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<ReactionAuthorsComponent.Injector> create(
      ReactionAuthorsController_Factory delegateFactory) {
    return InstanceFactory.create(new ReactionAuthorsComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReactionAuthorsComponent.Injector> createFactoryProvider(
      ReactionAuthorsController_Factory delegateFactory) {
    return InstanceFactory.create(new ReactionAuthorsComponent_Injector_Impl(delegateFactory));
  }
}
