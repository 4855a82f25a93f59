/*
 * Supplies the ReactionAuthorsRouter by calling the module's provideReactionAuthorsRouter with the
 * object UUID taken from the held provider. The metadata annotations record that the binding
 * belongs to ReactionAuthorsScope and that its UUID input carries the ObjectUuid qualifier. This
 * class builds a new router on every get(). Reuse within a component comes from the DoubleCheck
 * wrapper applied where the component is assembled.
 */
package ru.gardetra.sbis.design.reactions.authors.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsRouter;

@ScopeMetadata("ru.gardetra.sbis.design.reactions.authors.host.di.ReactionAuthorsScope")
@QualifierMetadata("ru.gardetra.sbis.design.reactions.authors.host.di.ObjectUuid")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactionAuthorsModule_ProvideReactionAuthorsRouterFactory implements Factory<ReactionAuthorsRouter> {
  private final ReactionAuthorsModule module;

  private final Provider<UUID> objectUuidProvider;

  public ReactionAuthorsModule_ProvideReactionAuthorsRouterFactory(ReactionAuthorsModule module,
      Provider<UUID> objectUuidProvider) {
    this.module = module;
    this.objectUuidProvider = objectUuidProvider;
  }

  @Override
  public ReactionAuthorsRouter get() {
    // The UUID is resolved on every call; in the component it comes from an InstanceFactory, so it
    // is always the UUID given at creation.
    return provideReactionAuthorsRouter(module, objectUuidProvider.get());
  }

  public static ReactionAuthorsModule_ProvideReactionAuthorsRouterFactory create(
      ReactionAuthorsModule module, Provider<UUID> objectUuidProvider) {
    return new ReactionAuthorsModule_ProvideReactionAuthorsRouterFactory(module, objectUuidProvider);
  }

  public static ReactionAuthorsRouter provideReactionAuthorsRouter(ReactionAuthorsModule instance,
      UUID objectUuid) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing router fails
    // at this call instead of surfacing later inside the controller.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionAuthorsRouter(objectUuid));
  }
}
