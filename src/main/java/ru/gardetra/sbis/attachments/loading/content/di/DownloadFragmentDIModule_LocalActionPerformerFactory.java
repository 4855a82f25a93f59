/*
 * Dagger factory that obtains AttachmentLocalActionPerformer from the module's
 * localActionPerformer method. It keeps the module plus providers for the Context, the open-link
 * controller and the URL file reader. get() reads all three providers at call time and passes
 * them, with the module, to the static helper, which invokes the module method and checks the
 * result. create is how the graph wires up the factory.
 */
package ru.gardetra.sbis.attachments.loading.content.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;
import ru.gardetra.sbis.attachments.ui.action.AttachmentLocalActionPerformer;
import ru.gardetra.sbis.attachments.ui.action.UrlFileReader;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadFragmentDIModule_LocalActionPerformerFactory implements Factory<AttachmentLocalActionPerformer> {
  private final DownloadFragmentDIModule module;

  private final Provider<Context> contextProvider;

  // This provider may yield null, since the controller is bound as a nullable instance, and the
  // value is passed on without a check.
  private final Provider<OpenLinkController> openLinkControllerProvider;

  private final Provider<UrlFileReader> urlFileReaderProvider;

  public DownloadFragmentDIModule_LocalActionPerformerFactory(DownloadFragmentDIModule module, Provider<Context> contextProvider, Provider<OpenLinkController> openLinkControllerProvider, Provider<UrlFileReader> urlFileReaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.openLinkControllerProvider = openLinkControllerProvider;
    this.urlFileReaderProvider = urlFileReaderProvider;
  }

  @Override
  public AttachmentLocalActionPerformer get() {
    // Each call also asks urlFileReaderProvider for a reader, so with the unscoped module binding
    // each performer gets its own UrlFileReader.
    return localActionPerformer(module, contextProvider.get(), openLinkControllerProvider.get(), urlFileReaderProvider.get());
  }

  public static DownloadFragmentDIModule_LocalActionPerformerFactory create(DownloadFragmentDIModule module, Provider<Context> contextProvider, Provider<OpenLinkController> openLinkControllerProvider, Provider<UrlFileReader> urlFileReaderProvider) {
    return new DownloadFragmentDIModule_LocalActionPerformerFactory(module, contextProvider, openLinkControllerProvider, urlFileReaderProvider);
  }

  // Only the returned performer is null-checked; the arguments are not.
  public static AttachmentLocalActionPerformer localActionPerformer(DownloadFragmentDIModule instance, Context context, OpenLinkController openLinkController, UrlFileReader urlFileReader) {
    return Preconditions.checkNotNullFromProvides(instance.localActionPerformer(context, openLinkController, urlFileReader));
  }
}
