/*
 * Holds the nineteen views of the receipt_item_purchase layout, together with the PurchaseVM they
 * display. They are a purchase list item container, a constraint layout, a triangle discount
 * indicator, a Fresco image view, two plain views and thirteen SbisTextViews. Each view field is
 * final and assigned once in the constructor, and storing a view model and scheduling a rebind is
 * left to a subclass through setViewModel. Static inflate and bind methods create the binding or
 * attach it to an existing view, and all of them go through ViewDataBinding with this layout id,
 * using the default DataBindingComponent when none is passed.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.business.receipt.R;
import ru.gardetra.sbis.business.receipt.utils.view.PurchaseListItemLayout;
import ru.gardetra.sbis.business.receipt.utils.view.TriangleShapeView;
import ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class ReceiptItemPurchaseBinding extends ViewDataBinding {
    /**
     * Container view of type PurchaseListItemLayout that holds the product content of the row.
     */
    @NonNull
    public final PurchaseListItemLayout productContent;

    @NonNull
    public final ConstraintLayout receiptConstraintLayout;

    /**
     * Discount marker drawn by TriangleShapeView.
     */
    @NonNull
    public final TriangleShapeView receiptDiscountIndicator;

    @NonNull
    public final SbisTextView receiptFoldingArrow;

    @NonNull
    public final SbisTextView receiptProductAccountingCharacteristic;

    @NonNull
    public final SbisTextView receiptProductCount;

    @NonNull
    public final SbisTextView receiptProductDuration;

    @NonNull
    public final SbisTextView receiptProductImageIcon;

    @NonNull
    public final SbisTextView receiptProductName;

    @NonNull
    public final SbisTextView receiptProductPrice;

    @NonNull
    public final SbisTextView receiptProductReturnTop;

    @NonNull
    public final SbisTextView receiptProductSpecifications;

    @NonNull
    public final SbisTextView receiptProductUnit;

    @NonNull
    public final SbisTextView receiptProductUnitCross;

    /**
     * Fresco SimpleDraweeView used for the purchase picture.
     */
    @NonNull
    public final SimpleDraweeView receiptPurchaseImage;

    /**
     * A plain View with no text, held so that code can reach it directly.
     */
    @NonNull
    public final View receiptStrokeView;

    @NonNull
    public final SbisTextView receiptTotalPrice;

    @NonNull
    public final SbisTextView receiptTotalPriceAnchor;

    /**
     * A plain View, like receiptStrokeView, exposed by the layout beside the total price views.
     */
    @NonNull
    public final View receiptTotalPriceVerticalBaseline;

    @Bindable
    protected PurchaseVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots a subclass may register. The nineteen
     * views must arrive in exactly this parameter order, because each one goes to the field of the
     * same name and a wrong order would fail at the call site or put views in the wrong fields.
     */
    public ReceiptItemPurchaseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PurchaseListItemLayout productContent,
        ConstraintLayout receiptConstraintLayout, TriangleShapeView receiptDiscountIndicator,
        SbisTextView receiptFoldingArrow, SbisTextView receiptProductAccountingCharacteristic,
        SbisTextView receiptProductCount, SbisTextView receiptProductDuration,
        SbisTextView receiptProductImageIcon, SbisTextView receiptProductName,
        SbisTextView receiptProductPrice, SbisTextView receiptProductReturnTop,
        SbisTextView receiptProductSpecifications, SbisTextView receiptProductUnit,
        SbisTextView receiptProductUnitCross, SimpleDraweeView receiptPurchaseImage,
        View receiptStrokeView, SbisTextView receiptTotalPrice, SbisTextView receiptTotalPriceAnchor,
        View receiptTotalPriceVerticalBaseline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productContent = productContent;
        this.receiptConstraintLayout = receiptConstraintLayout;
        this.receiptDiscountIndicator = receiptDiscountIndicator;
        this.receiptFoldingArrow = receiptFoldingArrow;
        this.receiptProductAccountingCharacteristic = receiptProductAccountingCharacteristic;
        this.receiptProductCount = receiptProductCount;
        this.receiptProductDuration = receiptProductDuration;
        this.receiptProductImageIcon = receiptProductImageIcon;
        this.receiptProductName = receiptProductName;
        this.receiptProductPrice = receiptProductPrice;
        this.receiptProductReturnTop = receiptProductReturnTop;
        this.receiptProductSpecifications = receiptProductSpecifications;
        this.receiptProductUnit = receiptProductUnit;
        this.receiptProductUnitCross = receiptProductUnitCross;
        this.receiptPurchaseImage = receiptPurchaseImage;
        this.receiptStrokeView = receiptStrokeView;
        this.receiptTotalPrice = receiptTotalPrice;
        this.receiptTotalPriceAnchor = receiptTotalPriceAnchor;
        this.receiptTotalPriceVerticalBaseline = receiptTotalPriceVerticalBaseline;
    }

    /**
     * An implementation stores the value and requests a rebind, and null is accepted.
     */
    public abstract void setViewModel(@Nullable PurchaseVM viewModel);

    @Nullable
    public PurchaseVM getViewModel() {
        // Returns the last value set, or null before setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ReceiptItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, so custom binding adapters from a component are
        // only applied through the overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceiptItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReceiptItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated row is added to root; otherwise root, if present,
        // only supplies layout params.
        return ViewDataBinding.<ReceiptItemPurchaseBinding>inflateInternal(inflater, R.layout.receipt_item_purchase, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ReceiptItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root view is detached.
        return ViewDataBinding.<ReceiptItemPurchaseBinding>inflateInternal(inflater, R.layout.receipt_item_purchase, null, false, bindingComponent);
    }

    public static ReceiptItemPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiptItemPurchaseBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from receipt_item_purchase, the layout
        // id given to bind.
        return (ReceiptItemPurchaseBinding)bind(bindingComponent, view, R.layout.receipt_item_purchase);
    }
}
