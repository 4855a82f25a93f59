/*
 * Typed entry points for inflating the attachments_encryption_participant layout or binding to an
 * existing view of it through data binding, with no variables. Calls without a component get
 * DataBindingUtil's default one and forward to the deprecated overloads. Those overloads call
 * inflateInternal or the library's bind with this layout's id and cast the result to this type.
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
 * generated: binding of the layout attachments_encryption_participant; it binds no variables.
 */
public abstract class AttachmentsEncryptionParticipantBinding extends ViewDataBinding {

    /**
     * Forwards _localFieldCount to the base class; the implementation that is shown passes 0.
     */
    protected AttachmentsEncryptionParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AttachmentsEncryptionParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component and forwards to the next overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentsEncryptionParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed on as they are; even when not attaching, a non-null
        // root shapes the layout parameters of the new view.
        return ViewDataBinding.<AttachmentsEncryptionParticipantBinding>inflateInternal(inflater, R.layout.attachments_encryption_participant, root, attachToRoot, component);
    }

    @NonNull
    public static AttachmentsEncryptionParticipantBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AttachmentsEncryptionParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view comes back detached and without parent-derived
        // layout parameters.
        return ViewDataBinding.<AttachmentsEncryptionParticipantBinding>inflateInternal(inflater, R.layout.attachments_encryption_participant, null, false, component);
    }

    public static AttachmentsEncryptionParticipantBinding bind(@NonNull View view) {
        // Supplies the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AttachmentsEncryptionParticipantBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast needs view to be the root of attachments_encryption_participant.
        return (AttachmentsEncryptionParticipantBinding) bind(component, view, R.layout.attachments_encryption_participant);
    }
}
