/*
 * Gives typed access to the binding of attachment_upload_card_list_item. inflate builds a new tree
 * from the layout and bind wraps an existing one. Both go through deprecated overloads that take a
 * component; the plain ones pass DataBindingUtil's default component. The layout id then lets
 * ViewDataBinding create the concrete binding for this layout.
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
 * generated: binding of the layout attachment_upload_card_list_item; it binds no variables.
 */
public abstract class AttachmentUploadCardListItemBinding extends ViewDataBinding {

    /**
     * Passes the observed-field count to the base class; the concrete binding passes 0.
     */
    protected AttachmentUploadCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AttachmentUploadCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentUploadCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root affects only the new view's layout parameters and does
        // not receive the view.
        return ViewDataBinding.<AttachmentUploadCardListItemBinding>inflateInternal(inflater, R.layout.attachment_upload_card_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static AttachmentUploadCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentUploadCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent, so the caller adds it and sets its layout
        // parameters.
        return ViewDataBinding.<AttachmentUploadCardListItemBinding>inflateInternal(inflater, R.layout.attachment_upload_card_list_item, null, false, component);
    }

    public static AttachmentUploadCardListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentUploadCardListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from attachment_upload_card_list_item; otherwise the returned binding
        // is of another type and this cast throws.
        return (AttachmentUploadCardListItemBinding) bind(component, view, R.layout.attachment_upload_card_list_item);
    }
}
