/*
 * Keeps final references to the child views of one nomenclature list row, plus two bindable values
 * that a concrete subclass pushes into those views. The constructor hands the binding component,
 * root and local field count to ViewDataBinding, then stores each view, so the references never
 * change afterwards. setViewState and setViewModel are abstract, so the subclass decides how a new
 * value reaches the views, while the getters return the protected fields as they are.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem;
import ru.gardetra.sbis.catalog.presentation.list.viewmodel.NomenclatureListViewModel;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/** Nomenclature row: select checkbox, name, balance with units and, on tablets, price. */
public abstract class CatalogCrudItemNomenclatureBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView catalogBalance;

  @Nullable
  public final Barrier catalogBarrier;

  @NonNull
  public final ConstraintLayout catalogListItem;

  @NonNull
  public final SbisCheckboxView catalogListItemSelect;

  @NonNull
  public final SbisTextView catalogName;

  /**
   * Marked nullable, like the barrier, so callers must check it for null before setting a price.
   */
  @Nullable
  public final SbisTextView catalogPrice;

  @NonNull
  public final Guideline catalogUnitNameGuideline;

  @NonNull
  public final SbisTextView catalogUnits;

  /**
   * Named view state but typed as the list-wide NomenclatureListViewModel.
   */
  @Bindable
  protected NomenclatureListViewModel mViewState;

  /**
   * Holds the single NomenclatureListItem for this row; either bindable field may be null.
   */
  @Bindable
  protected NomenclatureListItem mViewModel;

  protected CatalogCrudItemNomenclatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView catalogBalance, Barrier catalogBarrier, ConstraintLayout catalogListItem, SbisCheckboxView catalogListItemSelect, SbisTextView catalogName, SbisTextView catalogPrice, Guideline catalogUnitNameGuideline, SbisTextView catalogUnits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogBalance = catalogBalance;
    this.catalogBarrier = catalogBarrier;
    this.catalogListItem = catalogListItem;
    this.catalogListItemSelect = catalogListItemSelect;
    this.catalogName = catalogName;
    this.catalogPrice = catalogPrice;
    this.catalogUnitNameGuideline = catalogUnitNameGuideline;
    this.catalogUnits = catalogUnits;
  }

  public abstract void setViewState(@Nullable NomenclatureListViewModel viewState);

  @Nullable
  public NomenclatureListViewModel getViewState() {
    return mViewState;
  }

  public abstract void setViewModel(@Nullable NomenclatureListItem viewModel);

  @Nullable
  public NomenclatureListItem getViewModel() {
    return mViewModel;
  }
}
