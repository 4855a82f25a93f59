/*
 * Dagger factory that creates the register mapper factory, taking the context from its provider on
 * each get call.
 */
package ru.gardetra.sbis.attachments.base.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentModelMapperFactoryImpl_Factory implements Factory<AttachmentModelMapperFactoryImpl> {
  private final Provider<Context> contextProvider;

  public AttachmentModelMapperFactoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentModelMapperFactoryImpl get() {
    // A new factory instance is returned on each call.
    return newInstance(contextProvider.get());
  }

  // Wraps the context provider in a new factory.
  public static AttachmentModelMapperFactoryImpl_Factory create(Provider<Context> contextProvider) {
    return new AttachmentModelMapperFactoryImpl_Factory(contextProvider);
  }

  public static AttachmentModelMapperFactoryImpl newInstance(Context context) {
    return new AttachmentModelMapperFactoryImpl(context);
  }
}
