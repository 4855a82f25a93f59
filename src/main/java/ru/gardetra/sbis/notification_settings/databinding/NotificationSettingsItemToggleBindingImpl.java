/*
 * Keeps a preference row with a title and a switch in step with a toggle view model, in both
 * directions. Setters and the observed value field only record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the same lock,
 * then pushes the title and checked state to the views. A user toggle flows back through an
 * inverse listener into the model's value field. A click on the row goes through a numbered
 * callback to the item click handler, together with the current model.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import ru.gardetra.sbis.notification_settings.BR;
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsObservableVM;

/**
 * Implements the callback listener interface so that the row's click callback, created with source
 * id 1, arrives in _internalCallbackOnClick.
 */
public class NotificationSettingsItemToggleBindingImpl extends NotificationSettingsItemToggleBinding implements ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views are looked up by id: both views are found through
        // binding tags, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.notification_settings.ui.view.PreferenceItemLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // listeners
    private InverseBindingListener switchViewandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes. It reads the state from the view and
        // writes it into vm.value, and the change is dropped if the model or its field is null.
        // Writing the field notifies observers, which marks flag 0x1 and leads back to setChecked
        // with the same state.
        @Override
        public void onChange() {
            // Inverse of NotificationSettingsToggleVM.value.get()
            //         is vm.value.set((boolean) Value)
            boolean Value = switchView.isChecked();
            // vm
            NotificationSettingsObservableVM vm = mNotificationSettingsToggleVM;
            // vm.value
            ObservableField<Boolean> vmValue = null;
            if (vm != null) {
                // vm.value
                vmValue = vm.value;
            
            
                if (vmValue != null) {
                    // vm.value != null
                    vmValue.set(Value);
                }
            }
        }
    };

    public NotificationSettingsItemToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 2 views by their binding tags:
        // index 0 is the root row and index 1 is the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; slot 0 is the model's value field, which
        // is registered in executeBindings.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.sbis_switch.SbisSwitchView) bindings[1]
            );
        this.mboundView0 = (ru.gardetra.sbis.notification_settings.ui.view.PreferenceItemLayout) bindings[0];
        // The tags served only to find the views during mapping, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.switchView.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback11 = new ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener(this, 1);
        // Leaves only flag 0x8 set, which counts as a full rebind: 0x8 lies in both masks 0xb and
        // 0xa, and it alone triggers listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, because 0x8 already selects every update in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the handler bit 0x4 that selects no view update, counts as a
            // pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids that this layout does not declare, so the caller can tell
        // that the variable was not applied.
        if (BR.NotificationSettingsToggleVM == variableId) {
            setNotificationSettingsToggleVM((ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM) variable);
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
    public void setNotificationSettingsToggleVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM NotificationSettingsToggleVM) {
        this.mNotificationSettingsToggleVM = NotificationSettingsToggleVM;
        synchronized(this) {
            // Flag 0x2 makes the next pass reread both the title and the value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.NotificationSettingsToggleVM);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            // 0x4 falls in none of the masks in executeBindings, because the handler is read only
            // when a click arrives; the rebind it triggers touches no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ItemClickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationSettingsToggleVMValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationSettingsToggleVMValue(androidx.databinding.ObservableField<java.lang.Boolean> NotificationSettingsToggleVMValue, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks flag 0x1.
        // Returning true makes the base class schedule a rebind.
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
            // Taking a snapshot and clearing the flags under the lock means any change made during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM notificationSettingsToggleVM = mNotificationSettingsToggleVM;
        java.lang.String notificationSettingsToggleVMTitle = null;
        java.lang.Boolean notificationSettingsToggleVMValueGet = null;
        boolean notificationSettingsToggleVMValueGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> notificationSettingsToggleVMValue = null;

        // Mask 0xb is 0x1|0x2|0x8: the value changed, the model was replaced, or a full rebind.
        // Example: after only the field changes, dirtyFlags is 0x1, so 0x1&0xb is non-zero and the
        // value is reread, but 0x1&0xa is 0 and the title read is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (notificationSettingsToggleVM != null) {
                    if ((dirtyFlags & 0xaL) != 0) {
                        // read NotificationSettingsToggleVM.title
                        notificationSettingsToggleVMTitle = notificationSettingsToggleVM.title;
                    }
                    // read NotificationSettingsToggleVM.value
                    notificationSettingsToggleVMValue = notificationSettingsToggleVM.value;
                }
                // Moves observation slot 0 to the current model's value field, so that a later set
                // on it reaches onFieldChange. This runs even when the model is null.
                updateRegistration(0, notificationSettingsToggleVMValue);


                // A missing field and a null content both end as unchecked, because safeUnbox
                // turns null into false.
                if (notificationSettingsToggleVMValue != null) {
                    // read NotificationSettingsToggleVM.value.get()
                    notificationSettingsToggleVMValueGet = notificationSettingsToggleVMValue.get();
                }


                // read safeUnbox(NotificationSettingsToggleVM.value.get())
                notificationSettingsToggleVMValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(notificationSettingsToggleVMValueGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Reached when the model was replaced or on a full rebind; a null model sets a null
            // title.
            this.mboundView0.setTitle(notificationSettingsToggleVMTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full rebind. The plain checked-change listener is
            // null, and only the inverse listener reports toggles.
            this.mboundView0.setOnClickListener(mCallback11);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchView, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchViewandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // This also runs after the inverse listener wrote the field; setChecked then meets the
            // state the view already has.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchView, notificationSettingsToggleVMValueGetBoolean);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // NotificationSettingsToggleVM
        ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM notificationSettingsToggleVM = mNotificationSettingsToggleVM;
        // ItemClickHandler != null
        boolean ItemClickHandlerOnItemClickJavaLangObjectNull = false;
        // ItemClickHandler
        ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler = mItemClickHandler;



        // The handler and the model are copied to locals first. With no handler the click does
        // nothing, and a null model is passed on as it is.
        ItemClickHandlerOnItemClickJavaLangObjectNull = (itemClickHandler) != (null);
        if (ItemClickHandlerOnItemClickJavaLangObjectNull) {


            itemClickHandler.onItemClick(notificationSettingsToggleVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NotificationSettingsToggleVM.value
        flag 1 (0x2L): NotificationSettingsToggleVM
        flag 2 (0x4L): ItemClickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
