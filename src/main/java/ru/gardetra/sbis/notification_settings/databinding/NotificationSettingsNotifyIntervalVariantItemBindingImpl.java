/*
 * Binds one notify-interval variant row. It holds a NotifyIntervalTypeVM and an ItemClickHandler,
 * and each setter sets its own dirty bit and requests a rebind. executeBindings puts the VM's name
 * into startTimePrefix and turns its selection state into selectionMarker's visibility. The click
 * listener is created once in the constructor and attached on a full pass; a tap forwards the
 * current VM to the current handler. Setters, invalidateAll and executeBindings all share the
 * dirty-flag field under the instance lock.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_settings.BR;

/**
 * generated: binds a notify-interval variant's name to the start-time prefix and shows the selection marker only on
 * the selected variant; a click on the row goes, with the VM, to the ItemClickHandler.
 */
public class NotificationSettingsNotifyIntervalVariantItemBindingImpl extends NotificationSettingsNotifyIntervalVariantItemBinding implements ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NotificationSettingsNotifyIntervalVariantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 and the two text views at 1 and 2; neither an id
        // table nor includes are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsNotifyIntervalVariantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, so argument order follows the parent's parameters, not
        // slot order.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectionMarker.setTag(null);
        this.startTimePrefix.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x4 alone. That attaches the listener, and because
                // 0x5 contains 0x4, it also refreshes the text and marker from whatever VM is set.
                // The handler needs no bit, since it is read only at click time.
                mDirtyFlags = 0x4L;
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
        // BR ids choose the setter; an unknown id returns false, so the caller knows the variable
        // is not part of this layout.
        if (BR.NotifyIntervalTypeVM == variableId) {
            setNotifyIntervalTypeVM((ru.gardetra.sbis.notification_settings.ui.notifyinterval.adapter.NotifyIntervalTypeVM) variable);
        }
        else if (BR.ItemClickHandler == variableId) {
            setItemClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotifyIntervalTypeVM(@Nullable ru.gardetra.sbis.notification_settings.ui.notifyinterval.adapter.NotifyIntervalTypeVM NotifyIntervalTypeVM) {
        this.mNotifyIntervalTypeVM = NotifyIntervalTypeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NotifyIntervalTypeVM);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ItemClickHandler) {
        // Setting the handler sets bit 0x2, yet no view depends on it: executeBindings tests only
        // 0x5 and 0x4, and the click reads the field when it happens.
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ItemClickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because neither variable is observed for field changes; they are replaced only
        // through their setters.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and clearing them under the lock means a setter called during this
            // pass marks fresh work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_settings.ui.notifyinterval.adapter.NotifyIntervalTypeVM notifyIntervalTypeVM = mNotifyIntervalTypeVM;
        java.lang.String notifyIntervalTypeVMName = null;
        boolean notifyIntervalTypeVMIsSelected = false;
        int notifyIntervalTypeVMIsSelectedViewVISIBLEViewGONE = 0;

        // 0x5 is the VM bit 0x1 plus the full-pass bit 0x4, so either a new VM or invalidateAll
        // recomputes the name and visibility.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null VM, the name stays null and the selection stays false, so the text
                // is cleared and the marker is GONE.
                if (notifyIntervalTypeVM != null) {
                    // read notifyIntervalTypeVM.name
                    notifyIntervalTypeVMName = notifyIntervalTypeVM.getName();
                    // read notifyIntervalTypeVM.isSelected
                    notifyIntervalTypeVMIsSelected = notifyIntervalTypeVM.isSelected();
                }
                // read notifyIntervalTypeVM.isSelected ? View.VISIBLE : View.GONE
                notifyIntervalTypeVMIsSelectedViewVISIBLEViewGONE = ((notifyIntervalTypeVMIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Example: a VM with isSelected true is set, making the flags 0x1. Then 0x1 & 0x5 is
        // nonzero, so the marker becomes VISIBLE and the text becomes the name, while 0x1 & 0x4 is
        // 0, so the listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            this.selectionMarker.setVisibility(notifyIntervalTypeVMIsSelectedViewVISIBLEViewGONE);
            this.startTimePrefix.setText(notifyIntervalTypeVMName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Both fields are read at click time, so the latest handler and VM are used even if no
        // rebind has run since they were set.
        ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler = mItemClickHandler;
        ru.gardetra.sbis.notification_settings.ui.notifyinterval.adapter.NotifyIntervalTypeVM notifyIntervalTypeVM = mNotifyIntervalTypeVM;
        // Without a handler the tap does nothing; a null VM is still passed to the handler as it
        // is.
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(notifyIntervalTypeVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NotifyIntervalTypeVM
        flag 1 (0x2L): ItemClickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
