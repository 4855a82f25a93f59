/*
 * Builds AttachmentLinkInteractorImpl for Dagger from a provider of the RightsApi
 * DependencyProvider and a provider of the LinkInfo mapper. get() reads both providers in
 * constructor order on each call and always returns a new interactor. create only stores the
 * providers, and newInstance serves callers that already hold the values.
 */
package ru.gardetra.sbis.attachments.attachment_link.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel.AttachmentLinkVM;
import ru.gardetra.sbis.attachments_mobile.generated.LinkInfo;
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentLinkInteractorImpl_Factory implements Factory<AttachmentLinkInteractorImpl> {
  // There are two layers here: this Provider yields the DependencyProvider once per get(), and the
  // interactor then calls that DependencyProvider's get on each request.
  private final Provider<DependencyProvider<RightsApi>> rightsApiProvider;

  // The mapper supplied here is the one the interactor applies in map to every LinkInfo it
  // receives.
  private final Provider<Function<LinkInfo, AttachmentLinkVM>> vmMapperProvider;

  public AttachmentLinkInteractorImpl_Factory(Provider<DependencyProvider<RightsApi>> rightsApiProvider, Provider<Function<LinkInfo, AttachmentLinkVM>> vmMapperProvider) {
    this.rightsApiProvider = rightsApiProvider;
    this.vmMapperProvider = vmMapperProvider;
  }

  @Override
  public AttachmentLinkInteractorImpl get() {
    // Reading the providers here rather than in the constructor means each binding is resolved
    // only when an interactor is built.
    return newInstance(rightsApiProvider.get(), vmMapperProvider.get());
  }

  public static AttachmentLinkInteractorImpl_Factory create(Provider<DependencyProvider<RightsApi>> rightsApiProvider, Provider<Function<LinkInfo, AttachmentLinkVM>> vmMapperProvider) {
    return new AttachmentLinkInteractorImpl_Factory(rightsApiProvider, vmMapperProvider);
  }

  public static AttachmentLinkInteractorImpl newInstance(DependencyProvider<RightsApi> rightsApi, Function<LinkInfo, AttachmentLinkVM> vmMapper) {
    return new AttachmentLinkInteractorImpl(rightsApi, vmMapper);
  }
}
