/*
 * Dagger Factory for the RouterProxy around AddReviewRouter. It needs only the module instance:
 * get() calls the module's provideRouterProxy$brand with no other inputs and rejects a null result
 * with a NullPointerException. The binding is tied to AddReviewViewScope, like the interactor and
 * presenter bindings.
 */
package ru.gardetra.sbis.showcase.review_creator.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.showcase.review_creator.di.view.AddReviewViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddReviewViewModule_ProvideRouterProxy$review_creator_releaseFactory implements Factory<RouterProxy<AddReviewRouter>> {
  private final AddReviewViewModule module;

  public AddReviewViewModule_ProvideRouterProxy$review_creator_releaseFactory(AddReviewViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<AddReviewRouter> get() {
    // No providers are resolved, so each call depends only on the module.
    return provideRouterProxy$review_creator_release(module);
  }

  public static AddReviewViewModule_ProvideRouterProxy$review_creator_releaseFactory create(AddReviewViewModule module) {
    return new AddReviewViewModule_ProvideRouterProxy$review_creator_releaseFactory(module);
  }

  public static RouterProxy<AddReviewRouter> provideRouterProxy$review_creator_release(AddReviewViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
