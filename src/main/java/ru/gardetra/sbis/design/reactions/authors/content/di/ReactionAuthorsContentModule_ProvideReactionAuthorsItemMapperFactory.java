/*
 * Builds the ItemInSectionMapper typed over Decorated EmotionAuthorsViewModel values, list Items
 * and ParcelableTuple2 of UUID and String. It needs the module and a provider of
 * ReactionAuthorsItemDataMapper. The data mapper is not read at construction; it is pulled from
 * the provider inside get() and then handed, with the module, to the static provide method, which
 * calls the module's provideReactionAuthorsItemMapper. In the component both this factory and its
 * data mapper provider are cached, so each component has one mapper built on one data mapper.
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
import ru.gardetra.sbis.design.reactions.authors.content.data.mapper.ReactionAuthorsItemDataMapper;
import ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.Decorated;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.design.reactions.authors.content.di.ReactionAuthorsContentScope")
public final class ReactionAuthorsContentModule_ProvideReactionAuthorsItemMapperFactory implements Factory<ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>>> {
  private final ReactionAuthorsContentModule module;

  /**
   * Kept as a Provider so the data mapper is resolved lazily at each get(), which lets this
   * factory be constructed before any data mapper exists.
   */
  private final Provider<ReactionAuthorsItemDataMapper> dataMapperProvider;

  public ReactionAuthorsContentModule_ProvideReactionAuthorsItemMapperFactory(
      ReactionAuthorsContentModule module, Provider<ReactionAuthorsItemDataMapper> dataMapperProvider) {
    this.module = module;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>> get() {
    // The dependency is fetched first, so a failure in the data mapper provider surfaces here
    // before the module is called.
    return provideReactionAuthorsItemMapper(module, dataMapperProvider.get());
  }

  public static ReactionAuthorsContentModule_ProvideReactionAuthorsItemMapperFactory create(
      ReactionAuthorsContentModule module, Provider<ReactionAuthorsItemDataMapper> dataMapperProvider) {
    return new ReactionAuthorsContentModule_ProvideReactionAuthorsItemMapperFactory(module, dataMapperProvider);
  }

  public static ItemInSectionMapper<Decorated<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>>, Item<?, ? extends RecyclerView.ViewHolder>, ParcelableTuple2<UUID, String>> provideReactionAuthorsItemMapper(
      ReactionAuthorsContentModule instance, ReactionAuthorsItemDataMapper dataMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideReactionAuthorsItemMapper(dataMapper));
  }
}
