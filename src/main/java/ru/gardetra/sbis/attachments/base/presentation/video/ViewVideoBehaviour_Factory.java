/*
 * Dagger provider for ViewVideoBehaviour. It keeps one provider per constructor argument. On each
 * get() it asks every provider for a value, in the order context, video player, local action
 * factory and action performer, and builds a new behaviour from them. create() only wraps the four
 * providers, so nothing is resolved until get() is called. newInstance() lets a caller that
 * already holds the four values build the behaviour directly.
 */
package ru.gardetra.sbis.attachments.base.presentation.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer;
import ru.gardetra.sbis.attachments.action.local.AttachmentLocalActionFactory;
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewVideoBehaviour_Factory implements Factory<ViewVideoBehaviour> {
  private final Provider<Context> contextProvider;
  private final Provider<VideoPlayer> videoPlayerProvider;
  private final Provider<AttachmentLocalActionFactory> localActionFactoryProvider;
  private final Provider<AttachmentActionPerformer> actionPerformerProvider;

  public ViewVideoBehaviour_Factory(Provider<Context> contextProvider, Provider<VideoPlayer> videoPlayerProvider, Provider<AttachmentLocalActionFactory> localActionFactoryProvider, Provider<AttachmentActionPerformer> actionPerformerProvider) {
    this.contextProvider = contextProvider;
    this.videoPlayerProvider = videoPlayerProvider;
    this.localActionFactoryProvider = localActionFactoryProvider;
    this.actionPerformerProvider = actionPerformerProvider;
  }

  @Override
  public ViewVideoBehaviour get() {
    // Providers are queried again on every call, so whether behaviours share a dependency depends
    // on the bindings behind these providers, not on this factory.
    return newInstance(contextProvider.get(), videoPlayerProvider.get(), localActionFactoryProvider.get(), actionPerformerProvider.get());
  }

  public static ViewVideoBehaviour_Factory create(Provider<Context> contextProvider, Provider<VideoPlayer> videoPlayerProvider, Provider<AttachmentLocalActionFactory> localActionFactoryProvider, Provider<AttachmentActionPerformer> actionPerformerProvider) {
    return new ViewVideoBehaviour_Factory(contextProvider, videoPlayerProvider, localActionFactoryProvider, actionPerformerProvider);
  }

  public static ViewVideoBehaviour newInstance(Context context, VideoPlayer videoPlayer, AttachmentLocalActionFactory localActionFactory, AttachmentActionPerformer actionPerformer) {
    return new ViewVideoBehaviour(context, videoPlayer, localActionFactory, actionPerformer);
  }
}
