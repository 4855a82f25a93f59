/*
 * Builds UrlAttachmentViewerController from the fragment, the store factory and the view factory.
 * Each is held as a provider and read only when get runs, in that order, before newInstance calls
 * the controller constructor; create and newInstance give static access to the same steps.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.viewer.previewer.url.UrlAttachmentViewerFragment;
import ru.gardetra.sbis.attachments.viewer.previewer.url.store.UrlAttachmentViewerStoreFactory;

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
public final class UrlAttachmentViewerController_Factory implements Factory<UrlAttachmentViewerController> {
  // Resolves to the fragment bound as an instance when the component was created.
  private final Provider<UrlAttachmentViewerFragment> fragmentProvider;

  // Supplies the store factory whose create builds a new viewer store on each call.
  private final Provider<UrlAttachmentViewerStoreFactory> storeFactoryProvider;

  // Supplies the view factory interface rather than a view instance.
  private final Provider<UrlAttachmentViewerView.Factory> viewFactoryProvider;

  public UrlAttachmentViewerController_Factory(
      Provider<UrlAttachmentViewerFragment> fragmentProvider,
      Provider<UrlAttachmentViewerStoreFactory> storeFactoryProvider,
      Provider<UrlAttachmentViewerView.Factory> viewFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public UrlAttachmentViewerController get() {
    // All three providers are read on every get, and each call returns a new controller.
    return newInstance(fragmentProvider.get(), storeFactoryProvider.get(), viewFactoryProvider.get());
  }

  public static UrlAttachmentViewerController_Factory create(
      Provider<UrlAttachmentViewerFragment> fragmentProvider,
      Provider<UrlAttachmentViewerStoreFactory> storeFactoryProvider,
      Provider<UrlAttachmentViewerView.Factory> viewFactoryProvider) {
    return new UrlAttachmentViewerController_Factory(fragmentProvider, storeFactoryProvider, viewFactoryProvider);
  }

  public static UrlAttachmentViewerController newInstance(UrlAttachmentViewerFragment fragment,
      UrlAttachmentViewerStoreFactory storeFactory, UrlAttachmentViewerView.Factory viewFactory) {
    return new UrlAttachmentViewerController(fragment, storeFactory, viewFactory);
  }
}
