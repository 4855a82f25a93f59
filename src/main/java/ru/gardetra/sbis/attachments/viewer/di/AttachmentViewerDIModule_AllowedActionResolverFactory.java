/*
 * Supplies an AllowedActionResolver to the viewer graph by calling the module's
 * allowedActionResolver with the screen arguments. get reads the arguments from their provider on
 * each call. The static method rejects a null result from the module.
 */
package ru.gardetra.sbis.attachments.viewer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver;
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs;

@ScopeMetadata("ru.gardetra.sbis.attachments.viewer.di.AttachmentViewerDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentViewerDIModule_AllowedActionResolverFactory implements Factory<AllowedActionResolver> {
  private final AttachmentViewerDIModule module;

  private final Provider<AttachmentViewerArgs<?>> argsProvider;

  public AttachmentViewerDIModule_AllowedActionResolverFactory(AttachmentViewerDIModule module,
      Provider<AttachmentViewerArgs<?>> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public AllowedActionResolver get() {
    // This factory keeps no instance, so any caching for the viewer scope happens outside it.
    return allowedActionResolver(module, argsProvider.get());
  }

  public static AttachmentViewerDIModule_AllowedActionResolverFactory create(
      AttachmentViewerDIModule module, Provider<AttachmentViewerArgs<?>> argsProvider) {
    return new AttachmentViewerDIModule_AllowedActionResolverFactory(module, argsProvider);
  }

  public static AllowedActionResolver allowedActionResolver(AttachmentViewerDIModule instance,
      AttachmentViewerArgs<?> args) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.allowedActionResolver(args));
  }
}
