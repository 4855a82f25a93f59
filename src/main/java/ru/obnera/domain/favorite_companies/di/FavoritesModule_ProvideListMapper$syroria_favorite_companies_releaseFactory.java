/*
 * Supplies the favorites list mapper by passing a Context to
 * FavoritesModule.provideListMapper$brand. The mapper converts a generated client ListResult of
 * FavoriteItem with a HashMap<String, String> into a PagedListResult of the app's FavoriteItem.
 * get() resolves the Context only when called, and a null mapper from the module throws
 * NullPointerException.
 */
package ru.obnera.domain.favorite_companies.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.evlaria.clients.common.generated.FavoriteItem;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.obnera.domain.favorite_companies.di.FavoriteCompaniesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoritesModule_ProvideListMapper$syroria_favorite_companies_releaseFactory implements Factory<BaseModelMapper<ListResult<FavoriteItem, HashMap<String, String>>, PagedListResult<ru.obnera.models.model.FavoriteItem>>> {
  public final FavoritesModule module;

  // In the favorites component this is ContextProvider, which reads the Context from
  // CommonSingletonComponent on every get and rejects null.
  public final Provider<Context> contextProvider;

  public FavoritesModule_ProvideListMapper$syroria_favorite_companies_releaseFactory(
      FavoritesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseModelMapper<ListResult<FavoriteItem, HashMap<String, String>>, PagedListResult<ru.obnera.models.model.FavoriteItem>> get(
      ) {
    // The Context is resolved on every call, and this factory keeps no result. In the favorites
    // component, the DoubleCheck wrapper around this factory is what limits the mapper to one
    // instance.
    return provideListMapper$syroria_favorite_companies_release(module, contextProvider.get());
  }

  public static FavoritesModule_ProvideListMapper$syroria_favorite_companies_releaseFactory create(
      FavoritesModule module, Provider<Context> contextProvider) {
    return new FavoritesModule_ProvideListMapper$syroria_favorite_companies_releaseFactory(module, contextProvider);
  }

  public static BaseModelMapper<ListResult<FavoriteItem, HashMap<String, String>>, PagedListResult<ru.obnera.models.model.FavoriteItem>> provideListMapper$syroria_favorite_companies_release(
      FavoritesModule instance, Context context) {
    // Used both by get() and by any caller holding a Context already, and it throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$brand(context));
  }
}
