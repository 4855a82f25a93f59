/*
 * Adapts the module's provideViewFactory method to a Dagger Factory so the component can wire it
 * as a provider. This class does no caching; every get calls the module again. Single-instance
 * behaviour comes from the DoubleCheck wrapper the component puts around it.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments.viewer.previewer.url.ui.UrlAttachmentViewerView;

@ScopeMetadata("ru.gardetra.sbis.attachments.viewer.previewer.url.di.UrlAttachmentViewerDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UrlAttachmentViewerDIModule_ProvideViewFactoryFactory implements Factory<UrlAttachmentViewerView.Factory> {
  private final UrlAttachmentViewerDIModule module;

  public UrlAttachmentViewerDIModule_ProvideViewFactoryFactory(
      UrlAttachmentViewerDIModule module) {
    this.module = module;
  }

  @Override
  public UrlAttachmentViewerView.Factory get() {
    return provideViewFactory(module);
  }

  public static UrlAttachmentViewerDIModule_ProvideViewFactoryFactory create(
      UrlAttachmentViewerDIModule module) {
    return new UrlAttachmentViewerDIModule_ProvideViewFactoryFactory(module);
  }

  public static UrlAttachmentViewerView.Factory provideViewFactory(
      UrlAttachmentViewerDIModule instance) {
    // Throws if the module method returns null, so no provider in the graph ever yields a null
    // view factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory());
  }
}
