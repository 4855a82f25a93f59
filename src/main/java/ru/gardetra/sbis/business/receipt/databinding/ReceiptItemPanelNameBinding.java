/*
 * Binding of layout receipt_item_panel_name: it holds the receiptName TextView and the
 * ProductNameVM variable, which a concrete subclass writes into the views through setViewModel.
 * The static inflate and bind methods pass R.layout.receipt_item_panel_name on to ViewDataBinding,
 * so the binding is built by the module's mapper. That mapper first checks the root view's tag.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.business.receipt.R;
import ru.gardetra.sbis.business.receipt.view.panel.cells.ProductNameVM;
import android.widget.TextView;

/**
 * Data binding of layout receipt_item_panel_name: its bound views and the view model variable.
 */
public abstract class ReceiptItemPanelNameBinding extends ViewDataBinding {
    /**
     * View with the receipt_name id in the layout, set once in the constructor.
     */
    @NonNull
    public final TextView receiptName;

    /**
     * Current view model; it is null until setViewModel is called.
     */
    @Bindable
    protected ProductNameVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the layout's expressions
     * watch.
     */
    public ReceiptItemPanelNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView receiptName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiptName = receiptName;
    }

    /**
     * The subclass stores the model and schedules the views to be refreshed from it.
     */
    public abstract void setViewModel(@Nullable ProductNameVM viewModel);

    @Nullable
    public ProductNameVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReceiptItemPanelNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceiptItemPanelNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReceiptItemPanelNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates the layout and builds its binding through the mapper in one step.
        return ViewDataBinding.<ReceiptItemPanelNameBinding>inflateInternal(inflater, R.layout.receipt_item_panel_name, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ReceiptItemPanelNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReceiptItemPanelNameBinding>inflateInternal(inflater, R.layout.receipt_item_panel_name, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view; its root tag must match this layout's tag, or the mapper
     * throws.
     */
    public static ReceiptItemPanelNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiptItemPanelNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the mapper returns this layout's binding for this layout id.
        return (ReceiptItemPanelNameBinding)bind(bindingComponent, view, R.layout.receipt_item_panel_name);
    }
}
