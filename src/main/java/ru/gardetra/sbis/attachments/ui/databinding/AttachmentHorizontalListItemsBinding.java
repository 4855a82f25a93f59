/*
 * Gives typed access to the binding of attachment_horizontal_list_items. Two inflate paths create
 * the views: one with a parent and an attach choice, and one with neither. Two bind paths wrap an
 * existing view. In each case the plain overload fills in DataBindingUtil's default component and
 * calls the deprecated one, which passes this layout's id to ViewDataBinding to get the matching
 * concrete binding.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.R;

/**
 * generated: binding of the layout attachment_horizontal_list_items; it binds no variables.
 */
public abstract class AttachmentHorizontalListItemsBinding extends ViewDataBinding {

    /**
     * Forwards the count of observed fields; the concrete class for this layout passes 0.
     */
    protected AttachmentHorizontalListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AttachmentHorizontalListItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentHorizontalListItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The attach choice follows LayoutInflater: root gets the view only when attachToRoot is
        // true, and otherwise only lends its layout parameters.
        return ViewDataBinding.<AttachmentHorizontalListItemsBinding>inflateInternal(inflater, R.layout.attachment_horizontal_list_items, root, attachToRoot, component);
    }

    @NonNull
    public static AttachmentHorizontalListItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentHorizontalListItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used here, so the caller must supply layout parameters when adding the
        // result.
        return ViewDataBinding.<AttachmentHorizontalListItemsBinding>inflateInternal(inflater, R.layout.attachment_horizontal_list_items, null, false, component);
    }

    public static AttachmentHorizontalListItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentHorizontalListItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from attachment_horizontal_list_items for this cast to
        // succeed.
        return (AttachmentHorizontalListItemsBinding) bind(component, view, R.layout.attachment_horizontal_list_items);
    }
}
