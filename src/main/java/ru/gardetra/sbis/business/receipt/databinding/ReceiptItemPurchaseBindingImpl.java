/*
 * Binds one purchase row of a receipt to a PurchaseVM. A bit mask records which inputs changed,
 * and executeBindings copies the view model's values onto the row's views in one pass. Two objects
 * are observed through numbered slots: slot 1 holds the view model and slot 0 holds its clickable
 * ObservableBoolean. Their change callbacks go through onFieldChange and set bits that the next
 * pass reads and clears. setViewModel and invalidateAll only set bits and ask for a rebind, so the
 * views change later, when executeBindings runs. Taps on productContent come back through
 * _internalCallbackOnClick and reach the view model's onClick.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.BR;
import ru.gardetra.sbis.business.receipt.R;

/**
 * Implements the OnClickListener callback's Listener interface so the listener built in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class ReceiptItemPurchaseBindingImpl extends ReceiptItemPurchaseBinding implements ru.gardetra.sbis.business.receipt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, each mapped to its slot (16, 17 or 18) in
        // the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.receipt_constraint_layout, 16);
        sViewsWithIds.put(R.id.receipt_product_name, 17);
        sViewsWithIds.put(R.id.receipt_total_price_anchor, 18);
    }
    /**
     * The only click listener, created with source id 1, so _internalCallbackOnClick has no other
     * id to tell apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ReceiptItemPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into an array of 19 slots, indexes 0 to 18,
        // which the private constructor casts and hands to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ReceiptItemPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the clickable flag and 1 for the view
        // model, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.business.receipt.utils.view.PurchaseListItemLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (ru.gardetra.sbis.business.receipt.utils.view.TriangleShapeView) bindings[15]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[14]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[17]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[10]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[13]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[12]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[18]
            , (android.view.View) bindings[11]
            );
        // Marks everything dirty; invalidateAll at the end of the constructor replaces this with
        // the initial-binding bit alone.
        this.mDirtyFlags = -1;
        // Clears the tag on each bound view; productContent's tag is set again from
        // viewModel.getTag() on every view model pass.
        this.productContent.setTag(null);
        this.receiptDiscountIndicator.setTag(null);
        this.receiptFoldingArrow.setTag(null);
        this.receiptProductAccountingCharacteristic.setTag(null);
        this.receiptProductCount.setTag(null);
        this.receiptProductDuration.setTag(null);
        this.receiptProductImageIcon.setTag(null);
        this.receiptProductPrice.setTag(null);
        this.receiptProductReturnTop.setTag(null);
        this.receiptProductSpecifications.setTag(null);
        this.receiptProductUnit.setTag(null);
        this.receiptProductUnitCross.setTag(null);
        this.receiptPurchaseImage.setTag(null);
        this.receiptStrokeView.setTag(null);
        this.receiptTotalPrice.setTag(null);
        this.receiptTotalPriceVerticalBaseline.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new ru.gardetra.sbis.business.receipt.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass; until it runs, the views still show the values from
        // the layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 is left, yet it still rebinds every
                // view: 0x4 & 0x7 and 0x4 & 0x6 are both nonzero in executeBindings.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including one set by a change that arrived
            // after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. A wrong object type for it fails on the cast,
        // and any other id returns false so the caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM ViewModel) {
        // Moves observation in slot 1 to the new view model, or clears it for null, so its later
        // change notifications reach onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every view model value.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed; this is separate
        // from the view rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which observed object changed. Returning true marks the binding
        // dirty and schedules a rebind; false leaves it alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickable(androidx.databinding.ObservableBoolean ViewModelClickable, int fieldId) {
        switch (fieldId) {
            // Only the catch-all id sets the bit, which covers ObservableBoolean.set notifying a
            // whole-object change; any specific field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only whole-object change notifications rebind. A change reported for one specific
            // property id of the view model is ignored here and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so bits set by changes that arrive
            // while this pass runs survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model is null: null text, false for every
        // visibility and 0 for the int values.
        java.lang.String viewModelAccountingCharacteristics = null;
        java.lang.String viewModelProductAmount = null;
        boolean viewModelDurationVisible = false;
        // Read once into a local, so the whole pass works against one view model even if
        // setViewModel is called again meanwhile.
        ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM viewModel = mViewModel;
        boolean viewModelIsImageTextIconVisible = false;
        java.lang.Object viewModelTag = null;
        boolean viewModelHasReturn = false;
        boolean viewModelIsFoldingArrowVisible = false;
        boolean viewModelIsSpecificationsVisible = false;
        java.lang.String viewModelTotalPrice = null;
        java.lang.String viewModelDuration = null;
        java.lang.String viewModelSpecifications = null;
        int viewModelPurchasePaddingStart = 0;
        androidx.databinding.ObservableBoolean viewModelGetClickable = null;
        java.lang.String viewModelImageTextIcon = null;
        ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle viewModelTotalPriceDecoratorStyle = null;
        ru.gardetra.sbis.business.receipt.data.ImageParams viewModelImageParams = null;
        int viewModelDiscountColorRes = 0;
        int viewModelProductAmountStyle = 0;
        boolean viewModelHasUnit = false;
        ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontSize.Defaults viewModelTotalPriceDecoratorFontSize = null;
        boolean viewModelIsCircularStrokeVisible = false;
        boolean viewModelIsDiscountIndicatorVisible = false;
        java.lang.String viewModelProductUnit = null;
        java.lang.String viewModelUnitPrice = null;
        boolean viewModelGetClickableGet = false;
        boolean viewModelHasCount = false;
        int viewModelFolderRootArrowIcon = 0;
        boolean viewModelIsPriceViewVisible = false;
        boolean viewModelIsAccountingCharacteristicsVisible = false;
        boolean viewModelIsPriceVisible = false;

        // 0x7 means any bit is set. The clickable state depends on both the view model and its
        // ObservableBoolean, so it is recomputed on any change.
        if ((dirtyFlags & 0x7L) != 0) {

                // 0x6 is the view model bit or the initial-binding bit; a change to clickable
                // alone (0x1) skips all these getters.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageTextIconVisible
                            viewModelIsImageTextIconVisible = viewModel.isImageTextIconVisible();
                            // read viewModel.tag
                            viewModelTag = viewModel.getTag();
                            // read viewModel.hasReturn
                            viewModelHasReturn = viewModel.getHasReturn();
                            // read viewModel.foldingArrowVisible
                            viewModelIsFoldingArrowVisible = viewModel.isFoldingArrowVisible();
                            // read viewModel.specificationsVisible
                            viewModelIsSpecificationsVisible = viewModel.isSpecificationsVisible();
                            // read viewModel.totalPrice
                            viewModelTotalPrice = viewModel.getTotalPrice();
                            // read viewModel.duration
                            viewModelDuration = viewModel.getDuration();
                            // read viewModel.specifications
                            viewModelSpecifications = viewModel.getSpecifications();
                            // read viewModel.purchasePaddingStart
                            viewModelPurchasePaddingStart = viewModel.getPurchasePaddingStart();
                            // read viewModel.accountingCharacteristics
                            viewModelAccountingCharacteristics = viewModel.getAccountingCharacteristics();
                            // read viewModel.discountColorRes
                            viewModelDiscountColorRes = viewModel.getDiscountColorRes();
                            // read viewModel.imageTextIcon
                            viewModelImageTextIcon = viewModel.getImageTextIcon();
                            // read viewModel.productAmountStyle
                            viewModelProductAmountStyle = viewModel.getProductAmountStyle();
                            // read viewModel.imageParams
                            viewModelImageParams = viewModel.getImageParams();
                            // read viewModel.hasUnit
                            viewModelHasUnit = viewModel.getHasUnit();
                            // read viewModel.totalPriceDecoratorStyle
                            viewModelTotalPriceDecoratorStyle = viewModel.getTotalPriceDecoratorStyle();
                            // read viewModel.productAmount
                            viewModelProductAmount = viewModel.getProductAmount();
                            // read viewModel.circularStrokeVisible
                            viewModelIsCircularStrokeVisible = viewModel.isCircularStrokeVisible();
                            // read viewModel.totalPriceDecoratorFontSize
                            viewModelTotalPriceDecoratorFontSize = viewModel.getTotalPriceDecoratorFontSize();
                            // read viewModel.discountIndicatorVisible
                            viewModelIsDiscountIndicatorVisible = viewModel.isDiscountIndicatorVisible();
                            // read viewModel.productUnit
                            viewModelProductUnit = viewModel.getProductUnit();
                            // read viewModel.durationVisible
                            viewModelDurationVisible = viewModel.isDurationVisible();
                            // read viewModel.hasCount
                            viewModelHasCount = viewModel.getHasCount();
                            // read viewModel.folderRootArrowIcon
                            viewModelFolderRootArrowIcon = viewModel.getFolderRootArrowIcon();
                            // read viewModel.priceViewVisible
                            viewModelIsPriceViewVisible = viewModel.isPriceViewVisible();
                            // read viewModel.accountingCharacteristicsVisible
                            viewModelIsAccountingCharacteristicsVisible = viewModel.isAccountingCharacteristicsVisible();
                            // read viewModel.priceVisible
                            viewModelIsPriceVisible = viewModel.isPriceVisible();
                            // read viewModel.unitPrice
                            viewModelUnitPrice = viewModel.getUnitPrice();
                        }
                }
                // Read on every pass that has any bit set, so a replaced view model's clickable
                // field is picked up.
                if (viewModel != null) {
                    // read viewModel.getClickable()
                    viewModelGetClickable = viewModel.getClickable();
                }
                // Re-points slot 0 at the current ObservableBoolean, or clears it when null, so
                // toggling clickable later sets bit 0x1 and triggers a pass.
                updateRegistration(0, viewModelGetClickable);


                // read viewModel.getClickable().get()
                viewModelGetClickableGet = ((viewModelGetClickable) != null) ? viewModelGetClickable.get() : false;
        }
        // The click listener is attached only on the initial pass (bit 0x4); the callback reads
        // mViewModel when the click happens, so a view model change does not require re-attaching
        // it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.productContent.setOnClickListener(mCallback3);
        }
        // Applies every view model value together. With a null view model each view gets the
        // defaults above, so texts become null and every isNotGone call receives false.
        if ((dirtyFlags & 0x6L) != 0) {

            // adjustBy receives the view model itself, which may be null here.
            this.productContent.adjustBy(viewModel);
            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.setPaddingStartRes(this.productContent, viewModelPurchasePaddingStart);
            this.productContent.setTag(viewModelTag);
            this.receiptDiscountIndicator.shapeColor(viewModelDiscountColorRes);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptDiscountIndicator, viewModelIsDiscountIndicatorVisible, 0, 0, false);
            // The arrow glyph arrives as an int, so this calls the resource-id overload of
            // setText.
            this.receiptFoldingArrow.setText(viewModelFolderRootArrowIcon);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptFoldingArrow, viewModelIsFoldingArrowVisible, 0, 0, false);
            this.receiptProductAccountingCharacteristic.setText(viewModelAccountingCharacteristics);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductAccountingCharacteristic, viewModelIsAccountingCharacteristicsVisible, 0, 0, false);
            this.receiptProductCount.setText(viewModelProductAmount);
            // Count and duration share productAmountStyle as their text appearance.
            this.receiptProductCount.setTextAppearance(viewModelProductAmountStyle);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductCount, viewModelHasCount, 0, 0, false);
            this.receiptProductDuration.setText(viewModelDuration);
            this.receiptProductDuration.setTextAppearance(viewModelProductAmountStyle);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductDuration, viewModelDurationVisible, 0, 0, false);
            this.receiptProductImageIcon.setText(viewModelImageTextIcon);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductImageIcon, viewModelIsImageTextIconVisible, 0, 0, false);
            this.receiptProductPrice.setText(viewModelUnitPrice);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductPrice, viewModelIsPriceVisible, 0, 0, false);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductReturnTop, viewModelHasReturn, 0, 0, false);
            this.receiptProductSpecifications.setText(viewModelSpecifications);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductSpecifications, viewModelIsSpecificationsVisible, 0, 0, false);
            this.receiptProductUnit.setText(viewModelProductUnit);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductUnit, viewModelHasUnit, 0, 0, false);
            // The unit cross uses the same flag as the unit price, priceVisible, not hasUnit.
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptProductUnitCross, viewModelIsPriceVisible, 0, 0, false);
            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.imageParams(this.receiptPurchaseImage, viewModelImageParams);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptStrokeView, viewModelIsCircularStrokeVisible, 0, 0, false);
            // The total price text goes through the money decorator with the view model's font
            // size and colour style; the remaining arguments are fixed.
            ru.gardetra.sbis.business.common.ui.bind_adapter.BindingAdaptersKt.textWithMoneyDecorator(this.receiptTotalPrice, viewModelTotalPrice, viewModelTotalPriceDecoratorFontSize, viewModelTotalPriceDecoratorStyle, false, false, null, null, null, null);
            // Total price and its vertical baseline view share priceViewVisible, which is separate
            // from the priceVisible flag used for the unit price.
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptTotalPrice, viewModelIsPriceViewVisible, 0, 0, false);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptTotalPriceVerticalBaseline, viewModelIsPriceViewVisible, 0, 0, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass. With no view model or no ObservableBoolean, the value passed is
            // false.
            ru.gardetra.sbis.business.common.ui.bind_adapter.BindingAdaptersKt.setClickableState(this.productContent, viewModelGetClickableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM viewModel = mViewModel;



        // The local copy is checked, so the view model is read only once; a click while no view
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clickable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
