/*
 * Assembles the city chooser component from a CommonSingletonComponent, a CityChooserDependency
 * and a PublishSubject of City events. The Builder collects these, and build() verifies that all
 * three were given. CityChooserComponentImpl then answers getContext and getNetworkUtils by
 * calling the singleton component on each request, and answers getDependency from the stored
 * value.
 */
package ru.gardetra.showcase.citychooser.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import ru.obnera.models.model.City;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.showcase.citychooser.contract.CityChooserDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCityChooserComponent {
  private DaggerCityChooserComponent() {
  }

  /**
   * Returns a new builder for {@link CityChooserComponent}.
   */
  public static CityChooserComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements CityChooserComponent.Builder {
    private CommonSingletonComponent commonSingletonComponent;

    private CityChooserDependency dependency;

    private PublishSubject<City> cityChooserCityEventSubject;

    private Builder() {
    }

    /**
     * Like the other setters, rejects null at once with checkNotNull, so passing null fails here
     * at the call site, while never calling a setter fails later in build().
     */
    @Override
    public Builder cityChooserCityEventSubject(PublishSubject<City> subject) {
      this.cityChooserCityEventSubject = Preconditions.checkNotNull(subject);
      return this;
    }

    @Override
    public Builder commonSingletonComponent(CommonSingletonComponent component) {
      this.commonSingletonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder dependency(CityChooserDependency dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public CityChooserComponent build() {
      // Throws IllegalStateException for the first value whose setter was never called; the checks
      // run in this order, so a builder missing both the singleton component and the subject
      // reports the singleton component.
      Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
      Preconditions.checkBuilderRequirement(cityChooserCityEventSubject, PublishSubject.class);
      Preconditions.checkBuilderRequirement(dependency, CityChooserDependency.class);
      return new CityChooserComponentImpl(commonSingletonComponent, cityChooserCityEventSubject, dependency);
    }
  }

  public static final class CityChooserComponentImpl implements CityChooserComponent {
    private final CommonSingletonComponent commonSingletonComponent;

    private final CityChooserComponentImpl cityChooserComponentImpl = this;

    private final CityChooserDependency dependency;

    private CityChooserComponentImpl(CommonSingletonComponent commonSingletonComponentParam,
        PublishSubject<City> cityChooserCityEventSubjectParam,
        CityChooserDependency dependencyParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.dependency = dependencyParam;
    }

    @Override
    public Context getContext() {
      // Nothing is cached here: each call goes to the singleton component, and
      // checkNotNullFromComponent throws NullPointerException if it returns null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public CityChooserDependency getDependency() {
      // Returned exactly as given to the builder, already known to be non-null from the setter
      // check.
      return dependency;
    }
  }
}
