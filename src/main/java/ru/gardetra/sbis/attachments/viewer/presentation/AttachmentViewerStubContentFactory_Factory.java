/*
 * Dagger factory for AttachmentViewerStubContentFactory, which has no dependencies, so create()
 * returns one shared factory while get() builds a new instance on each call.
 */
package ru.gardetra.sbis.attachments.viewer.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentViewerStubContentFactory_Factory implements Factory<AttachmentViewerStubContentFactory> {
  public static AttachmentViewerStubContentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentViewerStubContentFactory newInstance() {
    return new AttachmentViewerStubContentFactory();
  }

  @Override
  public AttachmentViewerStubContentFactory get() {
    return newInstance();
  }

  // The JVM creates INSTANCE only on first access to this holder, which defers building the shared
  // factory until create() is first called.
  public static final class InstanceHolder {
    private static final AttachmentViewerStubContentFactory_Factory INSTANCE = new AttachmentViewerStubContentFactory_Factory();

    private InstanceHolder() {}
  }
}
