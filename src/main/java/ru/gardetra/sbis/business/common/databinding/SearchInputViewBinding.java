/*
 * Data-binding base for the search input layout. It holds the SearchInput view from that layout
 * and two bindable variables, a search style and a FilterSearchContract view model, whose setters
 * are abstract and left to a concrete subclass. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.search_input_view. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.business.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.common.R;
import ru.gardetra.sbis.business.common.ui.base.contract.FilterSearchContract;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle;

public abstract class SearchInputViewBinding extends ViewDataBinding {

    @NonNull
    public final SearchInput searchPanelView;

    @Bindable
    protected SearchInputStyle mSearchStyle;

    @Bindable
    protected FilterSearchContract mViewModel;

    /**
     * The superclass takes the binding component, root view and observed-field count before the
     * SearchInput reference is kept.
     */
    public SearchInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SearchInput searchPanelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchPanelView = searchPanelView;
    }

    public abstract void setSearchStyle(@Nullable SearchInputStyle searchStyle);

    /**
     * Returns whatever the implementation last stored in mSearchStyle, or null if it has stored
     * nothing.
     */
    @Nullable
    public SearchInputStyle getSearchStyle() {
        return mSearchStyle;
    }


    public abstract void setViewModel(@Nullable FilterSearchContract viewModel);

    @Nullable
    public FilterSearchContract getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToParent true the inflated root is added to parent; parent may be null, then only
     * the unattached hierarchy is returned.
     */
    @NonNull
    public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view whose layout is search_input_view, since the two-argument bind casts the
     * result to this type.
     */
    public static SearchInputViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<SearchInputViewBinding>inflateInternal(inflater, R.layout.search_input_view, parent, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static SearchInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<SearchInputViewBinding>inflateInternal(inflater, R.layout.search_input_view, null, false, component);
    }
    @Deprecated
    public static SearchInputViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchInputViewBinding)bind(component, view, R.layout.search_input_view);
    }
}
