/*
 * Supplies RouterProxy<ReviewListRouter> for ReviewListViewScope bindings. get() and the static
 * provider method both end in the held ReviewListViewModule's provideRouterProxy$brand(), and
 * create() builds the factory around a module instance. A null return from the module is turned
 * into an exception, never passed on.
 */
package ru.gardetra.sbis.showcase.reviewlist.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListRouter;
import ru.gardetra.sbis.viper.arch.router.RouterProxy;

@ScopeMetadata("ru.gardetra.sbis.showcase.reviewlist.di.view.ReviewListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewListViewModule_ProvideRouterProxy$reviewlist_releaseFactory implements Factory<RouterProxy<ReviewListRouter>> {
  // The module whose provideRouterProxy$brand() produces the value; it is held so that each get()
  // calls that method again.
  private final ReviewListViewModule module;

  public ReviewListViewModule_ProvideRouterProxy$reviewlist_releaseFactory(ReviewListViewModule module) {
    this.module = module;
  }

  @Override
  public RouterProxy<ReviewListRouter> get() {
    return provideRouterProxy$reviewlist_release(module);
  }

  public static ReviewListViewModule_ProvideRouterProxy$reviewlist_releaseFactory create(ReviewListViewModule module) {
    return new ReviewListViewModule_ProvideRouterProxy$reviewlist_releaseFactory(module);
  }

  public static RouterProxy<ReviewListRouter> provideRouterProxy$reviewlist_release(ReviewListViewModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so consumers never receive a null proxy.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterProxy$brand());
  }
}
