/*
 * Static factories either inflate communicator_support_channel_list_item or wrap an already
 * inflated view as this binding type. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with R.layout.communicator_support_channel_list_item and
 * types or casts the result. The constructor only forwards to ViewDataBinding.
 */
package ru.gardetra.sbis.communicator_support_channel_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator_support_channel_list.R;

/**
 * generated: binding of the layout communicator_support_channel_list_item; it binds no variables.
 */
public abstract class CommunicatorSupportChannelListItemBinding extends ViewDataBinding {

    protected CommunicatorSupportChannelListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CommunicatorSupportChannelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunicatorSupportChannelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot go to the inflater as given, unlike the single-inflater overload
        // below, which fixes them to null and false.
        return ViewDataBinding.<CommunicatorSupportChannelListItemBinding>inflateInternal(inflater, R.layout.communicator_support_channel_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static CommunicatorSupportChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunicatorSupportChannelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent is null and attachToRoot false, so the returned root is not attached to any
        // container.
        return ViewDataBinding.<CommunicatorSupportChannelListItemBinding>inflateInternal(inflater, R.layout.communicator_support_channel_list_item, null, false, component);
    }

    public static CommunicatorSupportChannelListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunicatorSupportChannelListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data-binding runtime pick the binding class for this view; the
        // result is cast to this type.
        return (CommunicatorSupportChannelListItemBinding) bind(component, view, R.layout.communicator_support_channel_list_item);
    }
}
