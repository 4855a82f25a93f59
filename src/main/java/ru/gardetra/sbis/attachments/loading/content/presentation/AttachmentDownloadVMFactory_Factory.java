/*
 * Dagger factory for AttachmentDownloadVMFactory, fed by providers of the Context and of the
 * AttachmentPreviewSourcesFactory. get() reads both providers at call time in constructor order
 * and passes them to newInstance; create wires the providers into a factory for the graph.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "rawtypes"
})
public final class AttachmentDownloadVMFactory_Factory implements Factory<AttachmentDownloadVMFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider;

  public AttachmentDownloadVMFactory_Factory(Provider<Context> contextProvider, Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider) {
    this.contextProvider = contextProvider;
    this.previewSourcesFactoryProvider = previewSourcesFactoryProvider;
  }

  // Each call yields a new model factory, built with whatever preview-source factory the graph
  // provides at that moment.
  @Override
  public AttachmentDownloadVMFactory get() {
    return newInstance(contextProvider.get(), previewSourcesFactoryProvider.get());
  }

  public static AttachmentDownloadVMFactory_Factory create(Provider<Context> contextProvider, Provider<AttachmentPreviewSourcesFactory> previewSourcesFactoryProvider) {
    return new AttachmentDownloadVMFactory_Factory(contextProvider, previewSourcesFactoryProvider);
  }

  // Direct constructor call with no null checks on either argument.
  public static AttachmentDownloadVMFactory newInstance(Context context, AttachmentPreviewSourcesFactory previewSourcesFactory) {
    return new AttachmentDownloadVMFactory(context, previewSourcesFactory);
  }
}
