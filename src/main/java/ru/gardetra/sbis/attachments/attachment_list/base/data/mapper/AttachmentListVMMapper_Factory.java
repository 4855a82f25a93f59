/*
 * Dagger factory that builds AttachmentListVMMapper for a chosen VM. create stores three
 * providers. Each get() reads every provider once and passes the values to newInstance, which
 * calls the constructor. Callers that already hold the values can call newInstance directly.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.functions.Function;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardPreviewSettings;
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper;
import ru.gardetra.sbis.attachments.models.AttachmentModel;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentListVMMapper_Factory<VM extends AttachmentVM> implements Factory<AttachmentListVMMapper<VM>> {
  private final Provider<AttachmentModelFromVMMapper> modelMapperProvider;

  // The wildcard accepts a provider of any subtype of Function<AttachmentModel, VM>. get() hands
  // its value on as that Function type.
  private final Provider<? extends Function<AttachmentModel, VM>> vmMapperProvider;

  private final Provider<AttachmentCardPreviewSettings> previewSettingsProvider;

  public AttachmentListVMMapper_Factory(Provider<AttachmentModelFromVMMapper> modelMapperProvider,
      Provider<? extends Function<AttachmentModel, VM>> vmMapperProvider,
      Provider<AttachmentCardPreviewSettings> previewSettingsProvider) {
    this.modelMapperProvider = modelMapperProvider;
    this.vmMapperProvider = vmMapperProvider;
    this.previewSettingsProvider = previewSettingsProvider;
  }

  @Override
  public AttachmentListVMMapper<VM> get() {
    // The providers are read on every call, so whether the parts are shared depends on how each
    // provider is scoped, not on this factory. Each call returns a new mapper.
    return newInstance(modelMapperProvider.get(), vmMapperProvider.get(), previewSettingsProvider.get());
  }

  public static <VM extends AttachmentVM> AttachmentListVMMapper_Factory<VM> create(
      Provider<AttachmentModelFromVMMapper> modelMapperProvider,
      Provider<? extends Function<AttachmentModel, VM>> vmMapperProvider,
      Provider<AttachmentCardPreviewSettings> previewSettingsProvider) {
    return new AttachmentListVMMapper_Factory<VM>(modelMapperProvider, vmMapperProvider, previewSettingsProvider);
  }

  // Builds the mapper from ready values without providers. get() also goes through here, so both
  // paths create the mapper the same way.
  public static <VM extends AttachmentVM> AttachmentListVMMapper<VM> newInstance(
      AttachmentModelFromVMMapper modelMapper, Function<AttachmentModel, VM> vmMapper,
      AttachmentCardPreviewSettings previewSettings) {
    return new AttachmentListVMMapper<VM>(modelMapper, vmMapper, previewSettings);
  }
}
