/*
 * Declares the folder-choice row's views and its single bindable item.
 * CatalogCrudItemFolderSelectBindingImpl supplies the views through the constructor and implements
 * setViewModel, which stores mViewModel for getViewModel to return.
 */
package ru.gardetra.sbis.catalog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog.presentation.list.model.NomenclatureListItem;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/** Folder row of folder choice: folder icon, name and the button that chooses the folder. */
public abstract class CatalogCrudItemFolderSelectBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView catalogIcon;

  /**
   * The plus button view. The shown subclass only clears its tag and binds no data to it.
   */
  @NonNull
  public final SbisTextView catalogItemListItemPlusButton;

  @NonNull
  public final ConstraintLayout catalogListItem;

  @NonNull
  public final SbisTextView catalogName;

  @Bindable
  protected NomenclatureListItem mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The shown subclass passes 0 because it
   * observes no LiveData.
   */
  protected CatalogCrudItemFolderSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisTextView catalogIcon, SbisTextView catalogItemListItemPlusButton, ConstraintLayout catalogListItem, SbisTextView catalogName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogIcon = catalogIcon;
    this.catalogItemListItemPlusButton = catalogItemListItemPlusButton;
    this.catalogListItem = catalogListItem;
    this.catalogName = catalogName;
  }

  public abstract void setViewModel(@Nullable NomenclatureListItem viewModel);

  @Nullable
  public NomenclatureListItem getViewModel() {
    return mViewModel;
  }
}
