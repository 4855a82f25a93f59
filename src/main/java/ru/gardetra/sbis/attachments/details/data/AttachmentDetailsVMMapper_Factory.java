/*
 * A Dagger factory for AttachmentDetailsVMMapper. It holds providers for the context, the
 * conversation provider, the signing provider and the screen args. get() reads each provider and
 * calls newInstance in constructor order. create() builds the factory from providers, and
 * newInstance builds a mapper from ready values.
 */
package ru.gardetra.sbis.attachments.details.data;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider;
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs;
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentDetailsVMMapper_Factory implements Factory<AttachmentDetailsVMMapper> {
  private final Provider<Context> contextProvider;

  // The mapper accepts null from the conversation and signing providers and then hides the discuss
  // and sign buttons.
  private final Provider<ConversationProvider> conversationProvider;

  private final Provider<AttachmentsSigningProvider> attachmentsSigningProvider;

  private final Provider<AttachmentDetailsArgs> argsProvider;

  public AttachmentDetailsVMMapper_Factory(Provider<Context> contextProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<AttachmentsSigningProvider> attachmentsSigningProvider,
      Provider<AttachmentDetailsArgs> argsProvider) {
    this.contextProvider = contextProvider;
    this.conversationProvider = conversationProvider;
    this.attachmentsSigningProvider = attachmentsSigningProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public AttachmentDetailsVMMapper get() {
    // Each call queries all four providers and builds a new mapper, since the factory caches
    // nothing.
    return newInstance(contextProvider.get(), conversationProvider.get(), attachmentsSigningProvider.get(), argsProvider.get());
  }

  public static AttachmentDetailsVMMapper_Factory create(Provider<Context> contextProvider,
      Provider<ConversationProvider> conversationProvider,
      Provider<AttachmentsSigningProvider> attachmentsSigningProvider,
      Provider<AttachmentDetailsArgs> argsProvider) {
    return new AttachmentDetailsVMMapper_Factory(contextProvider, conversationProvider, attachmentsSigningProvider, argsProvider);
  }

  public static AttachmentDetailsVMMapper newInstance(Context context,
      ConversationProvider conversationProvider, AttachmentsSigningProvider attachmentsSigningProvider,
      AttachmentDetailsArgs args) {
    // The argument order must match the mapper constructor: context, conversation provider,
    // signing provider, args.
    return new AttachmentDetailsVMMapper(context, conversationProvider, attachmentsSigningProvider, args);
  }
}
