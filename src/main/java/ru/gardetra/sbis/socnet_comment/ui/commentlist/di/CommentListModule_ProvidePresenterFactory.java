/*
 * Supplies the comment list presenter, CommentListContract.Presenter, by passing thirteen inputs
 * to CommentListModule.providePresenter. The inputs are the list interactor, a target message
 * UUID, a scroll-to-comment-section flag, a comment action interactor, comment and rating
 * observers and a PendingScrollConfiguration. They also include a CommentListUiFilter, a
 * SubscriptionManager, NetworkUtils, an ActionBlockSettings.Factory, the reaction feature flag and
 * the comment dependency. Each input stays behind its provider until get is called; get then
 * resolves them all in parameter order and runs the module method once. The interactor it consumes
 * has the type that CommentListModule_ProvideListInteractorFactory yields.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentActionInteractor;
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentListInteractor;
import ru.gardetra.sbis.socnet_comment.data.observer.CommentObserver;
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentDependency;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListContract;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListUiFilter;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.PendingScrollConfiguration;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListModule_ProvidePresenterFactory implements Factory<CommentListContract.Presenter> {
  private final CommentListModule module;

  private final Provider<CommentListInteractor> listInteractorProvider;

  private final Provider<UUID> targetMessageUuidProvider;

  // A boxed Boolean, unboxed when get calls providePresenter; a null here would throw a
  // NullPointerException.
  private final Provider<Boolean> scrollToCommentSectionProvider;

  private final Provider<CommentActionInteractor> commentActionInteractorProvider;

  private final Provider<CommentObserver> commentObserverProvider;

  private final Provider<RatingObserver> ratingObserverProvider;

  private final Provider<PendingScrollConfiguration> scrollConfigurationProvider;

  private final Provider<CommentListUiFilter> commentListUiFilterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ActionBlockSettings.Factory> actionBlockSettingsFactoryProvider;

  // Has the same type as the value CommentListModule_ProvideReactionFeatureAvailableFactory
  // supplies. As with the scroll flag, a null Boolean fails on unboxing in get.
  private final Provider<Boolean> reactionFeatureAvailableProvider;

  private final Provider<SocnetCommentDependency> dependencyProvider;

  public CommentListModule_ProvidePresenterFactory(CommentListModule module,
      Provider<CommentListInteractor> listInteractorProvider,
      Provider<UUID> targetMessageUuidProvider,
      Provider<Boolean> scrollToCommentSectionProvider,
      Provider<CommentActionInteractor> commentActionInteractorProvider,
      Provider<CommentObserver> commentObserverProvider,
      Provider<RatingObserver> ratingObserverProvider,
      Provider<PendingScrollConfiguration> scrollConfigurationProvider,
      Provider<CommentListUiFilter> commentListUiFilterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ActionBlockSettings.Factory> actionBlockSettingsFactoryProvider,
      Provider<Boolean> reactionFeatureAvailableProvider,
      Provider<SocnetCommentDependency> dependencyProvider) {
    // Plain assignment in parameter order. The module instance is kept so that the non-static
    // provision method can be called on it.
    this.module = module;
    this.listInteractorProvider = listInteractorProvider;
    this.targetMessageUuidProvider = targetMessageUuidProvider;
    this.scrollToCommentSectionProvider = scrollToCommentSectionProvider;
    this.commentActionInteractorProvider = commentActionInteractorProvider;
    this.commentObserverProvider = commentObserverProvider;
    this.ratingObserverProvider = ratingObserverProvider;
    this.scrollConfigurationProvider = scrollConfigurationProvider;
    this.commentListUiFilterProvider = commentListUiFilterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.actionBlockSettingsFactoryProvider = actionBlockSettingsFactoryProvider;
    this.reactionFeatureAvailableProvider = reactionFeatureAvailableProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CommentListContract.Presenter get() {
    // Thirteen provider get calls run in argument order on every invocation, and the module is
    // asked for a new presenter each time. This factory keeps no presenter instance.
    return providePresenter(module, listInteractorProvider.get(), targetMessageUuidProvider.get(), scrollToCommentSectionProvider.get(), commentActionInteractorProvider.get(), commentObserverProvider.get(), ratingObserverProvider.get(), scrollConfigurationProvider.get(), commentListUiFilterProvider.get(), subscriptionManagerProvider.get(), networkUtilsProvider.get(), actionBlockSettingsFactoryProvider.get(), reactionFeatureAvailableProvider.get(), dependencyProvider.get());
  }

  public static CommentListModule_ProvidePresenterFactory create(CommentListModule module,
      Provider<CommentListInteractor> listInteractorProvider,
      Provider<UUID> targetMessageUuidProvider,
      Provider<Boolean> scrollToCommentSectionProvider,
      Provider<CommentActionInteractor> commentActionInteractorProvider,
      Provider<CommentObserver> commentObserverProvider,
      Provider<RatingObserver> ratingObserverProvider,
      Provider<PendingScrollConfiguration> scrollConfigurationProvider,
      Provider<CommentListUiFilter> commentListUiFilterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ActionBlockSettings.Factory> actionBlockSettingsFactoryProvider,
      Provider<Boolean> reactionFeatureAvailableProvider,
      Provider<SocnetCommentDependency> dependencyProvider) {
    // Stores the providers only; nothing is resolved until get.
    return new CommentListModule_ProvidePresenterFactory(module, listInteractorProvider, targetMessageUuidProvider, scrollToCommentSectionProvider, commentActionInteractorProvider, commentObserverProvider, ratingObserverProvider, scrollConfigurationProvider, commentListUiFilterProvider, subscriptionManagerProvider, networkUtilsProvider, actionBlockSettingsFactoryProvider, reactionFeatureAvailableProvider, dependencyProvider);
  }

  // Static entry that runs the module method directly with already resolved values; both flags
  // arrive here as primitives.
  public static CommentListContract.Presenter providePresenter(CommentListModule instance,
      CommentListInteractor listInteractor, UUID targetMessageUuid,
      boolean scrollToCommentSection, CommentActionInteractor commentActionInteractor,
      CommentObserver commentObserver, RatingObserver ratingObserver,
      PendingScrollConfiguration scrollConfiguration, CommentListUiFilter commentListUiFilter,
      SubscriptionManager subscriptionManager, NetworkUtils networkUtils,
      ActionBlockSettings.Factory actionBlockSettingsFactory, boolean reactionFeatureAvailable,
      SocnetCommentDependency dependency) {
    // A null presenter from the module is rejected with a NullPointerException, so callers of get
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(listInteractor, targetMessageUuid, scrollToCommentSection, commentActionInteractor, commentObserver, ratingObserver, scrollConfiguration, commentListUiFilter, subscriptionManager, networkUtils, actionBlockSettingsFactory, reactionFeatureAvailable, dependency));
  }
}
