/*
 * Binds a settings row to a model that exposes a title, a subtitle, a subtitle flag and an
 * observable switch value, and routes two kinds of click out of the row. Setters and the observed
 * value field record changes as bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under a lock and updates only the views whose inputs changed. A user toggle
 * is written back into the model's value field by an inverse listener. A click on the whole row
 * goes to the item click handler, and a click on the switch goes to the toggle handler with the
 * model's action and current value.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import ru.gardetra.sbis.notification_settings.BR;
import ru.gardetra.sbis.notification_settings.R;
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsWithNestedVM;

/**
 * Implements the callback listener so that both click callbacks arrive in
 * _internalCallbackOnClick, told apart by source id.
 */
public class NotificationSettingsItemWithNestedBindingImpl extends NotificationSettingsItemWithNestedBinding implements ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow is found by view id and stored at index 4. The other four views are
        // matched through binding tags to indexes 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_screen_arrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback8 carries source id 1 (row click) and mCallback9 carries source id 2 (switch
     * click). They are created once in the constructor and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // listeners
    private InverseBindingListener settingsScreenSwitchViewandroidCheckedAttrChanged = new InverseBindingListener() {
        // Writes the switch's checked state into the model's value field whenever the view reports
        // a change. A null model or a null field drops the change. A real change to the field then
        // marks flag 0x1 through onFieldChange.
        @Override
        public void onChange() {
            // Inverse of NotificationSettingsWithNestedVM.value.get()
            //         is vm.getValue().set((boolean) Value)
            boolean Value = settingsScreenSwitchView.isChecked();
            // vm
            NotificationSettingsWithNestedVM vm = mNotificationSettingsWithNestedVM;
            // vm.getValue()
            ObservableField<Boolean> vmValue = null;
            // vm.getValue() != null
            boolean vmValueJavaLangObjectNull = false;

            if (vm != null) {
                // vm.getValue()
                vmValue = vm.getValue();

                vmValueJavaLangObjectNull = (vmValue) != (null);
                if (vmValueJavaLangObjectNull) {
                    vmValue.set((boolean) (Value));
                }
            }
        }
    };

    public NotificationSettingsItemWithNestedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the switch, 2 the title, 3 the subtitle and 4 the arrow,
        // matching the casts passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsItemWithNestedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is declared: slot 0, the model's value field.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.sbis_switch.SbisSwitchView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The arrow was found by id and carries no binding tag, so only the tagged views are
        // cleared here.
        this.settingsScreenSwitchView.setTag(null);
        this.settingsSubtitle.setTag(null);
        this.settingsTitle.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback9 = new ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener(this, 2);
        mCallback8 = new ru.gardetra.sbis.notification_settings.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit 0x10 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both masks 0x19 and 0x18 and alone triggers listener setup, so
                // assigning it instead of or-ing it is enough.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the handler bits 0x2 and 0x4, even though they select
            // no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; each recognised id goes through
        // its typed setter so that the dirty bit is set.
        boolean variableSet = true;
        if (BR.NotificationSettingsWithNestedVM == variableId) {
            setNotificationSettingsWithNestedVM((ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsWithNestedVM) variable);
        }
        else if (BR.ToggleHandler == variableId) {
            setToggleHandler((ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter.ToggleTypeHandler) variable);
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
    public void setNotificationSettingsWithNestedVM(@Nullable ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsWithNestedVM NotificationSettingsWithNestedVM) {
        this.mNotificationSettingsWithNestedVM = NotificationSettingsWithNestedVM;
        synchronized(this) {
            // 0x8 lies in both masks 0x19 and 0x18, so a new model rereads the texts, the subtitle
            // flag and the value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.NotificationSettingsWithNestedVM);
        super.requestRebind();
    }
    @Override
    public void setToggleHandler(@Nullable ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter.ToggleTypeHandler ToggleHandler) {
        this.mToggleHandler = ToggleHandler;
        synchronized(this) {
            // 0x4 and 0x2 fall in none of the masks in executeBindings, because both handlers are
            // read only when a click arrives. The pass they trigger touches no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ToggleHandler);
        super.requestRebind();
    }
    @Override
    public void setItemClickHandler(@Nullable ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler ItemClickHandler) {
        this.mItemClickHandler = ItemClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ItemClickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationSettingsWithNestedVMValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationSettingsWithNestedVMValue(androidx.databinding.ObservableField<java.lang.Boolean> NotificationSettingsWithNestedVMValue, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks 0x1.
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
            // Taking a snapshot and clearing the flags under the lock means changes made while
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationSettingsWithNestedVMTitle = null;
        boolean notificationSettingsWithNestedVMHasSubtitle = false;
        ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsWithNestedVM notificationSettingsWithNestedVM = mNotificationSettingsWithNestedVM;
        int notificationSettingsWithNestedVMHasSubtitleViewVISIBLEViewGONE = 0;
        java.lang.Boolean notificationSettingsWithNestedVMValueGet = null;
        boolean notificationSettingsWithNestedVMValueGetBoolean = false;
        java.lang.String notificationSettingsWithNestedVMSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> notificationSettingsWithNestedVMValue = null;

        // 0x19 is 0x1|0x8|0x10. Example: after only the value field changes, dirtyFlags is 0x1, so
        // 0x1&0x19 is non-zero and the value is reread, but 0x1&0x18 is 0 and the texts are left
        // as they are.
        if ((dirtyFlags & 0x19L) != 0) {



                if (notificationSettingsWithNestedVM != null) {
                    // The texts and the subtitle flag are read only when the model was replaced or
                    // on a full rebind.
                    if ((dirtyFlags & 0x18L) != 0) {
                        // read NotificationSettingsWithNestedVM.title
                        notificationSettingsWithNestedVMTitle = notificationSettingsWithNestedVM.getTitle();
                        // read NotificationSettingsWithNestedVM.subtitle
                        notificationSettingsWithNestedVMSubtitle = notificationSettingsWithNestedVM.getSubtitle();
                        // read NotificationSettingsWithNestedVM.hasSubtitle
                        notificationSettingsWithNestedVMHasSubtitle = notificationSettingsWithNestedVM.hasSubtitle();
                    }
                    // read NotificationSettingsWithNestedVM.value
                    notificationSettingsWithNestedVMValue = notificationSettingsWithNestedVM.getValue();
                }
                // Moves observation slot 0 to the current model's value field, so that a later set
                // reaches onFieldChange. This runs even when the model is null.
                updateRegistration(0, notificationSettingsWithNestedVMValue);


                // A missing field and a null content both end as unchecked, because safeUnbox
                // turns null into false.
                if (notificationSettingsWithNestedVMValue != null) {
                    // read NotificationSettingsWithNestedVM.value.get()
                    notificationSettingsWithNestedVMValueGet = notificationSettingsWithNestedVMValue.get();
                }


                // read safeUnbox(NotificationSettingsWithNestedVM.value.get())
                notificationSettingsWithNestedVMValueGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(notificationSettingsWithNestedVMValueGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Bits 0x40 and 0x20 record which branch the subtitle flag took. The visibility
                // itself is computed straight from the flag on the next line.
                if((dirtyFlags & 0x18L) != 0) {
                    if(notificationSettingsWithNestedVMHasSubtitle) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read notificationSettingsWithNestedVM.hasSubtitle() ? View.VISIBLE : View.GONE
                notificationSettingsWithNestedVMHasSubtitleViewVISIBLEViewGONE = ((notificationSettingsWithNestedVMHasSubtitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // On a full rebind the row and the switch each get their own click callback, and the
            // switch also gets the inverse listener instead of a plain checked-change listener.
            this.mboundView0.setOnClickListener(mCallback8);
            this.settingsScreenSwitchView.setOnClickListener(mCallback9);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.settingsScreenSwitchView, (android.widget.CompoundButton.OnCheckedChangeListener)null, settingsScreenSwitchViewandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // After a user toggle, the inverse listener has already set the field, so this sets
            // the view to the state it already shows.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingsScreenSwitchView, notificationSettingsWithNestedVMValueGetBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The subtitle text is set even when it is hidden, so that showing it later needs no
            // extra read.
            this.settingsSubtitle.setText(notificationSettingsWithNestedVMSubtitle);
            this.settingsSubtitle.setVisibility(notificationSettingsWithNestedVMHasSubtitleViewVISIBLEViewGONE);
            this.settingsTitle.setText(notificationSettingsWithNestedVMTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the row click and id 2 is the switch click; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // NotificationSettingsWithNestedVM
                ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsWithNestedVM notificationSettingsWithNestedVM = mNotificationSettingsWithNestedVM;
                // ItemClickHandler != null
                boolean ItemClickHandlerOnItemClickJavaLangObjectNull = false;
                // ItemClickHandler
                ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler itemClickHandler = mItemClickHandler;



                // With no item click handler the row click does nothing; a null model is passed on
                // as it is.
                ItemClickHandlerOnItemClickJavaLangObjectNull = (itemClickHandler) != (null);
                if (ItemClickHandlerOnItemClickJavaLangObjectNull) {


                    itemClickHandler.onItemClick(notificationSettingsWithNestedVM);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // NotificationSettingsWithNestedVM != null
                boolean notificationSettingsWithNestedVMJavaLangObjectNull = false;
                // NotificationSettingsWithNestedVM.getValue().get()
                boolean notificationSettingsWithNestedVmValueGet = false;
                // ToggleHandler
                ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter.ToggleTypeHandler toggleHandler = mToggleHandler;
                // NotificationSettingsWithNestedVM
                ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsWithNestedVM notificationSettingsWithNestedVM = mNotificationSettingsWithNestedVM;
                // ToggleHandler != null && NotificationSettingsWithNestedVM != null
                boolean ToggleHandlerJavaLangObjectNullNotificationSettingsWithNestedVmJavaLangObjectNull = false;
                // NotificationSettingsWithNestedVM.getToggleAction()
                ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTypeAction notificationSettingsWithNestedVmGetToggleAction = null;
                // NotificationSettingsWithNestedVM.getValue()
                androidx.databinding.ObservableField<java.lang.Boolean> notificationSettingsWithNestedVmValue = null;
                // NotificationSettingsWithNestedVM.getValue() != null
                boolean notificationSettingsWithNestedVmValueJavaLangObjectNull = false;

                // The toggle handler is called only when the model, the handler and the value
                // field are all non-null; otherwise the switch click is dropped.
                notificationSettingsWithNestedVMJavaLangObjectNull = (notificationSettingsWithNestedVM) != (null);
                if (notificationSettingsWithNestedVMJavaLangObjectNull) {

                    ToggleHandlerJavaLangObjectNullNotificationSettingsWithNestedVmJavaLangObjectNull = (toggleHandler) != (null);
                    if (ToggleHandlerJavaLangObjectNullNotificationSettingsWithNestedVmJavaLangObjectNull) {


                        notificationSettingsWithNestedVmGetToggleAction = notificationSettingsWithNestedVM.getToggleAction();
                        notificationSettingsWithNestedVmValue = notificationSettingsWithNestedVM.getValue();

                        notificationSettingsWithNestedVmValueJavaLangObjectNull = (notificationSettingsWithNestedVmValue) != (null);
                        if (notificationSettingsWithNestedVmValueJavaLangObjectNull) {



                            // The value is read at click time from the model's field, which the
                            // inverse listener keeps in line with the switch's checked state.
                            notificationSettingsWithNestedVmValueGet = notificationSettingsWithNestedVmValue.get().booleanValue();


                            // Passes the model's toggle action together with that value, so the
                            // handler learns which setting changed and its new state.
                            toggleHandler.onTypeToggle(notificationSettingsWithNestedVmGetToggleAction, notificationSettingsWithNestedVmValueGet);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NotificationSettingsWithNestedVM.value
        flag 1 (0x2L): ItemClickHandler
        flag 2 (0x4L): ToggleHandler
        flag 3 (0x8L): NotificationSettingsWithNestedVM
        flag 4 (0x10L): null
        flag 5 (0x20L): NotificationSettingsWithNestedVM.hasSubtitle ? View.VISIBLE : View.GONE
        flag 6 (0x40L): NotificationSettingsWithNestedVM.hasSubtitle ? View.VISIBLE : View.GONE
    flag mapping end*/
}
