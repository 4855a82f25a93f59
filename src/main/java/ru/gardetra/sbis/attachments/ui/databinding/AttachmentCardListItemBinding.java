/*
 * Gives typed access to the binding of the attachment_card_list_item layout. The inflate overloads
 * create a fresh view tree and bind it, while bind wraps a tree that already exists. Plain
 * overloads delegate to their deprecated counterparts using DataBindingUtil's default component,
 * and the deprecated ones pass this layout's id to ViewDataBinding, which returns the concrete
 * binding.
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
 * generated: binding of the layout attachment_card_list_item; it binds no variables.
 */
public abstract class AttachmentCardListItemBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observed fields; 0 for the implementation of this layout.
     */
    protected AttachmentCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AttachmentCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component is the one last set through DataBindingUtil.setDefaultComponent,
        // or null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The inflated root is added to root only if attachToRoot is true; otherwise root only
        // shapes its layout parameters.
        return ViewDataBinding.<AttachmentCardListItemBinding>inflateInternal(inflater, R.layout.attachment_card_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static AttachmentCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentCardListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the view somewhere
        // itself.
        return ViewDataBinding.<AttachmentCardListItemBinding>inflateInternal(inflater, R.layout.attachment_card_list_item, null, false, component);
    }

    public static AttachmentCardListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentCardListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from attachment_card_list_item; another layout's binding
        // would fail this cast.
        return (AttachmentCardListItemBinding) bind(component, view, R.layout.attachment_card_list_item);
    }
}
