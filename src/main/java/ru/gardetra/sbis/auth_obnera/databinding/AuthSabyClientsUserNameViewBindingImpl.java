/*
 * Keeps the name field in step with a UserViewModel through three LiveData values. name sets the
 * edit text's text, nameErrorVisible goes to setErrorVisible on the text input layout, and
 * isInputEnabled sets whether the edit text is enabled. Changes only set bits in mDirtyFlags (0x1
 * name, 0x2 error visibility, 0x4 enabled, 0x8 model, 0x10 full invalidate) and request a rebind;
 * executeBindings later reads and clears those bits and applies the values. Typing travels the
 * other way, through an inverse listener that writes into the model's name.
 */
package ru.gardetra.sbis.auth_obnera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.auth_obnera.BR;
import ru.gardetra.sbis.auth_obnera.R;

public class AuthSabyClientsUserNameViewBindingImpl extends AuthSabyClientsUserNameViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when the edit text changes and copies its text into model.getName(); it does nothing if
     * no model is bound or the model has no name LiveData.
     */
    private androidx.databinding.InverseBindingListener authSabyClientsUserNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authSabyClientsUserNameInput);
            ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel model = mModel;
            if (model != null && model.getName() != null) {
                model.getName().setValue(callbackArg_0);
            }
        }
    };

    public AuthSabyClientsUserNameViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 gives mapBindings three slots, with the root layout at 0, the text input
        // layout at 1 and the edit text at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthSabyClientsUserNameViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.authSabyClientsUserNameField.setTag(null);
        this.authSabyClientsUserNameInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. 0x10 alone still passes the 0x1f
                // test in executeBindings, so every view is refreshed and the text watcher is
                // reattached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 marks the model variable; it lies inside 0x1f, so the next pass re-reads all
            // three LiveData from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
                // Local fields 0 to 2 are the name, error-visibility and enabled LiveData
                // registered in executeBindings. Only a BR._all change sets the matching bit; for
                // example, field 1 sets 1L << 1 = 0x2.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= (1L << localFieldId);
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so a change that arrives during
            // the pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNameGetValue = null;
        java.lang.Boolean modelNameErrorVisibleGetValue = null;
        java.lang.Boolean modelIsInputEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelNameErrorVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsInputEnabled = null;
        ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel model = mModel;
        if ((dirtyFlags & 0x1fL) != 0) {
            if (model != null) {
                modelName = model.getName();
                modelNameErrorVisible = model.getNameErrorVisible();
                modelIsInputEnabled = model.isInputEnabled();
            }
            // Registration is refreshed for all three slots on every pass, with null when there is
            // no model.
            updateLiveDataRegistration(0, modelName);
            updateLiveDataRegistration(1, modelNameErrorVisible);
            updateLiveDataRegistration(2, modelIsInputEnabled);
            if (modelName != null) {
                modelNameGetValue = modelName.getValue();
            }
            if (modelNameErrorVisible != null) {
                modelNameErrorVisibleGetValue = modelNameErrorVisible.getValue();
            }
            if (modelIsInputEnabled != null) {
                modelIsInputEnabledGetValue = modelIsInputEnabled.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSabyClientsUserNameInput, modelNameGetValue);
            // safeUnbox turns a null Boolean into false. For example, with no model,
            // setErrorVisible gets false and setEnabled below gets false, which disables the
            // input.
            ru.gardetra.sbis.login.obnera.auth.util.BindingAdaptersKt.setErrorVisible(this.authSabyClientsUserNameField, androidx.databinding.ViewDataBinding.safeUnbox(modelNameErrorVisibleGetValue));
            this.authSabyClientsUserNameInput.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(modelIsInputEnabledGetValue));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidate; the null before, on and after callbacks leave
            // just the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authSabyClientsUserNameInput, null, null, null, authSabyClientsUserNameInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
