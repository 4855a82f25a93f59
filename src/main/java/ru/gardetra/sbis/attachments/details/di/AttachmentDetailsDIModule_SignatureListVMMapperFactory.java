/*
 * Supplies the function that converts a ListResult page of SignInfo into a PagedListResult of
 * SignatureVM by passing a Context to AttachmentDetailsDIModule.signatureListVMMapper. Its output
 * type matches the mapper parameter of the signature list command factory.
 */
package ru.gardetra.sbis.attachments.details.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.SignInfo;
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.service.generated.ListResult;

@ScopeMetadata("ru.gardetra.sbis.attachments.details.di.AttachmentDetailsDIScope")
@QualifierMetadata
@DaggerGenerated
public final class AttachmentDetailsDIModule_SignatureListVMMapperFactory implements Factory<Function<ListResult<SignInfo, HashMap<String, String>>, PagedListResult<SignatureVM>>> {
  private final AttachmentDetailsDIModule module;

  private final Provider<Context> contextProvider;

  public AttachmentDetailsDIModule_SignatureListVMMapperFactory(AttachmentDetailsDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function<ListResult<SignInfo, HashMap<String, String>>, PagedListResult<SignatureVM>> get(
      ) {
    // The Context is fetched from its provider on every get, so each call asks the module for a
    // mapper built with whatever context that provider returns at that moment.
    return signatureListVMMapper(module, contextProvider.get());
  }

  public static AttachmentDetailsDIModule_SignatureListVMMapperFactory create(
      AttachmentDetailsDIModule module, Provider<Context> contextProvider) {
    return new AttachmentDetailsDIModule_SignatureListVMMapperFactory(module, contextProvider);
  }

  public static Function<ListResult<SignInfo, HashMap<String, String>>, PagedListResult<SignatureVM>> signatureListVMMapper(
      AttachmentDetailsDIModule instance, Context context) {
    // A null return from the module method becomes a NullPointerException here rather than being
    // passed on to consumers of the mapper.
    return Preconditions.checkNotNullFromProvides(instance.signatureListVMMapper(context));
  }
}
