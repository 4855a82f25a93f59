/*
 * Dagger factory that obtains AttachmentPreviewSourcesFactory by calling the module's
 * attachmentPreviewSourcesFactory method with a Context from its provider. It holds the module
 * instance because the provides method is an instance method. get() routes through the static
 * helper, so the same null check applies on both paths.
 */
package ru.gardetra.sbis.attachments.loading.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadFragmentDIModule_AttachmentPreviewSourcesFactoryFactory implements Factory<AttachmentPreviewSourcesFactory> {
  private final DownloadFragmentDIModule module;

  private final Provider<Context> contextProvider;

  public DownloadFragmentDIModule_AttachmentPreviewSourcesFactoryFactory(DownloadFragmentDIModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Each call looks up the Context again and produces a new object.
  @Override
  public AttachmentPreviewSourcesFactory get() {
    return attachmentPreviewSourcesFactory(module, contextProvider.get());
  }

  public static DownloadFragmentDIModule_AttachmentPreviewSourcesFactoryFactory create(DownloadFragmentDIModule module, Provider<Context> contextProvider) {
    return new DownloadFragmentDIModule_AttachmentPreviewSourcesFactoryFactory(module, contextProvider);
  }

  // checkNotNullFromProvides throws if the module method returns null, so callers never receive a
  // null factory.
  public static AttachmentPreviewSourcesFactory attachmentPreviewSourcesFactory(DownloadFragmentDIModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.attachmentPreviewSourcesFactory(context));
  }
}
