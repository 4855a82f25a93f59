/*
 * Builds the ReactionAuthorsListComponentVMProvider from two upstream providers, the item mapper
 * and the StubFactory. Nothing is resolved at construction; get() pulls the mapper and then the
 * stub factory, in that order, and passes both with the module to the static provide method. That
 * method calls the module and rejects a null result. The component places this factory under
 * DoubleCheck and hands that cached provider both to the controller factory and to
 * getListComponentVMProvider, so both receive the same instance.
 */
package ru.gardetra.sbis.design.reactions.authors.content.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple2;
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper;
import ru.gardetra.sbis.crud4.view.StubFactory;
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.ReactionAuthorsListComponentVMProvider;
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.Decorated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design.reactions.authors.content.di.ReactionAuthorsContentScope")
public final class ReactionAuthorsContentModule_ProvideReactionAuthorsListComponentVMProviderFactory implements Factory<ReactionAuthorsListComponentVMProvider> {
  private final ReactionAuthorsContentModule module;

  /**
   * Holds the fully typed mapper provider; its type arguments match the provider built by the item
   * mapper factory, so the component can pass that provider in unchanged.
   */
  private final Provider<ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>>> mapperProvider;

  private final Provider<StubFactory> stubFactoryProvider;

  public ReactionAuthorsContentModule_ProvideReactionAuthorsListComponentVMProviderFactory(
      ReactionAuthorsContentModule module,
      Provider<ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>>> mapperProvider,
      Provider<StubFactory> stubFactoryProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
  }

  @Override
  public ReactionAuthorsListComponentVMProvider get() {
    // The mapper is fetched before the stub factory, so if both providers would throw, the
    // mapper's error is the one seen.
    return provideReactionAuthorsListComponentVMProvider(module, mapperProvider.get(), stubFactoryProvider.get());
  }

  public static ReactionAuthorsContentModule_ProvideReactionAuthorsListComponentVMProviderFactory create(
      ReactionAuthorsContentModule module,
      Provider<ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>>> mapperProvider,
      Provider<StubFactory> stubFactoryProvider) {
    return new ReactionAuthorsContentModule_ProvideReactionAuthorsListComponentVMProviderFactory(module, mapperProvider, stubFactoryProvider);
  }

  public static ReactionAuthorsListComponentVMProvider provideReactionAuthorsListComponentVMProvider(
      ReactionAuthorsContentModule instance,
      ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>> mapper,
      StubFactory stubFactory) {
    // The raw cast passes the mapper without its type arguments, and checkNotNullFromProvides
    // throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionAuthorsListComponentVMProvider((ItemInSectionMapper) mapper, stubFactory));
  }
}
