/*
 * Builds the selector binding. mapBindings fills six slots: the root FrameLayout at 0, and the
 * container and four pickers at 1 to 5 by id. The constructor casts each slot into the parent's
 * fields. With no variables and no observed fields, invalidateAll sets one dirty bit,
 * hasPendingBindings reports it and executeBindings only clears it. Picker values are therefore
 * left entirely to the code that uses the fields.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * generated: binding of the layout notification_settings_notify_interval_selector; views by id, no variables.
 */
public class NotificationSettingsNotifyIntervalSelectorBindingImpl extends NotificationSettingsNotifyIntervalSelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 here must agree with the bindings[] casts in the private constructor; a
        // mismatch throws ClassCastException or binds the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.notification_settings.R.id.selector_container, 1);
        sViewsWithIds.put(ru.gardetra.sbis.notification_settings.R.id.start_hours_picker, 2);
        sViewsWithIds.put(ru.gardetra.sbis.notification_settings.R.id.start_minutes_picker, 3);
        sViewsWithIds.put(ru.gardetra.sbis.notification_settings.R.id.end_hours_picker, 4);
        sViewsWithIds.put(ru.gardetra.sbis.notification_settings.R.id.end_minute_picker, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NotificationSettingsNotifyIntervalSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsNotifyIntervalSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so the parent sets up no observers.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker) bindings[2]
            , (ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker) bindings[3]
            , (ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker) bindings[4]
            , (ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: it only records that a pass is due, since no view depends on
                // data.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Only the base records the owner; there is no included binding here to pass it to.
        super.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever marks this binding dirty.
        switch (localFieldId) {

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
