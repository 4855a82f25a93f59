/*
 * Declares the typed view fields and the two bindable variables of the retail folder row, whose
 * root is a LinearLayout. The abstract setters are left to a subclass that writes mViewState and
 * mViewModel. The getters here return whatever was last stored, and they return null before any
 * set.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem;
import ru.gardetra.sbis.catalog.presentation.list.viewmodel.NomenclatureListViewModel;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/** Retail folder row: folder icon, select checkbox and name. */
public abstract class CatalogCrudItemFolderRetailBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView catalogIcon;

  @NonNull
  public final LinearLayout catalogListItem;

  @NonNull
  public final SbisCheckboxView catalogListItemSelect;

  @NonNull
  public final SbisTextView catalogName;

  /**
   * Filled only through the subclass setViewState. It is never assigned in this class, so it stays
   * null until that setter runs.
   */
  @Bindable
  protected NomenclatureListViewModel mViewState;

  @Bindable
  protected NomenclatureListItem mViewModel;

  /**
   * _localFieldCount passes unchanged to ViewDataBinding. The four views are stored in final
   * fields and cannot be swapped later.
   */
  protected CatalogCrudItemFolderRetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView catalogIcon, LinearLayout catalogListItem, SbisCheckboxView catalogListItemSelect, SbisTextView catalogName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogIcon = catalogIcon;
    this.catalogListItem = catalogListItem;
    this.catalogListItemSelect = catalogListItemSelect;
    this.catalogName = catalogName;
  }

  public abstract void setViewState(@Nullable NomenclatureListViewModel viewState);

  @Nullable
  public NomenclatureListViewModel getViewState() {
    return mViewState;
  }

  /**
   * A subclass stores the item and schedules a rebind. getViewModel below only reads the stored
   * field.
   */
  public abstract void setViewModel(@Nullable NomenclatureListItem viewModel);

  @Nullable
  public NomenclatureListItem getViewModel() {
    return mViewModel;
  }
}
