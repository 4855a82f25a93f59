/*
 * Keeps the notify interval row in step with its two variables. The view model's content
 * description becomes the text, and a click on the row calls the ItemClickHandler with the view
 * model. Setters record a dirty bit under the binding's lock and ask for a rebind. executeBindings
 * takes and clears those bits in one step, then updates only the views whose inputs changed. Bit
 * 0x1 stands for the view model, 0x2 for the handler and 0x4 for the full refresh set by
 * invalidateAll, and only the full refresh attaches the click listener.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_settings.BR;

/**
 * generated: binds the notify interval row: the interval's description as its text; a click on the row goes, with the
 * VM, to the ItemClickHandler.
 */
public class NotificationSettingsItemNotifyIntervalBindingImpl extends NotificationSettingsItemNotifyIntervalBinding implements ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public NotificationSettingsItemNotifyIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets two slots, the root layout at index 0 and the text view at index 1; no
        // includes or id map are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemNotifyIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is created, because the first pass attaches that listener to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing loses no pending work, since the masks 0x4 and
                // 0x5 both match it and the next pass sets both the listener and the text.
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
        // Ids come from the BR table; a value of the wrong type for a matched id throws
        // ClassCastException at the cast, and any other id returns false without changing
        // anything.
        if (BR.NotificationSettingsTimeIntervalVM == variableId) {
            setNotificationSettingsTimeIntervalVM((ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTimeIntervalVM) variable);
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
    public void setNotificationSettingsTimeIntervalVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTimeIntervalVM NotificationSettingsTimeIntervalVM) {
        this.mNotificationSettingsTimeIntervalVM = NotificationSettingsTimeIntervalVM;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take the flags, so a
            // value set during a pass is applied by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NotificationSettingsTimeIntervalVM);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ItemClickHandler);
        // A handler change sets 0x2 and requests a rebind, but no view depends on it: the click
        // path reads mItemClickHandler directly.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means setter calls made after this point
            // start a new pending set.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTimeIntervalVM notificationSettingsTimeIntervalVM = mNotificationSettingsTimeIntervalVM;
        java.lang.CharSequence notificationSettingsTimeIntervalVMContentDescription = null;

        // 0x5 matches a view model change (0x1) or a full refresh (0x4). For example, after only
        // setNotificationSettingsTimeIntervalVM the flags are 0x1, and 0x1 & 0x5 = 1, so the text
        // is read and set again.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model the description stays null, and the text view is given
                // null.
                if (notificationSettingsTimeIntervalVM != null) {
                    // read notificationSettingsTimeIntervalVM.contentDescription
                    notificationSettingsTimeIntervalVMContentDescription = notificationSettingsTimeIntervalVM.getContentDescription();
                }
        }
        // Only a full refresh reaches this step; with flags 0x1 or 0x2 the test gives 0 and the
        // listener already set stays in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setText(notificationSettingsTimeIntervalVMContentDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Both fields are read at click time, so the click uses the current handler and view
        // model, not those from the last binding pass.
        ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler = mItemClickHandler;
        ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTimeIntervalVM notificationSettingsTimeIntervalVM = mNotificationSettingsTimeIntervalVM;
        // Without a handler the click does nothing; when a handler exists, the view model passed
        // to it may still be null.
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(notificationSettingsTimeIntervalVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NotificationSettingsTimeIntervalVM
        flag 1 (0x2L): ItemClickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
