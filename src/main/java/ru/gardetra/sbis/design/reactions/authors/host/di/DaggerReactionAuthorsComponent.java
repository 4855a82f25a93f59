/*
 * Assembles the reaction authors host component from an object UUID and a view factory supplied by
 * the caller. factory() returns a Factory whose create() checks both arguments and builds
 * ReactionAuthorsComponentImpl. The constructor wires all providers once in initialize(). The
 * router and the StoreFactory are wrapped in DoubleCheck, so each is built at most once per
 * component. The store factory and the controller factory are not cached. injector() hands out the
 * Injector that turns a Fragment into a ReactionAuthorsController.
 */
package ru.gardetra.sbis.design.reactions.authors.host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStoreFactory;
import ru.gardetra.sbis.design.reactions.authors.host.store.ReactionAuthorsStoreFactory_Factory;
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsController_Factory;
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsRouter;
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerReactionAuthorsComponent {
  private DaggerReactionAuthorsComponent() {
  }

  public static ReactionAuthorsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ReactionAuthorsComponent.Factory {
    private Factory() {
    }

    @Override
    public ReactionAuthorsComponent create(UUID objectUuid, ReactionAuthorsView.Factory viewFactory) {
      // Both checks run before any object is built, so a null UUID or view factory fails in
      // create() rather than later when the router or controller first asks for it.
      Preconditions.checkNotNull(objectUuid);
      Preconditions.checkNotNull(viewFactory);
      return new ReactionAuthorsComponentImpl(new ReactionAuthorsModule(), objectUuid, viewFactory);
    }
  }

  public static final class ReactionAuthorsComponentImpl implements ReactionAuthorsComponent {
    private final ReactionAuthorsComponentImpl reactionAuthorsComponentImpl = this;

    private Provider<UUID> objectUuidProvider;

    private Provider<ReactionAuthorsView.Factory> viewFactoryProvider;

    private Provider<ReactionAuthorsRouter> provideReactionAuthorsRouterProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ReactionAuthorsStoreFactory> reactionAuthorsStoreFactoryProvider;

    private ReactionAuthorsController_Factory reactionAuthorsControllerProvider;

    private Provider<Injector> injectorProvider;

    private ReactionAuthorsComponentImpl(ReactionAuthorsModule reactionAuthorsModuleParam,
        UUID objectUuidParam, ReactionAuthorsView.Factory viewFactoryParam) {

      initialize(reactionAuthorsModuleParam, objectUuidParam, viewFactoryParam);

    }

    /**
     * Assignment order matters: each provider is passed the fields set above it, so moving a line
     * up would capture a null provider and fail on first use.
     */
    private void initialize(final ReactionAuthorsModule reactionAuthorsModuleParam,
        final UUID objectUuidParam, final ReactionAuthorsView.Factory viewFactoryParam) {
      this.objectUuidProvider = InstanceFactory.create(objectUuidParam);
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck memoises the module call, so every consumer in this component gets the same
      // router built from the same UUID.
      this.provideReactionAuthorsRouterProvider = DoubleCheck.provider(ReactionAuthorsModule_ProvideReactionAuthorsRouterFactory.create(reactionAuthorsModuleParam, objectUuidProvider));
      this.provideStoreFactoryProvider = DoubleCheck.provider(ReactionAuthorsModule_ProvideStoreFactoryFactory.create(reactionAuthorsModuleParam));
      // Not wrapped in DoubleCheck, so every request yields a new ReactionAuthorsStoreFactory
      // around the one shared StoreFactory.
      this.reactionAuthorsStoreFactoryProvider = ReactionAuthorsStoreFactory_Factory.create(provideStoreFactoryProvider);
      this.reactionAuthorsControllerProvider = ReactionAuthorsController_Factory.create(viewFactoryProvider, provideReactionAuthorsRouterProvider, reactionAuthorsStoreFactoryProvider);
      this.injectorProvider = ReactionAuthorsComponent_Injector_Impl.createFactoryProvider(reactionAuthorsControllerProvider);
    }

    @Override
    public Injector injector() {
      // The provider wraps a single Injector instance, so repeated calls return the same object,
      // while each inject call still builds a new controller.
      return injectorProvider.get();
    }
  }
}
