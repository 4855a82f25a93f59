/*
 * Supplies AttachmentEmptyListCommand for Dagger. create returns one shared raw-typed factory for
 * every VM type, which works because the factory keeps no state and only calls newInstance. get
 * and newInstance construct a new command on every call.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.command;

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
public final class AttachmentEmptyListCommand_Factory<VM> implements Factory<AttachmentEmptyListCommand<VM>> {
  @Override
  public AttachmentEmptyListCommand<VM> get() {
    return newInstance();
  }

  public static <VM> AttachmentEmptyListCommand_Factory<VM> create() {
    return InstanceHolder.INSTANCE;
  }

  public static <VM> AttachmentEmptyListCommand<VM> newInstance() {
    return new AttachmentEmptyListCommand<VM>();
  }

  private static final class InstanceHolder {
    /**
     * The raw type lets this one instance be returned as the factory for any VM.
     */
    @SuppressWarnings("rawtypes")
    private static final AttachmentEmptyListCommand_Factory INSTANCE = new AttachmentEmptyListCommand_Factory();
  }
}
