/*
 * Binds the quick reply row layout. It exposes the row's two text views and holds a
 * QuickReplyViewModelBindingModel variable, which a subclass applies through setViewModel. The
 * static inflate and bind overloads without a component delegate to those that take one, passing
 * DataBindingUtil.getDefaultComponent(). All of them resolve the layout id
 * R.layout.communicator_crm_quick_reply_item.
 */
package ru.gardetra.sbis.communicator.crm.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator.crm.conversation.R;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyViewModelBindingModel;

/**
 * generated: binding of the layout communicator_crm_quick_reply_item; it binds the row's viewModel.
 */
public abstract class CommunicatorCrmQuickReplyItemBinding extends ViewDataBinding {

    /**
     * The text views from the layout, assigned once in the constructor and not reassigned after
     * that.
     */
    @NonNull
    public final TextView communicatorCrmQuickReplyText;

    @NonNull
    public final TextView communicatorCrmQuickReplyPath;

    /**
     * The current row model, returned as stored by getViewModel. It is null until a subclass
     * stores one.
     */
    @Bindable
    protected QuickReplyViewModelBindingModel mViewModel;

    /**
     * The subclass constructor passes the text view first and the path view second. Swapping the
     * arguments would swap the two fields.
     */
    protected CommunicatorCrmQuickReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView communicatorCrmQuickReplyText, TextView communicatorCrmQuickReplyPath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communicatorCrmQuickReplyText = communicatorCrmQuickReplyText;
        this.communicatorCrmQuickReplyPath = communicatorCrmQuickReplyPath;
    }

    /**
     * Abstract, so the implementing subclass decides how the model reaches the text views.
     */
    public abstract void setViewModel(@Nullable QuickReplyViewModelBindingModel viewModel);

    @Nullable
    public QuickReplyViewModelBindingModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CommunicatorCrmQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component and resolves the quick reply layout through the
        // four-argument overload.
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
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return ViewDataBinding.<CommunicatorCrmQuickReplyItemBinding>inflateInternal(inflater, R.layout.communicator_crm_quick_reply_item, null, false, component);
    }

    public static CommunicatorCrmQuickReplyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunicatorCrmQuickReplyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of the quick reply layout, since the binding is
        // looked up by that layout id.
        return (CommunicatorCrmQuickReplyItemBinding) bind(component, view, R.layout.communicator_crm_quick_reply_item);
    }
}
