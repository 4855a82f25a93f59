package ru.gardetra.sbis.communicator.crm.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator.crm.conversation.R;

/**
 * generated: binding of the layout communicator_crm_quick_reply_item; it binds no variables.
 */
public abstract class CommunicatorCrmQuickReplyItemBinding extends ViewDataBinding {

    protected CommunicatorCrmQuickReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CommunicatorCrmQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunicatorCrmQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommunicatorCrmQuickReplyItemBinding>inflateInternal(inflater, R.layout.communicator_crm_quick_reply_item, root, attachToRoot, component);
    }

    @NonNull
    public static CommunicatorCrmQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunicatorCrmQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommunicatorCrmQuickReplyItemBinding>inflateInternal(inflater, R.layout.communicator_crm_quick_reply_item, null, false, component);
    }

    public static CommunicatorCrmQuickReplyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunicatorCrmQuickReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommunicatorCrmQuickReplyItemBinding) bind(component, view, R.layout.communicator_crm_quick_reply_item);
    }
}
