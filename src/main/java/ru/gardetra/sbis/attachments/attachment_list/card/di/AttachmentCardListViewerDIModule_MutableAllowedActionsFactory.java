/*
 * Supplies the set of allowed attachment actions to Dagger as an EnumSet of AttachmentActionType
 * taken from the module's mutableAllowedActions method. The static helper forwards to the module
 * and rejects a null set.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.EnumSet;
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType;

@ScopeMetadata("ru.gardetra.sbis.attachments.attachment_list.card.di.AttachmentCardListViewerDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentCardListViewerDIModule_MutableAllowedActionsFactory implements Factory<EnumSet<AttachmentActionType>> {
  private final AttachmentCardListViewerDIModule module;

  public AttachmentCardListViewerDIModule_MutableAllowedActionsFactory(AttachmentCardListViewerDIModule module) {
    this.module = module;
  }

  @Override
  public EnumSet<AttachmentActionType> get() {
    // Nothing here caches the set. Each get call asks the module again, so whether callers share
    // one set depends only on the module.
    return mutableAllowedActions(module);
  }

  public static AttachmentCardListViewerDIModule_MutableAllowedActionsFactory create(AttachmentCardListViewerDIModule module) {
    return new AttachmentCardListViewerDIModule_MutableAllowedActionsFactory(module);
  }

  public static EnumSet<AttachmentActionType> mutableAllowedActions(AttachmentCardListViewerDIModule instance) {
    // checkNotNullFromProvides throws when the module returns null, so an empty set must be
    // returned as an empty EnumSet, not as null.
    return Preconditions.checkNotNullFromProvides(instance.mutableAllowedActions());
  }
}
