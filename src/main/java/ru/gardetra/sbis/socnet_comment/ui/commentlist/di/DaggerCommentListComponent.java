/*
 * Builds the object graph behind the comment-list presenter for one screen, using Dagger's runtime
 * helpers. Builder collects the caller's inputs, and build() checks that every required one was
 * set. It then creates CommentListComponentImpl with a new CommentListModule, whose initialize()
 * chains providers so that each one receives those it depends on. Module-backed providers are
 * wrapped in DoubleCheck, so each object is created at most once per component and is shared by
 * everything that asks for it. getPresenter() is the only way out: it triggers the lazy creation
 * of the presenter and of everything beneath it.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.UUID;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.comments.generated.CommentMessage;
import ru.gardetra.sbis.comments.generated.CommentsController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet.generated.RatingController;
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentActionInteractor;
import ru.gardetra.sbis.socnet_comment.data.interactor.CommentListInteractor;
import ru.gardetra.sbis.socnet_comment.data.observer.CommentObserver;
import ru.gardetra.sbis.socnet_comment.data.repository.CommentRepository;
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentDependency;
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentSingletonComponent;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListContract;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListUiFilter;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.PendingScrollConfiguration;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionMapper;
import ru.gardetra.sbis.socnet_emotions.data.SocnetReactionPanelDataProvider;
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper;
import ru.gardetra.sbis.socnet_rating.data.observer.RatingObserver;
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCommentListComponent {
  // Private so that instances come only through builder(); the class has no state of its own.
  private DaggerCommentListComponent() {
  }

  // Each call returns a fresh Builder, so separate screens never share collected inputs.
  public static CommentListComponent.Builder builder() {
    return new Builder();
  }

  // Every field stays null until its setter runs, and build() relies on that null to detect a
  // missing input.
  public static final class Builder implements CommentListComponent.Builder {
    private SocnetCommentSingletonComponent socnetCommentSingletonComponent;

    private ActionBlockSettings.Factory actionBlockSettingsFactory;

    /**
     * Boxed rather than primitive so that null can mean "never set" to checkBuilderRequirement;
     * the same holds for scrollToCommentSection.
     */
    private Boolean reactionFeatureEnabled;

    private Boolean scrollToCommentSection;

    private SbisThemedContext themeContext;

    private UUID targetMessageUuid;

    private Builder() {
    }

    @Override
    public Builder singletonComponent(
        SocnetCommentSingletonComponent socnetCommentSingletonComponent) {
      // checkNotNull throws a NullPointerException at once, so a null argument fails here at the
      // setter rather than later inside build(); the same holds for the other checked setters.
      this.socnetCommentSingletonComponent = Preconditions.checkNotNull(socnetCommentSingletonComponent);
      return this;
    }

    @Override
    public Builder actionBlockSettingsFactory(
        ActionBlockSettings.Factory actionBlockSettingsFactory) {
      this.actionBlockSettingsFactory = Preconditions.checkNotNull(actionBlockSettingsFactory);
      return this;
    }

    @Override
    public Builder reactionFeatureEnabled(boolean reactionFeatureEnabled) {
      // The boolean parameter is autoboxed before the check, so this call can never fail; it only
      // stores the value and marks it as set.
      this.reactionFeatureEnabled = Preconditions.checkNotNull(reactionFeatureEnabled);
      return this;
    }

    @Override
    public Builder scrollToCommentSection(boolean scrollToCommentSection) {
      this.scrollToCommentSection = Preconditions.checkNotNull(scrollToCommentSection);
      return this;
    }

    @Override
    public Builder targetMessageUuid(UUID targetMessageUuid) {
      // Not null-checked and not required by build(), so leaving it unset or passing null is
      // allowed and the graph receives null for the target message.
      this.targetMessageUuid = targetMessageUuid;
      return this;
    }

    @Override
    public Builder themeContext(SbisThemedContext themeContext) {
      this.themeContext = Preconditions.checkNotNull(themeContext);
      return this;
    }

    @Override
    public CommentListComponent build() {
      // checkBuilderRequirement throws an IllegalStateException that names the given class when
      // the field is still null. The checks run in this order, so if both the factory and
      // themeContext are missing, the error reports ActionBlockSettings.Factory first.
      // targetMessageUuid is deliberately absent from these checks.
      Preconditions.checkBuilderRequirement(actionBlockSettingsFactory, ActionBlockSettings.Factory.class);
      Preconditions.checkBuilderRequirement(reactionFeatureEnabled, Boolean.class);
      Preconditions.checkBuilderRequirement(scrollToCommentSection, Boolean.class);
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(socnetCommentSingletonComponent, SocnetCommentSingletonComponent.class);
      // A new CommentListModule is made for every component, so module instances are never shared
      // between components built from different builders.
      return new CommentListComponentImpl(new CommentListModule(), socnetCommentSingletonComponent, actionBlockSettingsFactory, reactionFeatureEnabled, scrollToCommentSection, themeContext, targetMessageUuid);
    }
  }

  // Holds one provider per binding. All of them are assigned once in initialize() during
  // construction and are read afterwards only through getPresenter().
  public static final class CommentListComponentImpl implements CommentListComponent {
    private final CommentListComponentImpl commentListComponentImpl = this;

    private Provider<CommentRepository> provideCommentRepositoryProvider;

    private Provider<DependencyProvider<CommentsController>> provideCommentControllerProvider;

    private Provider<RichTextConverter> provideRichTextConverterProvider;

    private Provider<SbisThemedContext> themeContextProvider;

    private Provider<SocnetRatingMapperConfiguration> provideSocnetRatingMapperConfigurationProvider;

    private Provider<RatingDataProvider<CommentMessage>> provideCommentRatingMapperDataProvider;

    private Provider<RatingMapper<CommentMessage>> provideRatingMapperProvider;

    private Provider<SocnetReactionPanelDataProvider<CommentMessage>> provideReactionDataProvider;

    private Provider<SocnetReactionMapper<CommentMessage>> provideReactionMapperProvider;

    private Provider<SocnetCommentDependency> getDependencyProvider;

    private Provider<Boolean> reactionFeatureEnabledProvider;

    private Provider<Boolean> provideReactionFeatureAvailableProvider;

    private Provider<UUID> targetMessageUuidProvider;

    /**
     * Mapper that turns a ListResult of CommentMessage with a HashMap<String, String> into a
     * PagedListResult of UniversalBindingItem for the list adapter; the list interactor consumes
     * it.
     */
    private Provider<Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> provideMapperProvider;

    private Provider<CommentListInteractor> provideListInteractorProvider;

    private Provider<Boolean> scrollToCommentSectionProvider;

    private Provider<CommentActionInteractor> provideActionInteractorProvider;

    private Provider<CommentObserver> provideCommentObserverProvider;

    private Provider<DependencyProvider<RatingController>> provideRatingControllerProvider;

    private Provider<RatingObserver> provideRatingObserverProvider;

    private Provider<PendingScrollConfiguration> provideScrollConfigurationProvider;

    private Provider<CommentListUiFilter> provideFilterProvider;

    private Provider<EventManagerServiceSubscriber> provideEventManagerSubscriberProvider;

    private Provider<SubscriptionManager> provideSubscriptionManagerProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<ActionBlockSettings.Factory> actionBlockSettingsFactoryProvider;

    private Provider<CommentListContract.Presenter> providePresenterProvider;

    private CommentListComponentImpl(CommentListModule commentListModuleParam,
        SocnetCommentSingletonComponent socnetCommentSingletonComponentParam,
        ActionBlockSettings.Factory actionBlockSettingsFactoryParam,
        Boolean reactionFeatureEnabledParam, Boolean scrollToCommentSectionParam,
        SbisThemedContext themeContextParam, UUID targetMessageUuidParam) {

      // Every provider field is filled before the constructor returns, so getPresenter() never
      // sees an unassigned field.
      initialize(commentListModuleParam, socnetCommentSingletonComponentParam, actionBlockSettingsFactoryParam, reactionFeatureEnabledParam, scrollToCommentSectionParam, themeContextParam, targetMessageUuidParam);

    }

    /**
     * Order matters because each factory's create() reads the current value of the provider fields
     * passed to it. For example, moving the assignment at 198 above 197 would hand null to the
     * repository factory in place of the comment-controller provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommentListModule commentListModuleParam,
        final SocnetCommentSingletonComponent socnetCommentSingletonComponentParam,
        final ActionBlockSettings.Factory actionBlockSettingsFactoryParam,
        final Boolean reactionFeatureEnabledParam, final Boolean scrollToCommentSectionParam,
        final SbisThemedContext themeContextParam, final UUID targetMessageUuidParam) {
      // DoubleCheck caches the first result, so the repository (198) and the comment observer
      // (214) get the same comment controller.
      this.provideCommentControllerProvider = DoubleCheck.provider(CommentListModule_ProvideCommentControllerFactory.create(commentListModuleParam));
      this.provideCommentRepositoryProvider = DoubleCheck.provider(CommentListModule_ProvideCommentRepositoryFactory.create(commentListModuleParam, provideCommentControllerProvider));
      // InstanceFactory wraps the builder's value; every get() returns that same object. The theme
      // context feeds the rich-text converter, the rating configuration and mapper, the list
      // mapper and the scroll configuration.
      this.themeContextProvider = InstanceFactory.create(themeContextParam);
      this.provideRichTextConverterProvider = DoubleCheck.provider(CommentListModule_ProvideRichTextConverterFactory.create(commentListModuleParam, themeContextProvider));
      this.provideSocnetRatingMapperConfigurationProvider = DoubleCheck.provider(CommentListModule_ProvideSocnetRatingMapperConfigurationFactory.create(commentListModuleParam, themeContextProvider));
      this.provideCommentRatingMapperDataProvider = DoubleCheck.provider(CommentListModule_ProvideCommentRatingMapperDataProviderFactory.create(commentListModuleParam));
      this.provideRatingMapperProvider = DoubleCheck.provider(CommentListModule_ProvideRatingMapperFactory.create(commentListModuleParam, themeContextProvider, provideSocnetRatingMapperConfigurationProvider, provideCommentRatingMapperDataProvider));
      this.provideReactionDataProvider = DoubleCheck.provider(CommentListModule_ProvideReactionDataProviderFactory.create(commentListModuleParam));
      this.provideReactionMapperProvider = DoubleCheck.provider(CommentListModule_ProvideReactionMapperFactory.create(commentListModuleParam, provideReactionDataProvider));
      // Not wrapped in DoubleCheck: each get() asks the singleton component again, so the
      // component above decides whether the dependency is shared.
      this.getDependencyProvider = new GetDependencyProvider(socnetCommentSingletonComponentParam);
      this.reactionFeatureEnabledProvider = InstanceFactory.create(reactionFeatureEnabledParam);
      // Whether reactions are available combines the external dependency with the builder's
      // reactionFeatureEnabled flag. Both the mapper (210) and the presenter (223) read this one
      // cached result, so they cannot disagree.
      this.provideReactionFeatureAvailableProvider = DoubleCheck.provider(CommentListModule_ProvideReactionFeatureAvailableFactory.create(commentListModuleParam, getDependencyProvider, reactionFeatureEnabledProvider));
      // createNullable is used because targetMessageUuid is optional; InstanceFactory.create would
      // reject a null value.
      this.targetMessageUuidProvider = InstanceFactory.createNullable(targetMessageUuidParam);
      // The list mapper draws on the theme, the rich-text converter, the rating and reaction
      // mappers, the dependency, the target message id and reaction availability. Because those
      // are DoubleCheck-backed, it shares them with the presenter.
      this.provideMapperProvider = DoubleCheck.provider(CommentListModule_ProvideMapperFactory.create(commentListModuleParam, themeContextProvider, provideRichTextConverterProvider, provideRatingMapperProvider, provideReactionMapperProvider, getDependencyProvider, targetMessageUuidProvider, provideReactionFeatureAvailableProvider));
      // The list interactor combines the shared repository with the mapper. The action interactor
      // at 213 uses the same repository instance.
      this.provideListInteractorProvider = DoubleCheck.provider(CommentListModule_ProvideListInteractorFactory.create(commentListModuleParam, provideCommentRepositoryProvider, provideMapperProvider));
      this.scrollToCommentSectionProvider = InstanceFactory.create(scrollToCommentSectionParam);
      this.provideActionInteractorProvider = DoubleCheck.provider(CommentListModule_ProvideActionInteractorFactory.create(commentListModuleParam, provideCommentRepositoryProvider));
      this.provideCommentObserverProvider = DoubleCheck.provider(CommentListModule_ProvideCommentObserverFactory.create(commentListModuleParam, provideCommentControllerProvider));
      this.provideRatingControllerProvider = DoubleCheck.provider(CommentListModule_ProvideRatingControllerFactory.create(commentListModuleParam));
      // The rating observer gets its own rating controller provider, which is separate from the
      // comment controller used by the comment observer at 214.
      this.provideRatingObserverProvider = DoubleCheck.provider(CommentListModule_ProvideRatingObserverFactory.create(commentListModuleParam, provideRatingControllerProvider));
      this.provideScrollConfigurationProvider = DoubleCheck.provider(CommentListModule_ProvideScrollConfigurationFactory.create(commentListModuleParam, themeContextProvider));
      this.provideFilterProvider = DoubleCheck.provider(CommentListModule_ProvideFilterFactory.create(commentListModuleParam));
      this.provideEventManagerSubscriberProvider = DoubleCheck.provider(CommentListModule_ProvideEventManagerSubscriberFactory.create(commentListModuleParam));
      // The subscription manager is built over the event-manager subscriber created just above, so
      // that subscriber must be assigned first.
      this.provideSubscriptionManagerProvider = DoubleCheck.provider(CommentListModule_ProvideSubscriptionManagerFactory.create(commentListModuleParam, provideEventManagerSubscriberProvider));
      // Like GetDependencyProvider, this one reads from the singleton component on every get() and
      // does not cache.
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(socnetCommentSingletonComponentParam);
      this.actionBlockSettingsFactoryProvider = InstanceFactory.create(actionBlockSettingsFactoryParam);
      // The presenter receives fourteen providers, including targetMessageUuid,
      // scrollToCommentSection and actionBlockSettingsFactory straight from the builder. It is
      // assigned last because it depends on nearly every field above.
      this.providePresenterProvider = DoubleCheck.provider(CommentListModule_ProvidePresenterFactory.create(commentListModuleParam, provideListInteractorProvider, targetMessageUuidProvider, scrollToCommentSectionProvider, provideActionInteractorProvider, provideCommentObserverProvider, provideRatingObserverProvider, provideScrollConfigurationProvider, provideFilterProvider, provideSubscriptionManagerProvider, getNetworkUtilsProvider, actionBlockSettingsFactoryProvider, provideReactionFeatureAvailableProvider, getDependencyProvider));
    }

    @Override
    public CommentListContract.Presenter getPresenter() {
      // The first call creates the presenter and, through the chained providers, whatever it
      // needs. Later calls on the same component return the same presenter because of DoubleCheck.
      return providePresenterProvider.get();
    }

    /**
     * Adapts the singleton component's getDependency() to the Provider interface so the module
     * factories can take it like any other binding.
     */
    public static final class GetDependencyProvider implements Provider<SocnetCommentDependency> {
      private final SocnetCommentSingletonComponent socnetCommentSingletonComponent;

      public GetDependencyProvider(SocnetCommentSingletonComponent socnetCommentSingletonComponent) {
        this.socnetCommentSingletonComponent = socnetCommentSingletonComponent;
      }

      @Override
      public SocnetCommentDependency get() {
        // checkNotNullFromComponent throws a NullPointerException when the singleton component
        // returns null, so a null dependency fails at the point of use.
        return Preconditions.checkNotNullFromComponent(socnetCommentSingletonComponent.getDependency());
      }
    }

    /**
     * Adapts getNetworkUtils() of the singleton component in the same way, for the presenter only.
     */
    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final SocnetCommentSingletonComponent socnetCommentSingletonComponent;

      public GetNetworkUtilsProvider(SocnetCommentSingletonComponent socnetCommentSingletonComponent) {
        this.socnetCommentSingletonComponent = socnetCommentSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        // A null result from the singleton component raises a NullPointerException here instead of
        // reaching the presenter.
        return Preconditions.checkNotNullFromComponent(socnetCommentSingletonComponent.getNetworkUtils());
      }
    }
  }
}
