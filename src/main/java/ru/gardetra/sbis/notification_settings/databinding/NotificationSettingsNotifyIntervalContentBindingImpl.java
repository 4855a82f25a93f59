/*
 * Builds the content binding from a six-slot array that mapBindings fills with the root, four
 * views mapped by id and the included selector binding, then hands the slots to the parent
 * constructor. The selector is registered as a contained binding. Invalidation, pending checks,
 * lifecycle owner and rebinds are all forwarded to it. This binding's own dirty flags only decide
 * when executeBindings runs, and that method's only work is to execute the selector's bindings.
 */
package ru.gardetra.sbis.notification_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * generated: binding of the layout notification_settings_notify_interval_content; views by id, included layouts as contained bindings, no variables.
 */
public class NotificationSettingsNotifyIntervalContentBindingImpl extends NotificationSettingsNotifyIntervalContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 header, 2 variant list, 3 separator, 4 the included selector, 5
        // gradient. The include is registered under index 0, the root, as its parent.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"notification_settings_notify_interval_selector"},
            new int[] {4},
            new int[] {ru.gardetra.sbis.notification_settings.R.layout.notification_settings_notify_interval_selector});
        // Each id's slot number must match the index cast in the private constructor, or a
        // ClassCastException or wrong view results.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.notification_settings.R.id.header_view, 1);
        sViewsWithIds.put(ru.gardetra.sbis.notification_settings.R.id.notify_interval_variant_list, 2);
        sViewsWithIds.put(ru.gardetra.sbis.notification_settings.R.id.notify_interval_separator, 3);
        sViewsWithIds.put(ru.gardetra.sbis.notification_settings.R.id.notify_interval_gradient, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationSettingsNotifyIntervalContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsNotifyIntervalContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot that onFieldChange handles as local field 0, the
        // selector.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsNotifyIntervalSelectorBinding) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the selector as a child binding, so its rebind is driven from this binding's
        // executeBindings.
        setContainedBinding(this.notifyIntervalSelector);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it and only forces one full pass; bit 0x1 is kept
                // for changes in the selector.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too keeps both levels in step, so the next pass refreshes the
        // selector as well.
        notifyIntervalSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind still pending in the selector counts as pending here, so flushing this binding
        // also flushes the child.
        if (notifyIntervalSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes the same lifecycle owner as this one.
        notifyIntervalSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotifyIntervalSelector((ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsNotifyIntervalSelectorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotifyIntervalSelector(ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsNotifyIntervalSelectorBinding NotifyIntervalSelector, int fieldId) {
        // Only a whole-binding change (_all) sets bit 0x1 and returns true; any other field id is
        // ignored and returns false.
        if (fieldId == ru.gardetra.sbis.notification_settings.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the selector's pending bindings in the same pass; there are no views of its own
        // to update.
        executeBindingsOn(notifyIntervalSelector);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notifyIntervalSelector
        flag 1 (0x2L): null
    flag mapping end*/
}
