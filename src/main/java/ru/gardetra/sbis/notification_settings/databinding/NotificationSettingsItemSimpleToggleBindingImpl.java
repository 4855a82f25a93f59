/*
 * Binds a row holding a title and a switch to a toggle VM in both directions. The VM's title goes
 * to the text view and its observable Boolean goes to the switch, while the switch writes user
 * changes back into that same field. A click on the row container is sent, with the VM, to the
 * current ItemClickHandler. Setters and field changes only set bits in mDirtyFlags.
 * executeBindings snapshots those bits and updates only the views whose masks match, and the
 * constructor ends with invalidateAll so the first pass attaches both listeners and all values.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.notification_settings.BR;

public class NotificationSettingsItemSimpleToggleBindingImpl extends NotificationSettingsItemSimpleToggleBinding implements ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener.Listener {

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
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchViewandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch state and writes it into the VM's Boolean field. If the VM or its
            // field is null, the user's change stays on the switch and is not stored.
            boolean checked = switchView.isChecked();
            ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsObservableVM notificationSettingsSimpleToggleVM = mNotificationSettingsSimpleToggleVM;
            if (notificationSettingsSimpleToggleVM != null) {
                androidx.databinding.ObservableField<java.lang.Boolean> notificationSettingsSimpleToggleVMValue = notificationSettingsSimpleToggleVM.getValue();
                if (notificationSettingsSimpleToggleVMValue != null) {
                    // When the stored value changes, the field notifies this binding through
                    // onFieldChange, which marks bit 0x1 so the next pass pushes the stored value
                    // back to the switch.
                    notificationSettingsSimpleToggleVMValue.set(checked);
                }
            }
        }
    };

    public NotificationSettingsItemSimpleToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 3 views of the layout: index 0 is the row container, index 1 is
        // the switch handed to the superclass, and index 2 is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemSimpleToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched, under local id 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.sbis_switch.SbisSwitchView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.switchView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to all three masks (0xb, 0xa, 0x8), so this forces the listeners,
                // title and checked state to be bound again.
                mDirtyFlags = 0x8L;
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
        if (BR.NotificationSettingsSimpleToggleVM == variableId) {
            // The cast is to NotificationSettingsToggleVM, so an object of another type passed
            // under this id fails with ClassCastException.
            setNotificationSettingsSimpleToggleVM((ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM) variable);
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
    public void setNotificationSettingsSimpleToggleVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM NotificationSettingsSimpleToggleVM) {
        this.mNotificationSettingsSimpleToggleVM = NotificationSettingsSimpleToggleVM;
        synchronized(this) {
            // Bit 0x2 hits masks 0xb and 0xa, so the title, value registration and checked state
            // are refreshed, while the listeners are not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.NotificationSettingsSimpleToggleVM);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings; the handler is only read when the row is
            // clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ItemClickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationSettingsSimpleToggleVMValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationSettingsSimpleToggleVMValue(androidx.databinding.ObservableField<java.lang.Boolean> NotificationSettingsSimpleToggleVMValue, int fieldId) {
        // Only whole-field changes mark bit 0x1. That bit is in 0xb but not in 0xa, so only the
        // switch state is refreshed, not the title.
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
            // The flags are taken and zeroed in one locked step, so bits set by a setter or by the
            // switch while the views update are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notificationSettingsSimpleToggleVMValueGet = false;
        java.lang.String notificationSettingsSimpleToggleVMTitle = null;
        ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM notificationSettingsSimpleToggleVM = mNotificationSettingsSimpleToggleVM;
        androidx.databinding.ObservableField<java.lang.Boolean> notificationSettingsSimpleToggleVMValue = null;
        java.lang.Boolean notificationSettingsSimpleToggleVMValueGetJavaLangObjectNull = null;

        if ((dirtyFlags & 0xbL) != 0) {


                if (notificationSettingsSimpleToggleVM != null) {
                    // read notificationSettingsSimpleToggleVM.getValue()
                    notificationSettingsSimpleToggleVMValue = notificationSettingsSimpleToggleVM.getValue();
                }


            // Points local field id 0 at the field the VM currently returns, so onFieldChange case
            // 0 tracks that field after a VM swap.
            updateRegistration(0, notificationSettingsSimpleToggleVMValue);


                // A null VM, a null field or a null stored Boolean all end up as false after
                // safeUnbox, which shows the switch as off.
                if (notificationSettingsSimpleToggleVMValue != null) {
                    // read notificationSettingsSimpleToggleVM.getValue().get()
                    notificationSettingsSimpleToggleVMValueGetJavaLangObjectNull = notificationSettingsSimpleToggleVMValue.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(notificationSettingsSimpleToggleVM.getValue().get())
                notificationSettingsSimpleToggleVMValueGet = androidx.databinding.ViewDataBinding.safeUnbox(notificationSettingsSimpleToggleVMValueGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (notificationSettingsSimpleToggleVM != null) {
                    // read notificationSettingsSimpleToggleVM.getTitle()
                    notificationSettingsSimpleToggleVMTitle = notificationSettingsSimpleToggleVM.getTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Clicks reach the ItemClickHandler from the row container; the switch gets its own
            // listeners on the next line.
            this.mboundView0.setOnClickListener(mCallback7);
            // Passing null as the OnCheckedChangeListener means check changes reach the VM field
            // only through switchViewandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchViewandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setText(notificationSettingsSimpleToggleVMTitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, notificationSettingsSimpleToggleVMValueGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM notificationSettingsSimpleToggleVM = mNotificationSettingsSimpleToggleVM;
        ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler = mItemClickHandler;
        // The handler and the VM are read at click time, and with no handler set the click does
        // nothing.
        if (itemClickHandler != null) {
            itemClickHandler.onItemClick(notificationSettingsSimpleToggleVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationSettingsSimpleToggleVM.getValue()
        flag 1 (0x2L): notificationSettingsSimpleToggleVM
        flag 2 (0x4L): ItemClickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
