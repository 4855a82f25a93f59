/*
 * Holds the views of the receipt_item_panel_record layout, a divider and five SbisTextViews,
 * together with the ProductRecordVM they display. Static factories either inflate that layout or
 * attach to a view that is already inflated. Both inflate paths and both bind paths end in
 * ViewDataBinding with the same layout id, and the default DataBindingComponent is used when none
 * is given. The view fields are final and are filled once in the constructor, while storing a view
 * model and scheduling a rebind is left to setViewModel in a subclass.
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
import ru.gardetra.sbis.business.receipt.view.panel.cells.ProductRecordVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ReceiptItemPanelRecordBinding extends ViewDataBinding {
    @NonNull
    public final SbisTextView receiptCross;

    @NonNull
    public final View receiptDivider;

    @NonNull
    public final SbisTextView receiptQty;

    @NonNull
    public final SbisTextView receiptReturnCount;

    @NonNull
    public final SbisTextView receiptSum;

    @NonNull
    public final SbisTextView receiptTitle;

    @Bindable
    protected ProductRecordVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots a subclass may register. The views must
     * arrive in exactly this parameter order, because each one is stored into the field of the
     * same name.
     */
    public ReceiptItemPanelRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SbisTextView receiptCross, View receiptDivider, SbisTextView receiptQty,
        SbisTextView receiptReturnCount, SbisTextView receiptSum, SbisTextView receiptTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiptCross = receiptCross;
        this.receiptDivider = receiptDivider;
        this.receiptQty = receiptQty;
        this.receiptReturnCount = receiptReturnCount;
        this.receiptSum = receiptSum;
        this.receiptTitle = receiptTitle;
    }

    /**
     * An implementation stores the value in mViewModel and requests a rebind, and null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable ProductRecordVM viewModel);

    @Nullable
    public ProductRecordVM getViewModel() {
        // Returns the last value given to setViewModel, or null before the first call.
        return mViewModel;
    }

    @NonNull
    public static ReceiptItemPanelRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceiptItemPanelRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReceiptItemPanelRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; otherwise root, if present,
        // only provides layout params, as in plain LayoutInflater.
        return ViewDataBinding.<ReceiptItemPanelRecordBinding>inflateInternal(inflater, R.layout.receipt_item_panel_record, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ReceiptItemPanelRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root view is detached and has no parent layout
        // params.
        return ViewDataBinding.<ReceiptItemPanelRecordBinding>inflateInternal(inflater, R.layout.receipt_item_panel_record, null, false, bindingComponent);
    }

    public static ReceiptItemPanelRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiptItemPanelRecordBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from receipt_item_panel_record, the
        // layout id that is passed to bind.
        return (ReceiptItemPanelRecordBinding)bind(bindingComponent, view, R.layout.receipt_item_panel_record);
    }
}
