/*
 * Assembles the additional-nomenclatures component from three outside parts: a shared singleton
 * component, a feature dependency and a domain command provider. A caller gets a Builder from
 * builder(), passes all three through its setters in any order, then calls build(), which returns
 * an AdditionalNomenclaturesComponentImpl holding them. The implementation returns the dependency
 * and the command provider exactly as stored. Context and ResourceProvider are not stored: they
 * are fetched from the singleton component on each call.
 */
package ru.gardetra.sbis.additional_nomenclatures.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.additional_nomenclatures.contract.AdditionalNomenclaturesDependency;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class DaggerAdditionalNomenclaturesComponent {
  /**
   * Private, so the component can only be reached through builder().
   */
  private DaggerAdditionalNomenclaturesComponent() {
  }

  public static AdditionalNomenclaturesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and not synchronized. A setter called twice keeps the last value, and build() can be
   * called again to make another component that shares the same three objects.
   */
  public static final class Builder implements AdditionalNomenclaturesComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private AdditionalNomenclaturesDependency dependency;

    private DomainCommandProvider domainProvider;

    private Builder() {
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent commonSingletonComponent) {
      // Null is refused here with a NullPointerException, so a null part fails at the setter
      // rather than later at use.
      this.commonSingletonComponent = Preconditions.checkNotNull(commonSingletonComponent);
      return this;
    }

    @Override
    public Builder dependency(AdditionalNomenclaturesDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder domainProvider(DomainCommandProvider domainProvider) {
      this.domainProvider = Preconditions.checkNotNull(domainProvider);
      return this;
    }

    @Override
    public AdditionalNomenclaturesComponent build() {
      // A setter that was never called leaves its field null. These checks then make build() throw
      // an IllegalStateException naming the missing class instead of returning a half-built
      // component.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(dependency, AdditionalNomenclaturesDependency.class);
      Preconditions.checkBuilderRequirement(domainProvider, DomainCommandProvider.class);
      return new AdditionalNomenclaturesComponentImpl(commonSingletonComponent, dependency, domainProvider);
    }
  }

  public static final class AdditionalNomenclaturesComponentImpl implements AdditionalNomenclaturesComponent {
    private final AdditionalNomenclaturesComponentImpl additionalNomenclaturesComponentImpl = this;

    private final AdditionalNomenclaturesDependency dependency;

    private final DomainCommandProvider domainProvider;

    private final CommonSingletonComponent commonSingletonComponent;

    private AdditionalNomenclaturesComponentImpl(CommonSingletonComponent commonSingletonComponent,
        AdditionalNomenclaturesDependency dependency, DomainCommandProvider domainProvider) {
      this.dependency = dependency;
      this.domainProvider = domainProvider;
      this.commonSingletonComponent = commonSingletonComponent;
    }

    @Override
    public Context getContext() {
      // Looked up from the singleton component on every call. A null result there throws rather
      // than being handed to consumers.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public AdditionalNomenclaturesDependency getDependency() {
      return dependency;
    }

    @Override
    public DomainCommandProvider getDomainCommandProvider() {
      return domainProvider;
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }
  }
}
