/*
 * Dagger factory for ProvideAccessRightsUseCaseImpl. It holds a provider of the rights dependency,
 * and on each get() it pulls a value from that provider and builds the use case through
 * newInstance.
 */
package ru.gardetra.sbis.attachments.access.control.data.provide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments_mobile.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideAccessRightsUseCaseImpl_Factory implements Factory<ProvideAccessRightsUseCaseImpl> {
  private final Provider<DependencyProvider<RightsApi>> rightsApiProvider;

  public ProvideAccessRightsUseCaseImpl_Factory(Provider<DependencyProvider<RightsApi>> rightsApiProvider) {
    this.rightsApiProvider = rightsApiProvider;
  }

  @Override
  public ProvideAccessRightsUseCaseImpl get() {
    // The binding has no scope, so each call returns a new use case object; any reuse is left to
    // the component that holds this factory.
    return newInstance(rightsApiProvider.get());
  }

  public static ProvideAccessRightsUseCaseImpl_Factory create(Provider<DependencyProvider<RightsApi>> rightsApiProvider) {
    return new ProvideAccessRightsUseCaseImpl_Factory(rightsApiProvider);
  }

  public static ProvideAccessRightsUseCaseImpl newInstance(DependencyProvider<RightsApi> rightsApi) {
    return new ProvideAccessRightsUseCaseImpl(rightsApi);
  }
}
