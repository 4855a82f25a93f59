/*
 * Supplies the mapper that turns a ListResult of ReviewDto into a PagedListResult of BaseItem,
 * using the module and a Context provider. get() resolves the context and defers to the module's
 * provideListMapper$brand, rejecting a null result.
 */
package ru.evlaria.review.domain.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.reviews.generated.ReviewDto;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.evlaria.review.domain.di.ReviewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewModule_ProvideListMapper$review_domain_releaseFactory implements Factory<BaseModelMapper<ListResult<ReviewDto, HashMap<String, String>>, PagedListResult<BaseItem<Object>>>> {
  private final ReviewModule module;

  private final Provider<Context> contextProvider;

  public ReviewModule_ProvideListMapper$review_domain_releaseFactory(ReviewModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseModelMapper<ListResult<ReviewDto, HashMap<String, String>>, PagedListResult<BaseItem<Object>>> get() {
    // The context is fetched on each get(); in DaggerReviewComponent that means a new read of
    // getContext() every time the mapper is built.
    return provideListMapper$review_domain_release(module, contextProvider.get());
  }

  public static ReviewModule_ProvideListMapper$review_domain_releaseFactory create(
      ReviewModule module, Provider<Context> contextProvider) {
    return new ReviewModule_ProvideListMapper$review_domain_releaseFactory(module, contextProvider);
  }

  public static BaseModelMapper<ListResult<ReviewDto, HashMap<String, String>>, PagedListResult<BaseItem<Object>>> provideListMapper$review_domain_release(
      ReviewModule instance, Context context) {
    // Throws a NullPointerException if the module returns null, so the list command factory always
    // receives a mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideListMapper$brand(context));
  }
}
