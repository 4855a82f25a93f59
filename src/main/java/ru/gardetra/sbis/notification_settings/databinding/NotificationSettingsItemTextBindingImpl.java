/*
 * Binds a plain text row. The title of a NotificationSettingsTextVM is shown on the root
 * PreferenceItemLayout, and a click on that layout hands the VM to the current ItemClickHandler.
 * No field here is observable, so the views change only when a setter or invalidateAll marks
 * mDirtyFlags and executeBindings runs.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_settings.BR;

public class NotificationSettingsItemTextBindingImpl extends NotificationSettingsItemTextBinding implements ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener.Listener {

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
    private final ru.gardetra.sbis.notification_settings.ui.view.PreferenceItemLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public NotificationSettingsItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 1 bound view, the root PreferenceItemLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ru.gardetra.sbis.notification_settings.ui.view.PreferenceItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x6 and 0x4, so the next pass sets the title and attaches
                // the click listener.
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
        // The handler id is checked first; any other unknown id returns false so the caller knows
        // the layout lacks that variable.
        if (BR.ItemClickHandler == variableId) {
            setItemClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
        }
        else if (BR.NotificationSettingsTextVM == variableId) {
            setNotificationSettingsTextVM((ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTextVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            // Here bit 0x1 stands for the handler. It is in neither mask 0x6 nor 0x4, so no view
            // changes and the handler is only read on click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ItemClickHandler);
        super.requestRebind();
    }
    @Override
    public void setNotificationSettingsTextVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTextVM NotificationSettingsTextVM) {
        this.mNotificationSettingsTextVM = NotificationSettingsTextVM;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x6, so the title is rebound, while the click listener, under
            // 0x4 only, is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.NotificationSettingsTextVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always returns false, because with no watched fields there is nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the setters' lock, so a bit set during the
            // update survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationSettingsTextVMTitle = null;
        ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTextVM notificationSettingsTextVM = mNotificationSettingsTextVM;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null VM the title is set to null.
                if (notificationSettingsTextVM != null) {
                    // read notificationSettingsTextVM.title
                    notificationSettingsTextVMTitle = notificationSettingsTextVM.title;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setTitle(notificationSettingsTextVMTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler = mItemClickHandler;
        ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTextVM notificationSettingsTextVM = mNotificationSettingsTextVM;
        // Both fields are read at click time. A null handler drops the click, and a null VM is
        // passed through.
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(notificationSettingsTextVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemClickHandler
        flag 1 (0x2L): notificationSettingsTextVM
        flag 2 (0x4L): null
    flag mapping end*/
}
