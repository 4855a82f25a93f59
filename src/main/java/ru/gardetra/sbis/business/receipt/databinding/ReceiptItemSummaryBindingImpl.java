/*
 * Keeps the views of a receipt summary row in step with a SummaryVM: every text, color, margin and
 * visibility shown is read from the view model and pushed into one of the child views under a
 * ConstraintLayout root. Changes are tracked in a dirty bit mask, where bit 0x1 means the view
 * model was replaced or reported that all its properties changed, and bit 0x2 means a full refresh
 * was requested. setViewModel, onChangeViewModel and invalidateAll only set bits and ask for a
 * rebind. executeBindings later takes and clears the mask under the object lock and, if either bit
 * was set, rereads every value and applies it. All access to the mask goes through
 * synchronized(this), because setters and the rebind pass can run at different times.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.BR;
import ru.gardetra.sbis.business.receipt.R;

/**
 * LayoutBinding implementation
 */
public class ReceiptItemSummaryBindingImpl extends ReceiptItemSummaryBinding  {

    /**
     * No included layouts are used, so mapBindings gets null here and finds no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings must find by resource id rather than by a binding tag, with the
     * slot each one fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The barrier carries no binding expression, so it is located by id and stored in slot 20,
        // which the constructor passes to the superclass as the Barrier argument.
        sViewsWithIds.put(R.id.receipt_barrier_separator, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills an array of 21 slots: slot 0 is the root,
     * slots 1 to 19 are the tagged views, and slot 20 is the barrier found through sViewsWithIds.
     */
    public ReceiptItemSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ReceiptItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only local id 0, used by
        // updateRegistration and onFieldChange, exists. The casts must follow the superclass
        // parameter order exactly, since a mismatch either throws ClassCastException or stores a
        // view in the wrong field.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[19]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[18]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[13]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[14]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[11]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[12]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[15]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[17]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate each bound view leaves the views' tags
        // free for other code; the barrier needs no such call because it was found by id.
        this.mboundView0.setTag(null);
        this.receiptAmountWithoutDiscount.setTag(null);
        this.receiptAmountWithoutDiscountTitle.setTag(null);
        this.receiptBankCard.setTag(null);
        this.receiptBonusDec.setTag(null);
        this.receiptBonusIconDec.setTag(null);
        this.receiptBonusInc.setTag(null);
        this.receiptBonusIncIcon.setTag(null);
        this.receiptBuyerName.setTag(null);
        this.receiptCardAndDiscount.setTag(null);
        this.receiptCardIcon.setTag(null);
        this.receiptCertificate.setTag(null);
        this.receiptCorrectionComment.setTag(null);
        this.receiptCorrectionCommentShort.setTag(null);
        this.receiptDiscountsContainer.setTag(null);
        this.receiptPayment.setTag(null);
        this.receiptPaymentComment.setTag(null);
        this.receiptPaymentIcon.setTag(null);
        this.receiptToPaySum.setTag(null);
        this.receiptToPaySumTitle.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs last so that the first bind pass is scheduled only after every view field is
        // assigned; it replaces the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 is dropped; that is
                // harmless because executeBindings treats both bits alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask is checked; the layout has no included child bindings
            // whose pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type passed under BR.viewModel fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.business.receipt.view.card.cells.SummaryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.business.receipt.view.card.cells.SummaryVM ViewModel) {
        // Registers the new view model under local id 0, replacing whatever was registered there
        // before, so its change notifications arrive in onFieldChange with localFieldId 0; null is
        // accepted.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock because executeBindings may be reading and clearing the mask at
            // the same time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its viewModel property changed; this is
        // separate from rebinding the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only registration, so any other id returns false and causes no
                // rebind.
                return onChangeViewModel((ru.gardetra.sbis.business.receipt.view.card.cells.SummaryVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.gardetra.sbis.business.receipt.view.card.cells.SummaryVM ViewModel, int fieldId) {
        // Only an all-properties notification marks the binding dirty; a change reported for a
        // single property id returns false and schedules nothing, so the view model must report
        // BR._all for the row to refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving while the rest of
            // this method runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what get applied when the view model is null: null strings, false
        // flags and zero ints, so every view gated by a has-flag is hidden.
        java.lang.String viewModelAmountWithoutDiscount = null;
        java.lang.String viewModelCorrectionComment = null;
        java.lang.String viewModelCertificateSum = null;
        java.lang.String viewModelBuyerName = null;
        java.lang.String viewModelBonusInc = null;
        int viewModelMBonusRes = 0;
        boolean viewModelMShowFlexibleBlock = false;
        java.lang.String viewModelBonusDec = null;
        boolean viewModelMHasCertificateSum = false;
        ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle viewModelMToPayDecoratorFontColorStyle = null;
        int viewModelMPaymentTypeIcon = 0;
        ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle viewModelMWithDiscountDecoratorFontColorStyle = null;
        ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize viewModelMToPayDecoratorFontSize = null;
        int mboundView7AndroidColorWhiteViewModelMPaymentCommentTextColor = 0;
        boolean viewModelMHasBonusDec = false;
        java.lang.String viewModelToPaySum = null;
        ru.gardetra.sbis.business.receipt.domain.items.DiscountType viewModelMDiscountType = null;
        boolean viewModelMHasAmountWithoutDiscount = false;
        java.lang.String viewModelCorrectionCommentShort = null;
        boolean viewModelMHasDiscountContainer = false;
        java.util.List<kotlin.Pair<java.lang.String, java.lang.String>> viewModelMDiscounts = null;
        boolean viewModelMHasBuyerName = false;
        boolean viewModelMHasCorrection = false;
        boolean viewModelMHasToPaySum = false;
        ru.gardetra.sbis.business.business_decl.receipt.model.MoneyDecoratorConfig viewModelMPaymentDecorator = null;
        java.lang.String viewModelPaymentComment = null;
        boolean viewModelMHasBonusInc = false;
        boolean viewModelMHasCorrectionShort = false;
        java.lang.String viewModelPayment = null;
        boolean viewModelMHasBankCardInfo = false;
        int viewModelMSumTopMargin = 0;
        boolean viewModelMHidePayment = false;
        java.lang.String viewModelBankCard = null;
        boolean viewModelMShowPaymentComment = false;
        // Reading the field once makes the whole pass use a single view model even if setViewModel
        // runs meanwhile.
        ru.gardetra.sbis.business.receipt.view.card.cells.SummaryVM viewModel = mViewModel;
        boolean viewModelMShowPayment = false;

        // 0x3 covers both bits, so a new view model and a full refresh lead to the same complete
        // reread; for example, after setViewModel the mask is 0x1, and 0x1 & 0x3 = 1 passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local keeps its default. Because hidePayment stays
                // false, showPayment below becomes true, so the payment text and icon stay shown
                // while every view gated by a has-flag is hidden.
                if (viewModel != null) {
                    // read viewModel.amountWithoutDiscount
                    viewModelAmountWithoutDiscount = viewModel.getAmountWithoutDiscount();
                    // read viewModel.correctionComment
                    viewModelCorrectionComment = viewModel.getCorrectionComment();
                    // read viewModel.showFlexibleBlock
                    viewModelMShowFlexibleBlock = viewModel.getShowFlexibleBlock();
                    // read viewModel.hasCertificateSum
                    viewModelMHasCertificateSum = viewModel.getHasCertificateSum();
                    // read viewModel.certificateSum
                    viewModelCertificateSum = viewModel.getCertificateSum();
                    // read viewModel.buyerName
                    viewModelBuyerName = viewModel.getBuyerName();
                    // read viewModel.bonusInc
                    viewModelBonusInc = viewModel.getBonusInc();
                    // read viewModel.bonusRes
                    viewModelMBonusRes = viewModel.getBonusRes();
                    // read viewModel.bonusDec
                    viewModelBonusDec = viewModel.getBonusDec();
                    // read viewModel.hasBonusDec
                    viewModelMHasBonusDec = viewModel.getHasBonusDec();
                    // read viewModel.toPaySum
                    viewModelToPaySum = viewModel.getToPaySum();
                    // read viewModel.discountType
                    viewModelMDiscountType = viewModel.getDiscountType();
                    // read viewModel.hasAmountWithoutDiscount
                    viewModelMHasAmountWithoutDiscount = viewModel.getHasAmountWithoutDiscount();
                    // read viewModel.correctionCommentShort
                    viewModelCorrectionCommentShort = viewModel.getCorrectionCommentShort();
                    // read viewModel.hasDiscountContainer
                    viewModelMHasDiscountContainer = viewModel.getHasDiscountContainer();
                    // read viewModel.discounts
                    viewModelMDiscounts = viewModel.getDiscounts();
                    // read viewModel.hasBuyerName
                    viewModelMHasBuyerName = viewModel.getHasBuyerName();
                    // read viewModel.hasCorrection
                    viewModelMHasCorrection = viewModel.getHasCorrection();
                    // read viewModel.hasToPaySum
                    viewModelMHasToPaySum = viewModel.getHasToPaySum();
                    // read viewModel.paymentDecorator
                    viewModelMPaymentDecorator = viewModel.getPaymentDecorator();
                    // read viewModel.paymentComment
                    viewModelPaymentComment = viewModel.getPaymentComment();
                    // read viewModel.hasBonusInc
                    viewModelMHasBonusInc = viewModel.getHasBonusInc();
                    // read viewModel.hasCorrectionShort
                    viewModelMHasCorrectionShort = viewModel.getHasCorrectionShort();
                    // read viewModel.payment
                    viewModelPayment = viewModel.getPayment();
                    // read viewModel.hasBankCardInfo
                    viewModelMHasBankCardInfo = viewModel.getHasBankCardInfo();
                    // read viewModel.hidePayment
                    viewModelMHidePayment = viewModel.getHidePayment();
                    // read viewModel.bankCard
                    viewModelBankCard = viewModel.getBankCard();
                    // read viewModel.showPaymentComment
                    viewModelMShowPaymentComment = viewModel.getShowPaymentComment();
                    // read viewModel.withDiscountDecoratorFontColorStyle
                    viewModelMWithDiscountDecoratorFontColorStyle = viewModel.getWithDiscountDecoratorFontColorStyle();
                    // read viewModel.sumTopMargin
                    viewModelMSumTopMargin = viewModel.getSumTopMargin();
                    // read viewModel.toPayDecoratorFontSize
                    viewModelMToPayDecoratorFontSize = viewModel.getToPayDecoratorFontSize();
                    // read viewModel.toPayDecoratorFontColorStyle
                    viewModelMToPayDecoratorFontColorStyle = viewModel.getToPayDecoratorFontColorStyle();
                    // read viewModel.paymentCommentTextColor
                    mboundView7AndroidColorWhiteViewModelMPaymentCommentTextColor = ViewDataBinding.safeUnbox(viewModel.getPaymentCommentTextColor());
                    // read viewModel.paymentTypeIcon
                    viewModelMPaymentTypeIcon = viewModel.getPaymentTypeIcon();
                }


                // !viewModel.hidePayment
                viewModelMShowPayment = !viewModelMHidePayment;
        }
        // Same mask as the read block: the values are read once above and only applied here.
        if ((dirtyFlags & 0x3L) != 0) {

            // The amount without discount takes its color style from the view model but passes
            // null for the font size, unlike the to-pay sum below, which also sets a size.
            ru.gardetra.sbis.business.common.ui.bind_adapter.BindingAdaptersKt.textWithMoneyDecorator(this.receiptAmountWithoutDiscount, viewModelAmountWithoutDiscount, null, viewModelMWithDiscountDecoratorFontColorStyle, false, false, null, null, null, null);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptAmountWithoutDiscount, viewModelMHasAmountWithoutDiscount, 0, 0, false);
            // One unboxed color is shared by this title, the payment comment and the to-pay title;
            // safeUnbox turns a null result from getPaymentCommentTextColor into 0.
            this.receiptAmountWithoutDiscountTitle.setTextColor(mboundView7AndroidColorWhiteViewModelMPaymentCommentTextColor);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptAmountWithoutDiscountTitle, viewModelMHasAmountWithoutDiscount, 0, 0, false);
            this.receiptBankCard.setText(viewModelBankCard);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptBankCard, viewModelMHasBankCardInfo, 0, 0, false);
            this.receiptBonusDec.setText(viewModelBonusDec);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptBonusDec, viewModelMHasBonusDec, 0, 0, false);
            // Both bonus icons receive the same bonusRes value but are shown by separate flags,
            // hasBonusDec here and hasBonusInc below.
            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.compressText(this.receiptBonusIconDec, viewModelMBonusRes);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptBonusIconDec, viewModelMHasBonusDec, 0, 0, false);
            this.receiptBonusInc.setText(viewModelBonusInc);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptBonusInc, viewModelMHasBonusInc, 0, 0, false);
            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.compressText(this.receiptBonusIncIcon, viewModelMBonusRes);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptBonusIncIcon, viewModelMHasBonusInc, 0, 0, false);
            this.receiptBuyerName.setText(viewModelBuyerName);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptBuyerName, viewModelMHasBuyerName, 0, 0, false);
            // The card-and-discount container is gated only by showFlexibleBlock, independently of
            // the flags of the views inside it.
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptCardAndDiscount, viewModelMShowFlexibleBlock, 0, 0, false);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptCardIcon, viewModelMHasBankCardInfo, 0, 0, false);
            this.receiptCertificate.setText(viewModelCertificateSum);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptCertificate, viewModelMHasCertificateSum, 0, 0, false);
            this.receiptCorrectionComment.setText(viewModelCorrectionComment);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptCorrectionComment, viewModelMHasCorrection, 0, 0, false);
            this.receiptCorrectionCommentShort.setText(viewModelCorrectionCommentShort);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptCorrectionCommentShort, viewModelMHasCorrectionShort, 0, 0, false);
            // The discount list is filled from the type and pairs on every pass, but whether the
            // container is shown is decided separately by hasDiscountContainer, so it may be
            // filled while gone.
            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.showDiscounts(this.receiptDiscountsContainer, viewModelMDiscountType, viewModelMDiscounts);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptDiscountsContainer, viewModelMHasDiscountContainer, 0, 0, false);
            // The payment line gets its top margin, its visibility from the negated hidePayment,
            // and its text formatted with the view model's decorator config.
            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.setCustomTopMargin(this.receiptPayment, viewModelMSumTopMargin);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.receiptPayment, viewModelMShowPayment);
            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.textWithMoneyDecoratorConfig(this.receiptPayment, viewModelPayment, viewModelMPaymentDecorator);
            this.receiptPaymentComment.setText(viewModelPaymentComment);
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.receiptPaymentComment, viewModelMShowPaymentComment);
            this.receiptPaymentComment.setTextColor(mboundView7AndroidColorWhiteViewModelMPaymentCommentTextColor);
            this.receiptPaymentIcon.setText(viewModelMPaymentTypeIcon);
            // The icon is driven by the same showPayment value as the payment text, but through
            // visibleOrGone instead of isVisible.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.receiptPaymentIcon, viewModelMShowPayment);
            // The to-pay sum takes both its font size and its color style from the view model; it
            // and its title are shown together by hasToPaySum.
            ru.gardetra.sbis.business.common.ui.bind_adapter.BindingAdaptersKt.textWithMoneyDecorator(this.receiptToPaySum, viewModelToPaySum, viewModelMToPayDecoratorFontSize, viewModelMToPayDecoratorFontColorStyle, false, false, null, null, null, null);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptToPaySum, viewModelMHasToPaySum, 0, 0, false);
            this.receiptToPaySumTitle.setTextColor(mboundView7AndroidColorWhiteViewModelMPaymentCommentTextColor);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptToPaySumTitle, viewModelMHasToPaySum, 0, 0, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
