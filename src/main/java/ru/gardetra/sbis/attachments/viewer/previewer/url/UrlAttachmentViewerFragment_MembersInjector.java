/*
 * Dagger members injector that fills the controller field of UrlAttachmentViewerFragment after the
 * fragment has been created, taking the controller from a stored Provider.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.viewer.previewer.url.ui.UrlAttachmentViewerController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrlAttachmentViewerFragment_MembersInjector implements MembersInjector<UrlAttachmentViewerFragment> {
  private final Provider<UrlAttachmentViewerController> controllerProvider;

  public UrlAttachmentViewerFragment_MembersInjector(
      Provider<UrlAttachmentViewerController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<UrlAttachmentViewerFragment> create(
      Provider<UrlAttachmentViewerController> controllerProvider) {
    return new UrlAttachmentViewerFragment_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(UrlAttachmentViewerFragment instance) {
    // Asks the provider on each injection, so the fragment gets whatever controller the binding
    // supplies at that moment.
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.attachments.viewer.previewer.url.UrlAttachmentViewerFragment.controller")
  public static void injectController(UrlAttachmentViewerFragment instance,
      UrlAttachmentViewerController controller) {
    // Writes the field directly, so it must be reachable from this package.
    instance.controller = controller;
  }
}
