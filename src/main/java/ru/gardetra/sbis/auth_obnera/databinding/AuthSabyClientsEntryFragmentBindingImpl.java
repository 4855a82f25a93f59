/*
 * Concrete binding for the entry-fragment layout, whose only data job is to pass its
 * EntryViewModel down to the included entry-view binding. setModel marks bit 0x1 and schedules a
 * rebind, and invalidateAll marks bit 0x2 and also invalidates the child. Either bit makes
 * executeBindings hand the current model to the child and then run the child's pending bindings in
 * the same pass. Pending state and the lifecycle owner are shared with the child.
 */
package ru.gardetra.sbis.auth_obnera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.auth_obnera.BR;
import ru.gardetra.sbis.auth_obnera.R;

public class AuthSabyClientsEntryFragmentBindingImpl extends AuthSabyClientsEntryFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root FrameLayout in slot 0 and the include in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Within the view in slot 0, the include tagged "auth_obnera_entry_view" becomes slot 1,
        // with its own binding.
        sIncludes.setIncludes(0, 
            new String[] {"auth_obnera_entry_view"},
            new int[] {1},
            new int[] {R.layout.auth_obnera_entry_view});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AuthSabyClientsEntryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the included entry-view binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AuthSabyClientsEntryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AuthSabyClientsEntryViewBinding) bindings[1]
            );
        // Registers the child with this binding, so the child's rebinds are carried out by this
        // binding's passes.
        setContainedBinding(this.authSabyClientsEntry);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and lies inside the 0x3 mask, so the next pass
                // hands the model down again.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its own views refresh.
        authSabyClientsEntry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while the child still has work, even if its own flags are
        // clear.
        if (authSabyClientsEntry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((ru.gardetra.sbis.login.obnera.auth.entry.presentation.EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ru.gardetra.sbis.login.obnera.auth.entry.presentation.EntryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 means the model was replaced; notifyPropertyChanged alerts property
            // observers before a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so its LiveData observation follows the same
        // lifecycle.
        authSabyClientsEntry.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.login.obnera.auth.entry.presentation.EntryViewModel model = mModel;
        // The 0x3 mask covers both bits, so either a new model or a full invalidate forwards the
        // model; a null model is forwarded as null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The child gets the model before it runs, so its bindings see the new model in this
            // same pass.
            this.authSabyClientsEntry.setModel(model);
        }
        // Runs the child's pending bindings here, because the child is a contained binding.
        executeBindingsOn(authSabyClientsEntry);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
