/*
 * Dagger factory that creates the view-model mapper, taking the context from its provider on each
 * get call.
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
public final class AttachmentModelFromVMMapperImpl_Factory implements Factory<AttachmentModelFromVMMapperImpl> {
  private final Provider<Context> contextProvider;

  public AttachmentModelFromVMMapperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AttachmentModelFromVMMapperImpl get() {
    // A new mapper on each call also means a new lazy preview-size cache.
    return newInstance(contextProvider.get());
  }

  // Wraps the context provider in a new factory.
  public static AttachmentModelFromVMMapperImpl_Factory create(Provider<Context> contextProvider) {
    return new AttachmentModelFromVMMapperImpl_Factory(contextProvider);
  }

  public static AttachmentModelFromVMMapperImpl newInstance(Context context) {
    return new AttachmentModelFromVMMapperImpl(context);
  }
}
