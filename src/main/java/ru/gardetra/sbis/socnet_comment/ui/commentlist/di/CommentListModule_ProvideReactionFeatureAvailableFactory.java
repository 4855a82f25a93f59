/*
 * Supplies the reaction feature flag as a Boolean by giving two inputs to
 * CommentListModule.provideReactionFeatureAvailable: the comment dependency and a separate
 * reaction-feature-enabled Boolean. Both inputs are resolved on each get. How the two combine is
 * decided by the module method, not here.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.socnet_comment.di.SocnetCommentDependency;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListModule_ProvideReactionFeatureAvailableFactory implements Factory<Boolean> {
  private final CommentListModule module;

  private final Provider<SocnetCommentDependency> dependencyProvider;

  // A boxed input; unboxing it for provideReactionFeatureAvailable throws a NullPointerException
  // if the provider yields null.
  private final Provider<Boolean> reactionFeatureEnabledProvider;

  public CommentListModule_ProvideReactionFeatureAvailableFactory(CommentListModule module,
      Provider<SocnetCommentDependency> dependencyProvider,
      Provider<Boolean> reactionFeatureEnabledProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.reactionFeatureEnabledProvider = reactionFeatureEnabledProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean on return.
    return provideReactionFeatureAvailable(module, dependencyProvider.get(), reactionFeatureEnabledProvider.get());
  }

  public static CommentListModule_ProvideReactionFeatureAvailableFactory create(
      CommentListModule module, Provider<SocnetCommentDependency> dependencyProvider,
      Provider<Boolean> reactionFeatureEnabledProvider) {
    return new CommentListModule_ProvideReactionFeatureAvailableFactory(module, dependencyProvider, reactionFeatureEnabledProvider);
  }

  public static boolean provideReactionFeatureAvailable(CommentListModule instance,
      SocnetCommentDependency dependency, boolean reactionFeatureEnabled) {
    // There is no Preconditions null check, unlike the factories that return objects, since a
    // primitive boolean cannot be null.
    return instance.provideReactionFeatureAvailable(dependency, reactionFeatureEnabled);
  }
}
