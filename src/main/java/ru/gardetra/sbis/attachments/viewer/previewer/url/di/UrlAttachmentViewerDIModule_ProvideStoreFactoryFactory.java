/*
 * Supplies the MVIKotlin StoreFactory to the viewer graph by calling the module's
 * provideStoreFactory; get and the static helper share one path, so the module is asked again on
 * each call.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class UrlAttachmentViewerDIModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final UrlAttachmentViewerDIModule module;

  public UrlAttachmentViewerDIModule_ProvideStoreFactoryFactory(UrlAttachmentViewerDIModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static UrlAttachmentViewerDIModule_ProvideStoreFactoryFactory create(
      UrlAttachmentViewerDIModule module) {
    return new UrlAttachmentViewerDIModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(UrlAttachmentViewerDIModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null StoreFactory fails here instead of later inside the store.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
