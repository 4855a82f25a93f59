/*
 * Implements the user-view binding by tracking changes in a bit mask of dirty flags, one bit per
 * source as the mapping at the end shows. Static tables tell mapBindings which of nine slots each
 * view, id-only view and included layout fills, and the constructor casts those slots into the
 * parent's fields. setModel, the LiveData callbacks and the included binding set bits under a lock
 * and request a rebind. executeBindings then takes and clears the mask, reads only what the set
 * bits require, re-registers LiveData observers, and pushes the values into the title, the button
 * and the included binding.
 */
package ru.gardetra.sbis.auth_obnera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.auth_obnera.BR;
import ru.gardetra.sbis.auth_obnera.R;

public class AuthSabyClientsUserViewBindingImpl extends AuthSabyClientsUserViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 3 are the scroll view, the linear layout, the title and the button; 4
        // holds the included binding created inside slot 1; 5 to 8 are views that have ids but no
        // expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"auth_obnera_user_data_view"},
            new int[] {4},
            new int[] {R.layout.auth_obnera_user_data_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auth_obnera_user_title_icons_container, 5);
        sViewsWithIds.put(R.id.auth_obnera_user_percent_icon, 6);
        sViewsWithIds.put(R.id.auth_obnera_user_bonus_icon, 7);
        sViewsWithIds.put(R.id.auth_obnera_user_present_icon, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    // Absolute indexes
    private static final int INDEX_MODEL_HEADERTEXT = 1;
    private static final int INDEX_MODEL_BUTTONSTATE = 2;
    private static final int INDEX_AUTHSABYCLIENTSUSER = 0;

    public AuthSabyClientsUserViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AuthSabyClientsUserViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.auth_obnera.databinding.AuthSabyClientsUserDataViewBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Registers the included binding as observed field 0, so its changes arrive at
        // onChangeAuthSabyClientsUser.
        setContainedBinding(this.authSabyClientsUser);
        // Clears the tags that mapBindings used to find these views.
        this.authSabyClientsUserBtn.setTag(null);
        this.authSabyClientsUserTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags so that the first executeBindings binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every mask executeBindings tests (0x1e, 0x1a, 0x1c,
                // 0x18), so this one bit makes the next pass refresh every binding.
                mDirtyFlags = 0x10L;
        }
        authSabyClientsUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also counts, even when this binding's own flags are
        // clear.
        if (authSabyClientsUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false. A value that is not a
        // UserViewModel fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 3 (0x8) selects the header, the button state, the confirm action and the
            // included model in the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed to the included binding so both observe their LiveData through the same owner.
        this.authSabyClientsUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the base class that the change matters and a rebind is needed;
        // unknown ids return false.
        switch (localFieldId) {
            case INDEX_AUTHSABYCLIENTSUSER :
                return onChangeAuthSabyClientsUser((ru.gardetra.sbis.auth_obnera.databinding.AuthSabyClientsUserDataViewBinding) object, fieldId);
            case INDEX_MODEL_HEADERTEXT :
                return onChangeModelHeaderText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case INDEX_MODEL_BUTTONSTATE :
                return onChangeModelButtonState((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthSabyClientsUser(ru.gardetra.sbis.auth_obnera.databinding.AuthSabyClientsUserDataViewBinding AuthSabyClientsUser, int fieldId) {
        // Only whole-object notifications (BR._all) set the flag; notifications for a specific
        // property are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeaderText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelHeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonState(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState> ModelButtonState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> modelHeaderText = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> modelConfirmAction = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState> modelButtonState = null;
        ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel model = mModel;
        java.lang.String modelHeaderTextGetValue = null;
        ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState modelButtonStateGetValue = null;

        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1a covers header text, model and full invalidation. For example, a headerText
            // change sets 0x2: 0x2 & 0x1a is nonzero, but 0x2 & 0x1c is 0, so only the title is
            // refreshed.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.headerText
                    modelHeaderText = model.getHeaderText();
                }
                // Moves the header observer to the current LiveData, or drops it when the model or
                // its LiveData is null.
                updateLiveDataRegistration(INDEX_MODEL_HEADERTEXT, modelHeaderText);


                // When the model or its LiveData is null, the title is set to null text.
                if (modelHeaderText != null) {
                    // read model.headerText.getValue()
                    modelHeaderTextGetValue = modelHeaderText.getValue();
                }
            }
            // 0x1c covers button state, model and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.buttonState
                    modelButtonState = model.getButtonState();
                }
                updateLiveDataRegistration(INDEX_MODEL_BUTTONSTATE, modelButtonState);


                if (modelButtonState != null) {
                    // read model.buttonState.getValue()
                    modelButtonStateGetValue = modelButtonState.getValue();
                }
            }
        }
        // 0x18 is only model replacement or full invalidation. The confirm action is read only
        // here because it is not observed, and flag 0 from the included binding enters no mask, so
        // that change reaches only executeBindingsOn.
        if ((dirtyFlags & 0x18L) != 0) {

                if (model != null) {
                    // read model.confirmAction
                    modelConfirmAction = model.getConfirmAction();
                }


                // The included binding receives the same model, including null.
                this.authSabyClientsUser.setModel(model);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authSabyClientsUserBtn, modelConfirmAction);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The state is null when the model or its LiveData is null.
            this.authSabyClientsUserBtn.setState(modelButtonStateGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.authSabyClientsUserTitle.setText(modelHeaderTextGetValue);
        }
        // Runs the included binding's pending work after the parent's, so the model set above is
        // applied in this same pass.
        executeBindingsOn(authSabyClientsUser);
    }
    /**
     * The all-ones start value is replaced by 0x10 in the constructor's invalidateAll before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authSabyClientsUser
        flag 1 (0x2L): model.headerText
        flag 2 (0x4L): model.buttonState
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
