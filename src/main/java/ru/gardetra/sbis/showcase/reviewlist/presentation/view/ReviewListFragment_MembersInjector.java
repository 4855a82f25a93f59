/*
 * Performs member injection for ReviewListFragment. injectMembers takes one ReviewListAdapter from
 * the provider and passes it to the fragment's setAdapter$brand method. The static helper lets a
 * component pass in an adapter it already holds, without going through a provider.
 */
package ru.gardetra.sbis.showcase.reviewlist.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.ReviewListAdapter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewListFragment_MembersInjector implements MembersInjector<ReviewListFragment> {
  private final Provider<ReviewListAdapter> adapterProvider;

  public ReviewListFragment_MembersInjector(Provider<ReviewListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReviewListFragment> create(Provider<ReviewListAdapter> adapterProvider) {
    return new ReviewListFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ReviewListFragment instance) {
    // The provider is asked again on every injection; whether that yields a new adapter depends on
    // how the adapter binding is scoped.
    injectSetAdapter$reviewlist_release(instance, adapterProvider.get());
  }

  public static void injectSetAdapter$reviewlist_release(ReviewListFragment instance, ReviewListAdapter adapter) {
    instance.setAdapter$brand(adapter);
  }
}
