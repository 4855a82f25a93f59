/*
 * Declares the view references of the reassign comment layout and the static ways to get a binding
 * for it. inflate builds the view tree from the layout resource, while bind wraps a view that is
 * already inflated. Each overload without a component argument delegates to its deprecated twin,
 * passing DataBindingUtil's default component. ViewDataBinding then returns the concrete subclass.
 */
package ru.gardetra.sbis.communicator.crm.conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.communicator.crm.conversation.R;

/**
 * generated: binding of the layout communicator_crm_reassign_comment_fragment: the comment field and the reassign
 * button; it binds no variables.
 */
public abstract class CommunicatorCrmReassignCommentFragmentBinding extends ViewDataBinding {

    @NonNull
    public final EditText crmReassignComment;

    @NonNull
    public final Button crmReassignButton;

    /**
     * _localFieldCount sizes the observer slots in ViewDataBinding; the implementation passes 0.
     */
    protected CommunicatorCrmReassignCommentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText crmReassignComment, Button crmReassignButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crmReassignComment = crmReassignComment;
        this.crmReassignButton = crmReassignButton;
    }

    @NonNull
    public static CommunicatorCrmReassignCommentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunicatorCrmReassignCommentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the new view is left
        // detached, as with LayoutInflater.
        return ViewDataBinding.<CommunicatorCrmReassignCommentFragmentBinding>inflateInternal(inflater, R.layout.communicator_crm_reassign_comment_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static CommunicatorCrmReassignCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunicatorCrmReassignCommentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no parent layout params and is not attached.
        return ViewDataBinding.<CommunicatorCrmReassignCommentFragmentBinding>inflateInternal(inflater, R.layout.communicator_crm_reassign_comment_fragment, null, false, component);
    }

    public static CommunicatorCrmReassignCommentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunicatorCrmReassignCommentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout id.
        return (CommunicatorCrmReassignCommentFragmentBinding) bind(component, view, R.layout.communicator_crm_reassign_comment_fragment);
    }
}
