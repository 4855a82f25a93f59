/*
 * Binds one days-to-notify row. A NotificationSettingsDaysVM supplies the anchor's title and tag,
 * and through its observable value field the text of the inner TextView; clicks on the anchor go
 * to the current ItemClickHandler. Setters and the field-change callback only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose masks they match. The constructor ends with invalidateAll so that
 * the first pass sets the click listener and every bound value.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_settings.BR;

public class NotificationSettingsItemDaysBindingImpl extends NotificationSettingsItemDaysBinding implements ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public NotificationSettingsItemDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 views of this layout for the private constructor: index 0 is
        // the anchor handed to the superclass, and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, matching the single local
        // field id 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.notification_settings.ui.view.PreferenceItemLayout) bindings[0]
            );
        this.daysToNotifyAnchor.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but every mask in executeBindings (0xb, 0xa, 0x8) contains
                // it, so the next pass rebinds the listener, title, tag and text together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a setter whose pass has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.NotificationSettingsDaysVM == variableId) {
            setNotificationSettingsDaysVM((ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsDaysVM) variable);
        }
        else if (BR.ItemClickHandler == variableId) {
            setItemClickHandler((ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationSettingsDaysVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsDaysVM NotificationSettingsDaysVM) {
        this.mNotificationSettingsDaysVM = NotificationSettingsDaysVM;
        synchronized(this) {
            // Bit 0x2 falls in masks 0xb and 0xa, so a new VM refreshes the title, tag, value
            // registration and text, but not the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.NotificationSettingsDaysVM);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            // Bit 0x4 is in none of the masks in executeBindings, so no view is touched; the
            // handler is only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ItemClickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationSettingsDaysVMValue((androidx.databinding.ObservableField<ru.gardetra.sbis.push.generated.DaysToNotify>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationSettingsDaysVMValue(androidx.databinding.ObservableField<ru.gardetra.sbis.push.generated.DaysToNotify> NotificationSettingsDaysVMValue, int fieldId) {
        // Only a whole-field change sets bit 0x1, and other property ids are reported as not
        // handled. Bit 0x1 is in mask 0xb but not in 0xa, so the next pass redraws only the days
        // text.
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
        // The flags are snapshotted and cleared under the same lock the setters use, so a bit set
        // while the views are being updated survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationSettingsDaysVMItemTypeId = null;
        java.lang.String notificationSettingsDaysVMTitle = null;
        ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsDaysVM notificationSettingsDaysVM = mNotificationSettingsDaysVM;
        ru.gardetra.sbis.push.generated.DaysToNotify notificationSettingsDaysVMValueGet = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.push.generated.DaysToNotify> notificationSettingsDaysVMValue = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (notificationSettingsDaysVM != null) {
                    // read notificationSettingsDaysVM.value
                    notificationSettingsDaysVMValue = notificationSettingsDaysVM.value;
                }
                // Ties local field id 0 to whatever field the VM now holds, including null, so
                // that onFieldChange case 0 follows the current field after a VM swap.
                updateRegistration(0, notificationSettingsDaysVMValue);


                if (notificationSettingsDaysVMValue != null) {
                    // read notificationSettingsDaysVM.value.get()
                    notificationSettingsDaysVMValueGet = notificationSettingsDaysVMValue.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (notificationSettingsDaysVM != null) {
                    // read notificationSettingsDaysVM.itemTypeId
                    notificationSettingsDaysVMItemTypeId = notificationSettingsDaysVM.getItemTypeId();
                    // read notificationSettingsDaysVM.title
                    notificationSettingsDaysVMTitle = notificationSettingsDaysVM.title;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.daysToNotifyAnchor.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The tag carries the VM's item type id and replaces the null tag set in the
            // constructor.
            this.daysToNotifyAnchor.setTag(notificationSettingsDaysVMItemTypeId);
            this.daysToNotifyAnchor.setTitle(notificationSettingsDaysVMTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null VM or a null field reaches setDaysToNotifyText as null.
            ru.gardetra.sbis.notification_settings.ui.NotificationSettingsBindingAdapterKt.setDaysToNotifyText(this.mboundView1, notificationSettingsDaysVMValueGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsDaysVM notificationSettingsDaysVM = mNotificationSettingsDaysVM;
        ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler = mItemClickHandler;
        // The handler and the VM are read at click time, so the latest ones set are used. With no
        // handler the click is ignored, and a null VM is passed on as is.
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(notificationSettingsDaysVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationSettingsDaysVM.value
        flag 1 (0x2L): notificationSettingsDaysVM
        flag 2 (0x4L): ItemClickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
