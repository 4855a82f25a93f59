/*
 * Assembles a Dagger component for the company details host from seven objects supplied from
 * outside. A builder collects them through null-checked setters, build() verifies that each one
 * was set, and the resulting component hands them back through getters. Five getters return the
 * stored instances unchanged. The context and the resource provider are instead fetched from the
 * common singleton component on every call rather than held here. The component creates none of
 * these objects itself, so everything it exposes belongs to whoever filled the builder.
 */
package ru.gardetra.brands.company_details.di;

import android.content.Context;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import ru.obnera.domain.utils.feature.AppNetworkService;
import ru.gardetra.brands.company_details.contract.CompanyDetailsHostDependency;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
public final class DaggerCompanyDetailsHostComponent {
    private DaggerCompanyDetailsHostComponent() {
    }

    /**
     * Returns a fresh builder on each call. Builders share no state, so two builders can assemble
     * independent components.
     */
    public static CompanyDetailsHostComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order and more than once, and the last value wins. Nothing is
     * checked across fields until build() runs.
     */
    public static final class Builder implements CompanyDetailsHostComponent.Builder {
        private AppNetworkService appNetworkService;
        private CommonSingletonComponent commonSingletonComponent;
        private CompanyDetailsHostDependency dependency;
        private DomainCommandProvider domainCommandProvider;
        private FirebasePerformance firebasePerformance;
        private PublishSubject<Unit> joinReferralProgramEventSubject;
        private LoginInterface loginInterface;

        private Builder() {
        }

        @Override
        public CompanyDetailsHostComponent build() {
            // These checks run in this fixed order and stop at the first unset field. A builder
            // missing both the login interface and the subject therefore reports only the login
            // interface. A missing field raises IllegalStateException here rather than a later
            // NullPointerException inside a getter.
            Preconditions.checkBuilderRequirement(commonSingletonComponent, CommonSingletonComponent.class);
            Preconditions.checkBuilderRequirement(domainCommandProvider, DomainCommandProvider.class);
            Preconditions.checkBuilderRequirement(appNetworkService, AppNetworkService.class);
            Preconditions.checkBuilderRequirement(firebasePerformance, FirebasePerformance.class);
            Preconditions.checkBuilderRequirement(loginInterface, LoginInterface.class);
            Preconditions.checkBuilderRequirement(dependency, CompanyDetailsHostDependency.class);
            Preconditions.checkBuilderRequirement(joinReferralProgramEventSubject, PublishSubject.class);
            return new CompanyDetailsHostComponentImpl(commonSingletonComponent, domainCommandProvider,
                    appNetworkService, firebasePerformance, loginInterface, dependency,
                    joinReferralProgramEventSubject);
        }

        @Override
        public Builder appNetworkService(AppNetworkService service) {
            // Null is rejected at once with a NullPointerException, as in every setter below. As a
            // result, build() can fail only for setters that were never called.
            appNetworkService = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public Builder commonSingletonComponent(CommonSingletonComponent component) {
            commonSingletonComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder dependency(CompanyDetailsHostDependency dependency) {
            this.dependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public Builder domainCommandProvider(DomainCommandProvider provider) {
            domainCommandProvider = Preconditions.checkNotNull(provider);
            return this;
        }

        @Override
        public Builder firebasePerformance(FirebasePerformance performance) {
            firebasePerformance = Preconditions.checkNotNull(performance);
            return this;
        }

        @Override
        public Builder joinReferralProgramEventSubject(PublishSubject<Unit> subject) {
            joinReferralProgramEventSubject = Preconditions.checkNotNull(subject);
            return this;
        }

        @Override
        public Builder loginInterface(LoginInterface li) {
            loginInterface = Preconditions.checkNotNull(li);
            return this;
        }
    }

    public static final class CompanyDetailsHostComponentImpl implements CompanyDetailsHostComponent {
        private final CompanyDetailsHostComponentImpl companyDetailsHostComponentImpl = this;
        private final CompanyDetailsHostDependency dependency;
        private final DomainCommandProvider domainCommandProvider;
        private final CommonSingletonComponent commonSingletonComponent;
        private final AppNetworkService appNetworkService;
        private final FirebasePerformance firebasePerformance;
        private final LoginInterface loginInterface;
        private final PublishSubject<Unit> joinReferralProgramEventSubject;

        /**
         * The constructor only stores its arguments and relies on build() having checked them;
         * within the shown code, only the builder calls it.
         */
        private CompanyDetailsHostComponentImpl(CommonSingletonComponent commonSingletonComponent,
                DomainCommandProvider domainCommandProvider, AppNetworkService appNetworkService,
                FirebasePerformance firebasePerformance, LoginInterface loginInterface,
                CompanyDetailsHostDependency dependency, PublishSubject<Unit> joinReferralProgramEventSubject) {
            this.dependency = dependency;
            this.domainCommandProvider = domainCommandProvider;
            this.commonSingletonComponent = commonSingletonComponent;
            this.appNetworkService = appNetworkService;
            this.firebasePerformance = firebasePerformance;
            this.loginInterface = loginInterface;
            this.joinReferralProgramEventSubject = joinReferralProgramEventSubject;
        }

        @Override
        public AppNetworkService getAppNetworkService() {
            return appNetworkService;
        }

        @Override
        public Context getContext() {
            // Asks the common singleton component on every call, so no context is cached here. A
            // null answer from that component fails with a NullPointerException at this point.
            return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
        }

        @Override
        public CompanyDetailsHostDependency getDependency() {
            return dependency;
        }

        @Override
        public DomainCommandProvider getDomainCommandProvider() {
            return domainCommandProvider;
        }

        @Override
        public FirebasePerformance getFirebasePerformance() {
            return firebasePerformance;
        }

        @Override
        public PublishSubject<Unit> getJoinReferralProgramEventSubject() {
            // Every caller gets the same subject instance, so events pushed by one holder reach
            // subscribers that obtained the subject through any other holder of this component.
            return joinReferralProgramEventSubject;
        }

        @Override
        public LoginInterface getLoginInterface() {
            return loginInterface;
        }

        @Override
        public ResourceProvider getResourceProvider() {
            // Works like getContext(): a lookup on every call with the same null check.
            return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
        }
    }
}
