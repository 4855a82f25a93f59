/*
 * Supplies the AdapterClicksWrapper from the module's provideAdapterClicksModel$brand, which takes
 * no arguments. This wrapper type is an input to both the adapter and presenter factories. Each
 * get() calls the module again, so a shared wrapper depends on scoped wrapping of this factory.
 */
package ru.gardetra.sbis.showcase.reviewlist.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.AdapterClicksWrapper;

@ScopeMetadata("ru.gardetra.sbis.showcase.reviewlist.di.view.ReviewListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewListViewModule_ProvideAdapterClicksModel$reviewlist_releaseFactory implements Factory<AdapterClicksWrapper> {
  private final ReviewListViewModule module;

  public ReviewListViewModule_ProvideAdapterClicksModel$reviewlist_releaseFactory(ReviewListViewModule module) {
    this.module = module;
  }

  @Override
  public AdapterClicksWrapper get() {
    return provideAdapterClicksModel$reviewlist_release(module);
  }

  public static ReviewListViewModule_ProvideAdapterClicksModel$reviewlist_releaseFactory create(ReviewListViewModule module) {
    return new ReviewListViewModule_ProvideAdapterClicksModel$reviewlist_releaseFactory(module);
  }

  public static AdapterClicksWrapper provideAdapterClicksModel$reviewlist_release(ReviewListViewModule instance) {
    // A null from the module throws a NullPointerException instead of reaching the adapter or
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterClicksModel$brand());
  }
}
