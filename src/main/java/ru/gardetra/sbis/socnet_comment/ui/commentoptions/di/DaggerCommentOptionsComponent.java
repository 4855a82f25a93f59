/*
 * Builds the comment-options dependency graph. The Builder collects a themed context and a
 * transfer model, both of which are required, and build() passes them to a component whose
 * getPresenter returns the presenter. Inside the component, the transfer model and the context are
 * held as constant providers. The options mapper is made by the module from the themed context,
 * and the presenter is made by the module from the transfer model and that mapper. Both module
 * products are wrapped in DoubleCheck, so each is created once per component on first request and
 * then reused.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.functions.Function;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentOptionsModel;
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentContract;
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommentOptionsComponent {
  private DaggerCommentOptionsComponent() {
  }

  public static CommentOptionsComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CommentOptionsComponent.Builder {
    private SbisThemedContext themeContext;

    private CommentOptionsTransferModel commentOptionsTransferModel;

    private Builder() {
    }

    @Override
    public Builder themeContext(SbisThemedContext themeContext) {
      // A null argument is rejected here with a NullPointerException, not later in build().
      this.themeContext = Preconditions.checkNotNull(themeContext);
      return this;
    }

    @Override
    public Builder commentOptionsTransferModel(
        CommentOptionsTransferModel commentOptionsTransferModel) {
      this.commentOptionsTransferModel = Preconditions.checkNotNull(commentOptionsTransferModel);
      return this;
    }

    @Override
    public CommentOptionsComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was never called, so
      // both setters must be called before build().
      Preconditions.checkBuilderRequirement(themeContext, SbisThemedContext.class);
      Preconditions.checkBuilderRequirement(commentOptionsTransferModel, CommentOptionsTransferModel.class);
      // Each build creates a new module instance, so separate components share no module state.
      return new CommentOptionsComponentImpl(new CommentOptionsModule(), themeContext, commentOptionsTransferModel);
    }
  }

  public static final class CommentOptionsComponentImpl implements CommentOptionsComponent {
    private final CommentOptionsComponentImpl commentOptionsComponentImpl = this;

    private Provider<CommentOptionsTransferModel> commentOptionsTransferModelProvider;

    private Provider<SbisThemedContext> themeContextProvider;

    private Provider<Function<CommentOptionsTransferModel, CommentOptionsModel>> provideOptionsMapperProvider;

    private Provider<CommentOptionsContentContract.Presenter> providePresenterProvider;

    private CommentOptionsComponentImpl(CommentOptionsModule commentOptionsModuleParam,
        SbisThemedContext themeContextParam,
        CommentOptionsTransferModel commentOptionsTransferModelParam) {

      initialize(commentOptionsModuleParam, themeContextParam, commentOptionsTransferModelParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommentOptionsModule commentOptionsModuleParam,
        final SbisThemedContext themeContextParam,
        final CommentOptionsTransferModel commentOptionsTransferModelParam) {
      // InstanceFactory wraps the given object, so every get returns that same instance.
      this.commentOptionsTransferModelProvider = InstanceFactory.create(commentOptionsTransferModelParam);

      this.themeContextProvider = InstanceFactory.create(themeContextParam);
      this.provideOptionsMapperProvider = DoubleCheck.provider(CommentOptionsModule_ProvideOptionsMapperFactory.create(commentOptionsModuleParam, themeContextProvider));

      // Must come after the mapper provider is assigned, because that provider is captured here.
      // Swapping these two lines would pass in null.
      this.providePresenterProvider = DoubleCheck.provider(CommentOptionsModule_ProvidePresenterFactory.create(commentOptionsModuleParam, commentOptionsTransferModelProvider, provideOptionsMapperProvider));
    }

    @Override
    public CommentOptionsContentContract.Presenter getPresenter() {
      return providePresenterProvider.get();
    }
  }
}
