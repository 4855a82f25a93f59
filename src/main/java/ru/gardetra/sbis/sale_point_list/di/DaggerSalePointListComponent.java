/*
 * Builds the sale point list component from two outside dependencies, a company command provider
 * and a company chooser event provider, and hands them back unchanged through its getters. Callers
 * get the factory through factory() and call create with both dependencies. The resulting
 * component only stores those two references and creates nothing else.
 */
package ru.gardetra.sbis.sale_point_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.obnera.domain.company.CompanyCommandProvider;
import ru.obnera.domain.utils.feature.CompanyChooserEventProvider;

@DaggerGenerated
public final class DaggerSalePointListComponent {
    private DaggerSalePointListComponent() {
    }

    public static SalePointListComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements SalePointListComponent.Factory {
        private Factory() {
        }

        @Override
        public SalePointListComponent create(
                CompanyCommandProvider companyCommandProvider,
                CompanyChooserEventProvider companyChooserEventProvider) {
            // Both arguments are rejected up front with an exception if null, so the getters of
            // the built component never return null.
            Preconditions.checkNotNull(companyCommandProvider);
            Preconditions.checkNotNull(companyChooserEventProvider);
            return new SalePointListComponentImpl(companyCommandProvider, companyChooserEventProvider);
        }
    }

    public static final class SalePointListComponentImpl implements SalePointListComponent {
        private final SalePointListComponentImpl salePointListComponentImpl = this;

        private final CompanyCommandProvider companyCommandProvider;

        private final CompanyChooserEventProvider companyChooserEventProvider;

        private SalePointListComponentImpl(
                CompanyCommandProvider companyCommandProviderParam,
                CompanyChooserEventProvider companyChooserEventProviderParam) {

            // The component keeps the exact instances passed to create, so each getter call
            // returns that same object rather than a new one.
            this.companyCommandProvider = companyCommandProviderParam;
            this.companyChooserEventProvider = companyChooserEventProviderParam;
        }

        @Override
        public CompanyChooserEventProvider getCompanyChooserEventProvider() {
            return companyChooserEventProvider;
        }

        @Override
        public CompanyCommandProvider getCompanyCommandProvider() {
            return companyCommandProvider;
        }
    }
}
