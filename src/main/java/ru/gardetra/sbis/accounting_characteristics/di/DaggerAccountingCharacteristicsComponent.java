/*
 * Builds the parent accounting-characteristics component, which only keeps the
 * CatalogUtilsProvider handed to its factory and returns it unchanged from
 * getCatalogUtilsProvider. Callers get a Factory from factory() and then call create, which
 * rejects a null provider before the implementation is constructed.
 */
package ru.gardetra.sbis.accounting_characteristics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider;

import unnamed.AccountingCharacteristicsComponentImplMarker;
import unnamed.DaggerComponentFactoryMarker;

@DaggerGenerated
public final class DaggerAccountingCharacteristicsComponent {
    private DaggerAccountingCharacteristicsComponent() {
    }

    public static AccountingCharacteristicsComponent.Factory factory() {
        return new Factory(null);
    }

    public static final class AccountingCharacteristicsComponentImpl implements AccountingCharacteristicsComponent {
        private final DaggerAccountingCharacteristicsComponent.AccountingCharacteristicsComponentImpl accountingCharacteristicsComponentImpl = this;
        /**
         * Set once in the constructor, and each getCatalogUtilsProvider call returns this same
         * reference, so the view component reads exactly the object that create received.
         */
        private final CatalogUtilsProvider catalogUtilsProvider;

        /**
         * Forwards to the private constructor with the provider alone; Factory.create passes null
         * as the marker.
         */
        public AccountingCharacteristicsComponentImpl(CatalogUtilsProvider catalogUtilsProvider, AccountingCharacteristicsComponentImplMarker marker) {
            this(catalogUtilsProvider);
        }

        private AccountingCharacteristicsComponentImpl(CatalogUtilsProvider catalogUtilsProvider) {
            this.catalogUtilsProvider = catalogUtilsProvider;
        }

        @Override
        public CatalogUtilsProvider getCatalogUtilsProvider() {
            return this.catalogUtilsProvider;
        }
    }

    public static final class Factory implements AccountingCharacteristicsComponent.Factory {
        public Factory(DaggerComponentFactoryMarker marker) {
            this();
        }

        private Factory() {
        }

        @Override
        public AccountingCharacteristicsComponent create(CatalogUtilsProvider catalogUtilsProvider) {
            // Throws NullPointerException on a null provider here, so the component can never be
            // built holding null.
            Preconditions.checkNotNull(catalogUtilsProvider);
            return new DaggerAccountingCharacteristicsComponent.AccountingCharacteristicsComponentImpl(catalogUtilsProvider, null);
        }
    }
}
