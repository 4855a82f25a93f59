/*
 * Supplies error handlers and creates a new one on each get() call, since the handler takes no
 * dependencies.
 */
package ru.gardetra.sbis.attachments.details.presentation;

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
public final class AttachmentDetailsErrorHandler_Factory implements Factory<AttachmentDetailsErrorHandler> {
  @Override
  public AttachmentDetailsErrorHandler get() {
    return newInstance();
  }

  public static AttachmentDetailsErrorHandler_Factory create() {
    // The factory holds no state, so one shared instance is returned. The holder class delays
    // creating it until the first create() call, and JVM class initialisation makes that creation
    // thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentDetailsErrorHandler newInstance() {
    return new AttachmentDetailsErrorHandler();
  }

  private static final class InstanceHolder {
    private static final AttachmentDetailsErrorHandler_Factory INSTANCE = new AttachmentDetailsErrorHandler_Factory();
  }
}
