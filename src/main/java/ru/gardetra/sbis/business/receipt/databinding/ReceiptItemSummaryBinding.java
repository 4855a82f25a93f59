/*
 * Declares the binding for the receipt summary layout: public fields expose its views and the
 * bound SummaryVM. Static inflate and bind methods create an instance from layout
 * receipt_item_summary. A concrete subclass supplies setViewModel and the binding logic, while
 * this constructor only stores view references that were already found. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.R;
import ru.gardetra.sbis.business.receipt.view.card.cells.SummaryVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Callers hold this abstract type; the instance that inflateInternal or bind returns is a subclass
 * that implements setViewModel.
 */
public abstract class ReceiptItemSummaryBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null, set once in the constructor from the views found in
     * the inflated layout.
     */
    @NonNull
    public final SbisTextView receiptAmountWithoutDiscount;
    @NonNull
    public final SbisTextView receiptAmountWithoutDiscountTitle;
    @NonNull
    public final SbisTextView receiptBankCard;
    @NonNull
    public final Barrier receiptBarrierSeparator;
    @NonNull
    public final SbisTextView receiptBonusDec;
    @NonNull
    public final SbisTextView receiptBonusIconDec;
    @NonNull
    public final SbisTextView receiptBonusInc;
    @NonNull
    public final SbisTextView receiptBonusIncIcon;
    @NonNull
    public final SbisTextView receiptBuyerName;
    @NonNull
    public final LinearLayout receiptCardAndDiscount;
    @NonNull
    public final SbisTextView receiptCardIcon;
    @NonNull
    public final SbisTextView receiptCertificate;
    @NonNull
    public final SbisTextView receiptCorrectionComment;
    @NonNull
    public final SbisTextView receiptCorrectionCommentShort;
    @NonNull
    public final LinearLayout receiptDiscountsContainer;
    @NonNull
    public final SbisTextView receiptPayment;
    @NonNull
    public final SbisTextView receiptPaymentComment;
    @NonNull
    public final SbisTextView receiptPaymentIcon;
    @NonNull
    public final SbisTextView receiptToPaySum;
    @NonNull
    public final SbisTextView receiptToPaySumTitle;
    @Bindable
    protected SummaryVM mViewModel;

    /**
     * _localFieldCount is the number of observed objects the concrete binding tracks; it is passed
     * through to ViewDataBinding unchanged.
     */
    public ReceiptItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisTextView receiptAmountWithoutDiscount, SbisTextView receiptAmountWithoutDiscountTitle,
            SbisTextView receiptBankCard, Barrier receiptBarrierSeparator, SbisTextView receiptBonusDec,
            SbisTextView receiptBonusIconDec, SbisTextView receiptBonusInc, SbisTextView receiptBonusIncIcon,
            SbisTextView receiptBuyerName, LinearLayout receiptCardAndDiscount, SbisTextView receiptCardIcon,
            SbisTextView receiptCertificate, SbisTextView receiptCorrectionComment,
            SbisTextView receiptCorrectionCommentShort, LinearLayout receiptDiscountsContainer,
            SbisTextView receiptPayment, SbisTextView receiptPaymentComment, SbisTextView receiptPaymentIcon,
            SbisTextView receiptToPaySum, SbisTextView receiptToPaySumTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiptAmountWithoutDiscount = receiptAmountWithoutDiscount;
        this.receiptAmountWithoutDiscountTitle = receiptAmountWithoutDiscountTitle;
        this.receiptBankCard = receiptBankCard;
        this.receiptBarrierSeparator = receiptBarrierSeparator;
        this.receiptBonusDec = receiptBonusDec;
        this.receiptBonusIconDec = receiptBonusIconDec;
        this.receiptBonusInc = receiptBonusInc;
        this.receiptBonusIncIcon = receiptBonusIncIcon;
        this.receiptBuyerName = receiptBuyerName;
        this.receiptCardAndDiscount = receiptCardAndDiscount;
        this.receiptCardIcon = receiptCardIcon;
        this.receiptCertificate = receiptCertificate;
        this.receiptCorrectionComment = receiptCorrectionComment;
        this.receiptCorrectionCommentShort = receiptCorrectionCommentShort;
        this.receiptDiscountsContainer = receiptDiscountsContainer;
        this.receiptPayment = receiptPayment;
        this.receiptPaymentComment = receiptPaymentComment;
        this.receiptPaymentIcon = receiptPaymentIcon;
        this.receiptToPaySum = receiptToPaySum;
        this.receiptToPaySumTitle = receiptToPaySumTitle;
    }

    /**
     * Accepts null, as the annotation states; how the views show an absent view model is left to
     * the implementation.
     */
    public abstract void setViewModel(@Nullable SummaryVM viewModel);

    @Nullable
    public SummaryVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ReceiptItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout is not attached anywhere and its root's layout
        // parameters are not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReceiptItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast is needed because this overload calls inflateInternal without the explicit type
        // argument used by the overload below.
        return (ReceiptItemSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.receipt_item_summary, null, false, component);
    }

    /**
     * When root is non-null it supplies layout parameters for the inflated view, and with
     * attachToRoot true the view is also added to it.
     */
    @NonNull
    public static ReceiptItemSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReceiptItemSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReceiptItemSummaryBinding>inflateInternal(inflater, R.layout.receipt_item_summary, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from receipt_item_summary instead of inflating a new one.
     */
    public static ReceiptItemSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiptItemSummaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout id so the library can match the view to the binding class for this
        // layout.
        return (ReceiptItemSummaryBinding)bind(component, view, R.layout.receipt_item_summary);
    }
}
