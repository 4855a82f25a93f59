/*
 * Supplies an AddReviewRouter to Dagger by calling AddReviewViewModule.provideRouter$brand with an
 * AndroidComponent and an AddReviewDependency. get() draws both values from their providers on
 * every call. The static provideRouter$review_creator_release helper performs the module call and
 * the null check. DaggerAddReviewViewComponent.getRouter calls that helper directly with values it
 * already holds.
 */
package ru.gardetra.sbis.showcase.review_creator.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.android_ext_decl.AndroidComponent;
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency;
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddReviewViewModule_ProvideRouter$review_creator_releaseFactory implements Factory<AddReviewRouter> {
  private final AddReviewViewModule module;

  private final Provider<AndroidComponent> androidComponentProvider;

  private final Provider<AddReviewDependency> dependencyProvider;

  public AddReviewViewModule_ProvideRouter$review_creator_releaseFactory(AddReviewViewModule module,
      Provider<AndroidComponent> androidComponentProvider,
      Provider<AddReviewDependency> dependencyProvider) {
    this.module = module;
    this.androidComponentProvider = androidComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AddReviewRouter get() {
    // Both providers are invoked on every call, so without scoping each get() builds a router from
    // freshly supplied inputs.
    return provideRouter$review_creator_release(module, androidComponentProvider.get(), dependencyProvider.get());
  }

  public static AddReviewViewModule_ProvideRouter$review_creator_releaseFactory create(
      AddReviewViewModule module, Provider<AndroidComponent> androidComponentProvider,
      Provider<AddReviewDependency> dependencyProvider) {
    return new AddReviewViewModule_ProvideRouter$review_creator_releaseFactory(module, androidComponentProvider, dependencyProvider);
  }

  public static AddReviewRouter provideRouter$review_creator_release(AddReviewViewModule instance,
      AndroidComponent androidComponent, AddReviewDependency dependency) {
    // The public helper name differs from the module method it calls, provideRouter$brand. A null
    // return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter$brand(androidComponent, dependency));
  }
}
