/*
 * Supplies a LoginInterface to Dagger by calling the module's loginInterface method. get and the
 * static helper both route through that method, and the helper rejects a null result.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.attachments.attachment_list.card.di.AttachmentCardListViewerDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentCardListViewerDIModule_LoginInterfaceFactory implements Factory<LoginInterface> {
  private final AttachmentCardListViewerDIModule module;

  public AttachmentCardListViewerDIModule_LoginInterfaceFactory(AttachmentCardListViewerDIModule module) {
    this.module = module;
  }

  @Override
  public LoginInterface get() {
    // Each call reaches the module again; this factory stores nothing but the module reference.
    return loginInterface(module);
  }

  public static AttachmentCardListViewerDIModule_LoginInterfaceFactory create(AttachmentCardListViewerDIModule module) {
    return new AttachmentCardListViewerDIModule_LoginInterfaceFactory(module);
  }

  public static LoginInterface loginInterface(AttachmentCardListViewerDIModule instance) {
    // A null LoginInterface from the module makes checkNotNullFromProvides throw here.
    return Preconditions.checkNotNullFromProvides(instance.loginInterface());
  }
}
