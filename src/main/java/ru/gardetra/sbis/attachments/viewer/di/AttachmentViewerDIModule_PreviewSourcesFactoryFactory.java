/*
 * Supplies an AttachmentPreviewSourcesFactory to the viewer graph by passing a Context from its
 * provider to the module's previewSourcesFactory. The static create and previewSourcesFactory
 * methods let callers build this factory or call the module directly. A null from the module is
 * rejected.
 */
package ru.gardetra.sbis.attachments.viewer.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory;

@ScopeMetadata("ru.gardetra.sbis.attachments.viewer.di.AttachmentViewerDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentViewerDIModule_PreviewSourcesFactoryFactory implements Factory<AttachmentPreviewSourcesFactory> {
  private final AttachmentViewerDIModule module;

  private final Provider<Context> contextProvider;

  public AttachmentViewerDIModule_PreviewSourcesFactoryFactory(AttachmentViewerDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentPreviewSourcesFactory get() {
    // The Context is read from the provider on every get, and no result is kept here.
    return previewSourcesFactory(module, contextProvider.get());
  }

  public static AttachmentViewerDIModule_PreviewSourcesFactoryFactory create(
      AttachmentViewerDIModule module, Provider<Context> contextProvider) {
    return new AttachmentViewerDIModule_PreviewSourcesFactoryFactory(module, contextProvider);
  }

  public static AttachmentPreviewSourcesFactory previewSourcesFactory(AttachmentViewerDIModule instance,
      Context context) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.previewSourcesFactory(context));
  }
}
