/*
 * Dagger factory that builds DeleteAttachmentsUseCaseImpl from three providers: the view model
 * controller dependency, the attachment controller dependency and the resource provider. create
 * stores the providers, and get() resolves each one and hands the results to newInstance in
 * constructor order. newInstance is where the constructor is called.
 */
package ru.gardetra.sbis.attachments.action.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController;
import ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * The scope and qualifier metadata are empty, so the binding is unscoped and each get() yields a
 * new use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAttachmentsUseCaseImpl_Factory implements Factory<DeleteAttachmentsUseCaseImpl> {
  private final Provider<DependencyProvider<AttachmentViewModelController>> attachmentViewModelControllerProvider;

  private final Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public DeleteAttachmentsUseCaseImpl_Factory(Provider<DependencyProvider<AttachmentViewModelController>> attachmentViewModelControllerProvider, Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider, Provider<ResourceProvider> resourceProviderProvider) {
    this.attachmentViewModelControllerProvider = attachmentViewModelControllerProvider;
    this.attachmentControllerProvider = attachmentControllerProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public DeleteAttachmentsUseCaseImpl get() {
    // Resolves the providers on every call in the order view model controller, attachment
    // controller, resource provider; this order must match the parameters of newInstance.
    return newInstance(attachmentViewModelControllerProvider.get(), attachmentControllerProvider.get(), resourceProviderProvider.get());
  }

  public static DeleteAttachmentsUseCaseImpl_Factory create(Provider<DependencyProvider<AttachmentViewModelController>> attachmentViewModelControllerProvider, Provider<DependencyProvider<AttachmentController>> attachmentControllerProvider, Provider<ResourceProvider> resourceProviderProvider) {
    return new DeleteAttachmentsUseCaseImpl_Factory(attachmentViewModelControllerProvider, attachmentControllerProvider, resourceProviderProvider);
  }

  // Static entry point that a component can call directly when it already holds the three
  // dependencies.
  public static DeleteAttachmentsUseCaseImpl newInstance(DependencyProvider<AttachmentViewModelController> attachmentViewModelController, DependencyProvider<AttachmentController> attachmentController, ResourceProvider resourceProvider) {
    return new DeleteAttachmentsUseCaseImpl(attachmentViewModelController, attachmentController, resourceProvider);
  }
}
