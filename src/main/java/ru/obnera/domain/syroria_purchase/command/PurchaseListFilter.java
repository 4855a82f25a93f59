/*
 * Holds the screen's purchase list settings and turns them into the RPC PurchaseFilter through a
 * builder. queryBuilder captures the current period, company, search text and navigation flag. The
 * builder's build then adds the paging anchor and page size from the AnchorPositionQueryBuilder
 * state, but only while navigation is on.
 */
package ru.obnera.domain.syroria_purchase.command;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

import ru.evlaria.clients.common.generated.PurchaseFilter;
import ru.obnera.models.model.Purchase;
import ru.gardetra.sbis.common.data.model.base.BaseItem;
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder;
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter;

/**
 * Фильтр списка покупок за период [fromDate, toDate] компании companyUuid; страницы идут от последней
 * показанной покупки, если нужна навигация.
 */
public class PurchaseListFilter extends ListFilter implements Serializable {

    private Date fromDate;
    private Date toDate;
    private UUID companyUuid;
    /**
     * Defaults to true, so a new filter asks for paged results unless the caller turns navigation
     * off.
     */
    private boolean queryNavigationNeeded = true;

    public Date getFromDate() {
        return fromDate;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public Date getToDate() {
        return toDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public UUID getCompanyUuid() {
        return companyUuid;
    }

    public void setCompanyUuid(UUID companyUuid) {
        this.companyUuid = companyUuid;
    }

    public boolean isQueryNavigationNeeded() {
        return queryNavigationNeeded;
    }

    public void setQueryNavigationNeeded(boolean queryNavigationNeeded) {
        this.queryNavigationNeeded = queryNavigationNeeded;
    }

    @Override
    public Builder<?, ?> queryBuilder() {
        // The builder keeps the field values from this moment; later setter calls on the filter do
        // not reach it, though both share the same Date objects.
        return new PurchaseQueryBuilder(fromDate, toDate, companyUuid, queryNavigationNeeded)
                .searchQuery(getMSearchQuery());
    }

    private static final class PurchaseQueryBuilder extends AnchorPositionQueryBuilder<Object, PurchaseFilter> {

        private final Date fromDate;
        private final Date toDate;
        private final UUID companyUuid;
        private final boolean queryNavigationNeeded;

        PurchaseQueryBuilder(Date fromDate, Date toDate, UUID companyUuid, boolean queryNavigationNeeded) {
            this.fromDate = fromDate;
            this.toDate = toDate;
            this.companyUuid = companyUuid;
            this.queryNavigationNeeded = queryNavigationNeeded;
        }

        @Override
        public PurchaseFilter build() {
            PurchaseFilter filter = new PurchaseFilter();
            filter.setFromDate(fromDate);
            filter.setToDate(toDate);
            filter.setCompanyUuid(companyUuid);
            filter.setSearchString(getMSearchQuery());
            // With navigation off, no anchor or count is set and PurchaseFilter keeps its own
            // values for them.
            if (queryNavigationNeeded) {
                Purchase anchor = findPurchase(getMAnchorModel());
                // Without a Purchase anchor (none yet, or another model type), the anchor fields
                // stay unset while the count is still applied.
                if (anchor != null) {
                    filter.setAnchorUuid(anchor.getUuid());
                    filter.setAnchorDate(anchor.getDate());
                }
                filter.setCount(getMItemsCount());
            }
            return filter;
        }

        /**
         * Unwraps BaseItem layers recursively until a Purchase is found. For example, a BaseItem
         * holding a BaseItem holding a Purchase takes two unwraps, and null or any other type
         * yields null.
         */
        private static Purchase findPurchase(Object anchor) {
            if (anchor instanceof Purchase) {
                return (Purchase) anchor;
            }
            if (anchor instanceof BaseItem) {
                return findPurchase(((BaseItem<?>) anchor).getData());
            }
            return null;
        }
    }
}
