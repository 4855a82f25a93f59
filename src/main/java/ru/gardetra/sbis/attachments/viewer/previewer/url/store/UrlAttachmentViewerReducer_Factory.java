/*
 * Supplies reducers that need no dependencies; get builds a new UrlAttachmentViewerReducer each
 * time through newInstance.
 */
package ru.gardetra.sbis.attachments.viewer.previewer.url.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class UrlAttachmentViewerReducer_Factory implements Factory<UrlAttachmentViewerReducer> {
  @Override
  public UrlAttachmentViewerReducer get() {
    return newInstance();
  }

  public static UrlAttachmentViewerReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlAttachmentViewerReducer newInstance() {
    return new UrlAttachmentViewerReducer();
  }

  // The holder class is loaded on the first create call, so the shared factory is built lazily and
  // once, under JVM class initialization rules.
  private static final class InstanceHolder {
    static final UrlAttachmentViewerReducer_Factory INSTANCE = new UrlAttachmentViewerReducer_Factory();
  }
}
