/*
 * Fills a receipt record row from a ProductRecordVM: title text and its medium weight, a sum shown
 * through a money decorator, a quantity field, a return count, and the cross mark and divider
 * through visibility flags. It keeps the same dirty-bit scheme as the other bindings, where
 * setViewModel or a whole-object change notice sets 0x1 and invalidateAll sets 0x2.
 * executeBindings copies and clears the bits under a lock, reads every view model property once,
 * and then writes all seven views together. With no view model every text is null and every flag
 * passed on is false.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.BR;
import ru.gardetra.sbis.business.receipt.view.panel.cells.ProductRecordVM;

public class ReceiptItemPanelRecordBindingImpl extends ReceiptItemPanelRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout from slot 0; it is held here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at first, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ReceiptItemPanelRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled: 0 is the root, 1 the divider, 2 the title, 3 the return count, 4
        // the cross, 5 the sum and 6 the quantity. The super call below reorders them to match the
        // field order of ReceiptItemPanelRecordBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReceiptItemPanelRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each captured view has the tag that mapBindings used to find it cleared.
        this.mboundView0.setTag(null);
        this.receiptCross.setTag(null);
        this.receiptDivider.setTag(null);
        this.receiptQty.setTag(null);
        this.receiptReturnCount.setTag(null);
        this.receiptSum.setTag(null);
        this.receiptTitle.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the row is filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation, which the 0x3 mask in executeBindings also catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable recognised; any other id reports false.
        if (BR.viewModel == variableId) {
            setViewModel((ProductRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductRecordVM ViewModel) {
        // Registers the view model as observable slot 0, which is the only case onFieldChange
        // handles.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProductRecordVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProductRecordVM ViewModel, int fieldId) {
        // Only a notice for the whole object marks the row dirty; a notice for a single property
        // returns false and changes nothing.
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
            // Copying the flags and clearing them under the lock lets a concurrent change set new
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelIsBold = false;
        boolean viewModelShowCross = false;
        ru.gardetra.sbis.design.decorators.number.NumberDecoratorFontColorStyle viewModelDecoratorFontColorStyle = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsReturn = false;
        java.lang.String viewModelSum = null;
        java.lang.String viewModelReturnCount = null;
        boolean viewModelIsQty = false;
        ru.gardetra.sbis.business.receipt.view.panel.cells.ProductRecordVM viewModel = mViewModel;
        boolean viewModelHasSeparator = false;

        // Example: setViewModel sets 0x1, and 0x1 & 0x3 is nonzero, so every property is read
        // again; no property is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.isBold
                viewModelIsBold = viewModel.isBold();
                // read viewModel.showCross
                viewModelShowCross = viewModel.showCross();
                // read viewModel.decoratorFontColorStyle
                viewModelDecoratorFontColorStyle = viewModel.getDecoratorFontColorStyle();
                // read viewModel.getTitle
                viewModelTitle = viewModel.getTitle(getRoot().getContext());
                // read viewModel.isReturn
                viewModelIsReturn = viewModel.isReturn();
                // read viewModel.getReturnCount
                viewModelReturnCount = viewModel.getReturnCount();
                // read viewModel.getHasSeparator
                viewModelHasSeparator = viewModel.getHasSeparator();
                // read viewModel.isQty
                viewModelIsQty = viewModel.isQty();
                // read viewModel.getSum
                viewModelSum = viewModel.getSum();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cross, divider, quantity and return count views are each passed to isNotGone
            // with their own flag, showCross, hasSeparator, isQty and isReturn, using the same
            // three fixed extra arguments.
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptCross, viewModelShowCross, 0, 0, false);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptDivider, viewModelHasSeparator, 0, 0, false);
            this.receiptQty.setText(viewModelSum);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptQty, viewModelIsQty, 0, 0, false);
            this.receiptReturnCount.setText(viewModelReturnCount);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptReturnCount, viewModelIsReturn, 0, 0, false);
            // The sum string is shown through textWithMoneyDecorator with the view model's
            // font-color style, and every other argument is fixed.
            ru.gardetra.sbis.business.common.ui.bind_adapter.BindingAdaptersKt.textWithMoneyDecorator(this.receiptSum, viewModelSum, null, viewModelDecoratorFontColorStyle, false, false, null, null, null, null);
            this.receiptTitle.setText(viewModelTitle);
            // The isBold flag decides through setMediumStyle whether the title uses the medium
            // style.
            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.setMediumStyle(this.receiptTitle, viewModelIsBold);
        }
    }
}
