/*
 * Supplies the mapper that turns a page of Feed results into a paged list of UI items, built by
 * the module from the per-item mapper. get() fetches the item mapper and delegates to the static
 * provideListMapper, which throws if the module returns null.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet.generated.Feed;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
public final class WallNewsModule_ProvideListMapperFactory implements Factory<Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> {
  private final WallNewsModule module;

  private final Provider<Function<Feed, UniversalBindingItem>> itemMapperProvider;

  public WallNewsModule_ProvideListMapperFactory(WallNewsModule module,
      Provider<Function<Feed, UniversalBindingItem>> itemMapperProvider) {
    this.module = module;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> get() {
    // Each call fetches the item mapper again; the component wraps this factory in DoubleCheck, so
    // within one component get() effectively runs once.
    return provideListMapper(module, itemMapperProvider.get());
  }

  public static WallNewsModule_ProvideListMapperFactory create(WallNewsModule module,
      Provider<Function<Feed, UniversalBindingItem>> itemMapperProvider) {
    return new WallNewsModule_ProvideListMapperFactory(module, itemMapperProvider);
  }

  public static Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> provideListMapper(
      WallNewsModule instance, Function<Feed, UniversalBindingItem> itemMapper) {
    // This null check on the module result keeps the list command from ever receiving a null
    // mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper(itemMapper));
  }
}
