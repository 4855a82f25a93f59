/*
 * Supplies AttachmentModelMapperImpl instances, whose only dependency is an AllowedActionResolver.
 * Each get() resolves the resolver and builds a new mapper through newInstance.
 */
package ru.gardetra.sbis.attachments.base.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentModelMapperImpl_Factory implements Factory<AttachmentModelMapperImpl> {
  // Held as a Provider, so the resolver is looked up on each get() call.
  private final Provider<AllowedActionResolver> allowedActionResolverProvider;

  public AttachmentModelMapperImpl_Factory(
      Provider<AllowedActionResolver> allowedActionResolverProvider) {
    this.allowedActionResolverProvider = allowedActionResolverProvider;
  }

  @Override
  public AttachmentModelMapperImpl get() {
    return newInstance(allowedActionResolverProvider.get());
  }

  public static AttachmentModelMapperImpl_Factory create(
      Provider<AllowedActionResolver> allowedActionResolverProvider) {
    return new AttachmentModelMapperImpl_Factory(allowedActionResolverProvider);
  }

  // Builds the mapper from a ready resolver with no Provider lookup.
  public static AttachmentModelMapperImpl newInstance(
      AllowedActionResolver allowedActionResolver) {
    return new AttachmentModelMapperImpl(allowedActionResolver);
  }
}
