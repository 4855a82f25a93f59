/*
 * Base data binding type for the attachments_change_access_right_fragment layout. Its static
 * methods either inflate the layout or attach a binding to a view already inflated from it.
 * Overloads without a component pass DataBindingUtil's default component, and the deprecated ones
 * take the component explicitly. All paths end in ViewDataBinding's inflateInternal or bind with
 * R.layout.attachments_change_access_right_fragment, which lets the data binding library create
 * the concrete binding for this layout.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.R;

/**
 * generated: binding of the layout attachments_change_access_right_fragment; it binds no variables.
 */
public abstract class AttachmentsChangeAccessRightFragmentBinding extends ViewDataBinding {

    protected AttachmentsChangeAccessRightFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AttachmentsChangeAccessRightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentsChangeAccessRightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AttachmentsChangeAccessRightFragmentBinding>inflateInternal(inflater, R.layout.attachments_change_access_right_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AttachmentsChangeAccessRightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentsChangeAccessRightFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached root without a parent's layout params, and the
        // caller attaches it later.
        return ViewDataBinding.<AttachmentsChangeAccessRightFragmentBinding>inflateInternal(inflater, R.layout.attachments_change_access_right_fragment, null, false, component);
    }

    public static AttachmentsChangeAccessRightFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsChangeAccessRightFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding class is chosen by layout id, so the cast holds only for a view inflated
        // from this layout.
        return (AttachmentsChangeAccessRightFragmentBinding) bind(component, view, R.layout.attachments_change_access_right_fragment);
    }
}
