/*
 * Builds the process-level sale point selection component, which declares no bindings, so the
 * built object carries no state. builder().build() and create() do the same thing, and each call
 * returns a new instance rather than a shared one.
 */
package ru.gardetra.sbis.sale_point_selection.di;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerSalePointSelectionComponent {
    private DaggerSalePointSelectionComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static SalePointSelectionComponent create() {
        return new Builder().build();
    }

    public static final class Builder {
        private Builder() {
        }

        public SalePointSelectionComponent build() {
            return new SalePointSelectionComponentImpl();
        }
    }

    private static final class SalePointSelectionComponentImpl implements SalePointSelectionComponent {
        private final SalePointSelectionComponentImpl salePointSelectionComponentImpl = this;

        private SalePointSelectionComponentImpl() {
        }
    }
}
