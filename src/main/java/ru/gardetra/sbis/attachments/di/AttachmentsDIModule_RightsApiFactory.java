/*
 * Supplies the rights API as a DependencyProvider from AttachmentsDIModule to Dagger. get
 * delegates to the static rightsApi, which calls the module and routes the result through
 * checkNotNullFromProvides, so a null from the module surfaces as an exception at injection.
 */
package ru.gardetra.sbis.attachments.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.attachments_mobile.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.attachments.di.AttachmentsDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentsDIModule_RightsApiFactory implements Factory<DependencyProvider<RightsApi>> {
  private final AttachmentsDIModule module;

  public AttachmentsDIModule_RightsApiFactory(AttachmentsDIModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<RightsApi> get() {
    return rightsApi(module);
  }

  public static AttachmentsDIModule_RightsApiFactory create(AttachmentsDIModule module) {
    return new AttachmentsDIModule_RightsApiFactory(module);
  }

  // Usable without a factory instance. Each call goes to the module again, with no caching in this
  // class.
  public static DependencyProvider<RightsApi> rightsApi(AttachmentsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.rightsApi());
  }
}
