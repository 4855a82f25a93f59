/*
 * Concrete binding for the code-fragment layout. It wires the included code-view binding and the
 * button into slots but binds no data of its own. Its pending state, invalidation and lifecycle
 * owner are all passed on to the child, and each of its passes only runs the child's pending
 * bindings.
 */
package ru.gardetra.sbis.auth_obnera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.auth_obnera.BR;
import ru.gardetra.sbis.auth_obnera.R;

public class AuthSabyClientsCodeFragmentBindingImpl extends AuthSabyClientsCodeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table size 3 matches the slot count: 0 is the root, 1 is the include and 2 is the
        // button.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Within the view in slot 0, the include tagged "auth_obnera_code_view" becomes slot 1,
        // bound with its own layout binding.
        sIncludes.setIncludes(0, 
            new String[] {"auth_obnera_code_view"},
            new int[] {1},
            new int[] {R.layout.auth_obnera_code_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The button has no expressions, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.auth_obnera_code_btn, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AuthSabyClientsCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AuthSabyClientsCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, because nothing observable is bound here.
        super(bindingComponent, root, 0
            , (AuthSabyClientsCodeViewBinding) bindings[1]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[2]
            );
        // Registers the child with this binding, so the child's rebinds are carried out by this
        // binding's passes.
        setContainedBinding(this.authSabyClientsCode);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the child, so a full refresh reaches the included layout.
        authSabyClientsCode.invalidateAll();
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
        if (authSabyClientsCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so any LiveData observation it sets up follows
        // the same lifecycle.
        authSabyClientsCode.setLifecycleOwner(lifecycleOwner);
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
            // The flags are cleared but not read, because nothing here depends on them.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass.
        executeBindingsOn(authSabyClientsCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
