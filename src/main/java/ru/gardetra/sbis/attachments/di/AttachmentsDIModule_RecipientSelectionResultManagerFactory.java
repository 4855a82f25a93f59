/*
 * Builds RecipientSelectionResultManager from AttachmentsDIModule out of a
 * RecipientSelectionProvider. The provider of that dependency is stored and resolved inside get,
 * then passed to the static recipientSelectionResultManager. Unlike the neighbouring module
 * factories, this one returns the module result as is, with no checkNotNullFromProvides call
 * around it.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider;
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_RecipientSelectionResultManagerFactory implements Factory<RecipientSelectionResultManager> {
  private final AttachmentsDIModule module;

  // A provider of the RecipientSelectionProvider dependency, hence the doubled word in the name;
  // get resolves it once per call.
  private final Provider<RecipientSelectionProvider> recipientSelectionProviderProvider;

  public AttachmentsDIModule_RecipientSelectionResultManagerFactory(AttachmentsDIModule module, Provider<RecipientSelectionProvider> recipientSelectionProviderProvider) {
    this.module = module;
    this.recipientSelectionProviderProvider = recipientSelectionProviderProvider;
  }

  @Override
  public RecipientSelectionResultManager get() {
    return recipientSelectionResultManager(module, recipientSelectionProviderProvider.get());
  }

  public static AttachmentsDIModule_RecipientSelectionResultManagerFactory create(AttachmentsDIModule module, Provider<RecipientSelectionProvider> recipientSelectionProviderProvider) {
    return new AttachmentsDIModule_RecipientSelectionResultManagerFactory(module, recipientSelectionProviderProvider);
  }

  // Plain forward to the module. Without the not-null wrapper, the module's own return type
  // decides whether null can come back.
  public static RecipientSelectionResultManager recipientSelectionResultManager(AttachmentsDIModule instance, RecipientSelectionProvider recipientSelectionProvider) {
    return instance.recipientSelectionResultManager(recipientSelectionProvider);
  }
}
