/*
 * Builds and holds the object graph for the reaction authors content screen.
 * factory().create(viewFactory) makes one ReactionAuthorsContentComponentImpl with a fresh
 * ReactionAuthorsContentModule, and initialize wires a chain of providers. The module-backed
 * providers are wrapped in DoubleCheck, so each yields one cached instance per component. They
 * feed the store factory and the list view-model provider, which in turn feed the controller
 * factory. Callers reach the graph through injector(), which turns a Fragment into a controller,
 * or through getListComponentVMProvider(), which returns the same cached list provider that the
 * controller factory receives.
 */
package ru.gardetra.sbis.design.reactions.authors.content.di;

import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import ru.gardetra.sbis.CXX.ParcelableTuple2;
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper;
import ru.gardetra.sbis.crud4.view.StubFactory;
import ru.gardetra.sbis.design.reactions.authors.content.data.mapper.ReactionAuthorsItemDataMapper;
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStoreFactory;
import ru.gardetra.sbis.design.reactions.authors.content.store.ReactionAuthorsContentStoreFactory_Factory;
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentController_Factory;
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentRouter;
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentView;
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.ReactionAuthorsListComponentVMProvider;
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.Decorated;

@DaggerGenerated
public final class DaggerReactionAuthorsContentComponent {
  private DaggerReactionAuthorsContentComponent() {
  }

  /**
   * Each returned Factory holds no state, so it can make any number of independent components.
   */
  public static ReactionAuthorsContentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ReactionAuthorsContentComponent.Factory {
    private Factory() {
    }

    @Override
    public ReactionAuthorsContentComponent create(ReactionAuthorsContentView.Factory viewFactory) {
      // A null view factory fails here with a NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(viewFactory);
      // Each component gets its own new module and therefore its own set of cached providers.
      return new ReactionAuthorsContentComponentImpl(new ReactionAuthorsContentModule(), viewFactory);
    }
  }

  public static final class ReactionAuthorsContentComponentImpl implements ReactionAuthorsContentComponent {
    private final ReactionAuthorsContentComponentImpl reactionAuthorsContentComponentImpl = this;

    private Provider<ReactionAuthorsContentComponent.Injector> injectorProvider;

    private Provider<ReactionAuthorsContentView.Factory> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ReactionAuthorsContentStoreFactory> reactionAuthorsContentStoreFactoryProvider;

    private Provider<ReactionAuthorsContentRouter> provideReactionAuthorsContentRouterProvider;

    /**
     * Typed as the concrete factory, not a Provider, because the injector takes this exact type
     * and calls its get(Fragment).
     */
    private ReactionAuthorsContentController_Factory reactionAuthorsContentControllerProvider;

    private Provider<ReactionAuthorsItemDataMapper> provideReactionAuthorsItemDataMapperProvider;

    private Provider<ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>>> provideReactionAuthorsItemMapperProvider;

    private Provider<StubFactory> provideStubFactoryProvider;

    private Provider<ReactionAuthorsListComponentVMProvider> provideReactionAuthorsListComponentVMProvider;

    private ReactionAuthorsContentComponentImpl(ReactionAuthorsContentModule reactionAuthorsContentModuleParam,
        ReactionAuthorsContentView.Factory viewFactoryParam) {

      initialize(reactionAuthorsContentModuleParam, viewFactoryParam);

    }

    /**
     * Assignment order follows dependencies: each create call reads fields set above it, and
     * moving a line above a field it reads would pass null into that factory. For instance, the
     * list view-model provider needs both the item mapper provider and the stub factory provider,
     * and the controller factory needs four earlier providers.
     */
    private void initialize(final ReactionAuthorsContentModule reactionAuthorsContentModuleParam,
        final ReactionAuthorsContentView.Factory viewFactoryParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(ReactionAuthorsContentModule_ProvideStoreFactoryFactory.create(reactionAuthorsContentModuleParam));
      // Left without DoubleCheck, so this provider adds no caching of its own; only the
      // StoreFactory it receives is cached per component.
      this.reactionAuthorsContentStoreFactoryProvider = ReactionAuthorsContentStoreFactory_Factory.create(provideStoreFactoryProvider);
      this.provideReactionAuthorsContentRouterProvider = DoubleCheck.provider(ReactionAuthorsContentModule_ProvideReactionAuthorsContentRouterFactory.create(reactionAuthorsContentModuleParam));
      this.provideReactionAuthorsItemDataMapperProvider = DoubleCheck.provider(ReactionAuthorsContentModule_ProvideReactionAuthorsItemDataMapperFactory.create(reactionAuthorsContentModuleParam));
      this.provideReactionAuthorsItemMapperProvider = DoubleCheck.provider(ReactionAuthorsContentModule_ProvideReactionAuthorsItemMapperFactory.create(reactionAuthorsContentModuleParam, provideReactionAuthorsItemDataMapperProvider));
      this.provideStubFactoryProvider = DoubleCheck.provider(ReactionAuthorsContentModule_ProvideStubFactoryFactory.create(reactionAuthorsContentModuleParam));
      this.provideReactionAuthorsListComponentVMProvider = DoubleCheck.provider(ReactionAuthorsContentModule_ProvideReactionAuthorsListComponentVMProviderFactory.create(reactionAuthorsContentModuleParam, provideReactionAuthorsItemMapperProvider, provideStubFactoryProvider));
      this.reactionAuthorsContentControllerProvider = ReactionAuthorsContentController_Factory.create(viewFactoryProvider, reactionAuthorsContentStoreFactoryProvider, provideReactionAuthorsContentRouterProvider, provideReactionAuthorsListComponentVMProvider);
      // Set last because it wraps the finished controller factory; its provider returns the same
      // injector on every get().
      this.injectorProvider = ReactionAuthorsContentComponent_Injector_Impl.createFactoryProvider(reactionAuthorsContentControllerProvider);
    }

    @Override
    public ReactionAuthorsContentComponent.Injector injector() {
      return injectorProvider.get();
    }

    @Override
    public ReactionAuthorsListComponentVMProvider getListComponentVMProvider() {
      // The same cached instance the controller factory was given, so callers and controllers
      // share one list view-model provider.
      return provideReactionAuthorsListComponentVMProvider.get();
    }
  }
}
