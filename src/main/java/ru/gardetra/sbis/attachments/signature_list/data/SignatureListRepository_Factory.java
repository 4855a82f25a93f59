/*
 * Builds a SignatureListRepository from a DependencyProvider of SignDataSource. get() resolves the
 * injected javax.inject Provider on each call and passes the result to newInstance, so every call
 * yields a new repository. create and the static newInstance let callers build the factory or the
 * repository directly.
 */
package ru.gardetra.sbis.attachments.signature_list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.generated.SignDataSource;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignatureListRepository_Factory implements Factory<SignatureListRepository> {
  // Only one level is resolved here: the repository receives the DependencyProvider itself, not a
  // SignDataSource.
  private final Provider<DependencyProvider<SignDataSource>> signatureProvider;

  public SignatureListRepository_Factory(Provider<DependencyProvider<SignDataSource>> signatureProvider) {
    this.signatureProvider = signatureProvider;
  }

  @Override
  public SignatureListRepository get() {
    return newInstance(signatureProvider.get());
  }

  public static SignatureListRepository_Factory create(
      Provider<DependencyProvider<SignDataSource>> signatureProvider) {
    return new SignatureListRepository_Factory(signatureProvider);
  }

  public static SignatureListRepository newInstance(DependencyProvider<SignDataSource> signature) {
    return new SignatureListRepository(signature);
  }
}
