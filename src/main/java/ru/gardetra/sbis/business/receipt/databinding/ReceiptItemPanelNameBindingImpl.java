/*
 * Binds a ProductNameVM to a single TextView, writing the product name as its text and applying a
 * margin attribute that the view model picks for the view's Context. Calling setViewModel, or the
 * view model announcing a change to all of its properties, marks the binding dirty and schedules a
 * rebind. executeBindings later copies and clears the dirty bits under a lock, then pushes the
 * values onto the view. Bit 0x1 records a view model change and bit 0x2 a full invalidation, and
 * either one leads to the same refresh.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.BR;
import ru.gardetra.sbis.business.receipt.view.panel.cells.ProductNameVM;

public class ReceiptItemPanelNameBindingImpl extends ReceiptItemPanelNameBinding {

    /**
     * Both tables are null, so mapBindings receives no included layouts and no views that are
     * found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor then narrows this to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ReceiptItemPanelNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a one-slot array, where slot 0 is the name TextView
        // that the private constructor passes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ReceiptItemPanelNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag that let mapBindings find this view, once the view has been captured.
        this.receiptName.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the view shows view model values, or null text and a 0
        // attribute, even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, because 0x2 already stands for everything being dirty.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here, and any other id returns false so the caller
        // can tell that nothing was applied; a value of the wrong type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((ProductNameVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductNameVM ViewModel) {
        // Registers the new view model as observable local field 0, so its change notices reach
        // onFieldChange with localFieldId 0; this must happen before the field is replaced.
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
                // Only slot 0 is ever registered, so every other id falls through to false.
                return onChangeViewModel((ProductNameVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ProductNameVM ViewModel, int fieldId) {
        // Only a notice for the whole object (BR._all) marks the binding dirty; a notice for a
        // single property returns false and leaves the view unchanged.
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
            // Taking a copy and clearing it under the same lock means a change that arrives while
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelProductName = null;
        int viewModelNameMarginAttr = 0;
        ru.gardetra.sbis.business.receipt.view.panel.cells.ProductNameVM viewModel = mViewModel;

        // The mask 0x3 covers both bits; for example, right after construction the flags are 0x2,
        // and 0x2 & 0x3 = 2 is nonzero, so the view is filled.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the text stays null and the margin attribute stays 0, and
            // both are still written below.
            if (viewModel != null) {
                // read viewModel.productName
                viewModelProductName = viewModel.getProductName();
                // read viewModel.getNameMarginAttr(context)
                viewModelNameMarginAttr = viewModel.getNameMarginAttr(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiptName, viewModelProductName);
            // The margin attribute id goes into the second and fourth value slots, with null in
            // the others; which margins those slots control is decided by setMarginAttrRes.
            ru.gardetra.sbis.business.common.ui.bind_adapter.BindingAdaptersKt.setMarginAttrRes(this.receiptName, null, viewModelNameMarginAttr, null, viewModelNameMarginAttr);
        }
    }
}
