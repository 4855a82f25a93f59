/*
 * Supplies AttachmentLinkVMMapper, which needs no dependencies. create always returns the same
 * factory object from a holder class, while get and newInstance construct a new mapper on every
 * call.
 */
package ru.gardetra.sbis.attachments.attachment_link.ui.mapper;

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
public final class AttachmentLinkVMMapper_Factory implements Factory<AttachmentLinkVMMapper> {
  @Override
  public AttachmentLinkVMMapper get() {
    return newInstance();
  }

  public static AttachmentLinkVMMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentLinkVMMapper newInstance() {
    return new AttachmentLinkVMMapper();
  }

  // The JVM initialises the holder once, on the first call to create, under class-initialisation
  // locking.
  private static final class InstanceHolder {
    private static final AttachmentLinkVMMapper_Factory INSTANCE = new AttachmentLinkVMMapper_Factory();
  }
}
