/*
 * Assembles a ChainComponent from four objects supplied from outside: the Builder collects them
 * and ChainComponentImpl hands them back through its getters. The resource provider is the only
 * value not stored; it is looked up from CommonSingletonComponent on each call. All four values
 * must be set on the builder before build.
 */
package ru.gardetra.sabyget.chain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.domain.utils.feature.location.LocationService;
import ru.gardetra.sabyget.chain.contract.ChainDependency;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
public final class DaggerChainComponent {

    private DaggerChainComponent() {}

    public static ChainComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order and repeated, with a later call overwriting the earlier
     * value. Each one rejects null at once with a NullPointerException, so a field that is still
     * null means its setter was never called.
     */
    public static final class Builder implements ChainComponent.Builder {
        private CommonSingletonComponent commonSingletonComponent;

        private DomainCommandProvider domainProvider;

        private LocationService locationService;

        private ChainDependency dependency;

        private Builder() {}

        @Override
        public Builder commonSingletonComponent(CommonSingletonComponent commonComponent) {
            this.commonSingletonComponent = Preconditions.checkNotNull(commonComponent);
            return this;
        }

        @Override
        public Builder dependency(ChainDependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public Builder domainProvider(DomainCommandProvider provider) {
            this.domainProvider = Preconditions.checkNotNull(provider);
            return this;
        }

        @Override
        public Builder locationService(LocationService locationService) {
            this.locationService = Preconditions.checkNotNull(locationService);
            return this;
        }

        /**
         * Values are checked in field order, and a missing one raises an IllegalStateException
         * naming its class. For example, setting only dependency and locationService fails on
         * CommonSingletonComponent first.
         */
        @Override
        public ChainComponent build() {
            Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
            Preconditions.checkBuilderRequirement(domainProvider, DomainCommandProvider.class);
            Preconditions.checkBuilderRequirement(locationService, LocationService.class);
            Preconditions.checkBuilderRequirement(dependency, ChainDependency.class);
            return new ChainComponentImpl(
                commonSingletonComponent,
                    domainProvider,
                    locationService,
                    dependency
            );
        }
    }

    /**
     * Receives the builder's four references once at construction, so setter calls made on the
     * builder after build do not change an existing component.
     */
    public static final class ChainComponentImpl implements ChainComponent {
        private final CommonSingletonComponent commonSingletonComponent;

        private final DomainCommandProvider domainProvider;

        private final LocationService locationService;

        private final ChainDependency dependency;

        private final ChainComponentImpl chainComponentImpl = this;

        private ChainComponentImpl(
            CommonSingletonComponent commonSingletonComponent,
            DomainCommandProvider domainProvider,
            LocationService locationService,
            ChainDependency dependencyParam
        ) {
            this.dependency = dependencyParam;
            this.domainProvider = domainProvider;
            this.commonSingletonComponent = commonSingletonComponent;
            this.locationService = locationService;
        }

        @Override
        public ChainDependency getDependency() {
            return dependency;
        }

        @Override
        public DomainCommandProvider getDomainCommandProvider() {
            return domainProvider;
        }

        @Override
        public LocationService getLocationService() {
            return locationService;
        }

        /**
         * Looked up on every call rather than stored, so the value always comes from the common
         * component at that moment; a null result raises an error instead of being returned.
         */
        @Override
        public ResourceProvider getResourceProvider() {
            return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
        }
    }
}
