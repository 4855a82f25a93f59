/*
 * Turns the module's videoPlayer() method into a Provider for the attachments component; each
 * get() asks the module again, and the component memoizes it with DoubleCheck.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_VideoPlayerFactory implements Factory<VideoPlayer> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_VideoPlayerFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public VideoPlayer get() {
    return videoPlayer(module);
  }

  public static AttachmentsDIModule_VideoPlayerFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_VideoPlayerFactory(module);
  }

  // Throws NullPointerException if the module returns null instead of handing null on to the
  // component.
  public static VideoPlayer videoPlayer(AttachmentsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.videoPlayer());
  }
}
