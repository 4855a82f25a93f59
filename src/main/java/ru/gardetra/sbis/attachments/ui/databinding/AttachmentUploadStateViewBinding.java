/*
 * Gives typed access to the binding of the attachment_upload_state_view layout. Callers either
 * inflate that layout through the inflate overloads or bind a tree already built from it. Each
 * plain overload calls its deprecated twin with DataBindingUtil's default component. The twin
 * passes the layout id to ViewDataBinding, which picks and constructs the concrete binding.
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
 * generated: binding of the layout attachment_upload_state_view; it binds no variables.
 */
public abstract class AttachmentUploadStateViewBinding extends ViewDataBinding {

    /**
     * Receives the count of observed fields; the concrete binding for this layout sends 0.
     */
    protected AttachmentUploadStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AttachmentUploadStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent and is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentUploadStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root gets the inflated view only when attachToRoot is true; otherwise it only supplies
        // layout parameters.
        return ViewDataBinding.<AttachmentUploadStateViewBinding>inflateInternal(inflater, R.layout.attachment_upload_state_view, root, attachToRoot, component);
    }

    @NonNull
    public static AttachmentUploadStateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentUploadStateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so layout parameters are set by whoever adds the view.
        return ViewDataBinding.<AttachmentUploadStateViewBinding>inflateInternal(inflater, R.layout.attachment_upload_state_view, null, false, component);
    }

    public static AttachmentUploadStateViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentUploadStateViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from attachment_upload_state_view; the cast fails for
        // other layouts.
        return (AttachmentUploadStateViewBinding) bind(component, view, R.layout.attachment_upload_state_view);
    }
}
