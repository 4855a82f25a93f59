/*
 * Binds one retail nomenclature row whose only child is a NomenclatureItemView, stored once by the
 * constructor after ViewDataBinding receives the component, root and local field count. The list
 * view model and the row item are bindable fields filled by a subclass through the abstract
 * setters; the getters return them as stored, possibly null.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem;
import ru.gardetra.sbis.catalog.presentation.list.ui.view.NomenclatureItemView;
import ru.gardetra.sbis.catalog.presentation.list.viewmodel.NomenclatureListViewModel;

/** Retail nomenclature row: one item view. */
public abstract class CatalogCrudItemNomenclatureRetailBinding extends ViewDataBinding {
  @NonNull
  public final NomenclatureItemView catalogListItem;

  /**
   * Named view state but typed as the list view model, not a row item.
   */
  @Bindable
  protected NomenclatureListViewModel mViewState;

  @Bindable
  protected NomenclatureListItem mViewModel;

  protected CatalogCrudItemNomenclatureRetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NomenclatureItemView catalogListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogListItem = catalogListItem;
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
