/*
 * Binds an EntryViewModel to the phone sign-in entry screen using Android data binding, and copies
 * the typed phone number back into the model. Model assignment and LiveData change callbacks
 * record pending work as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits, reads only the model parts they mark, and pushes the values into the button,
 * title, version text, "made via" label and phone input. The constructor calls invalidateAll, so
 * the first pass binds everything once a model is set.
 */
package ru.gardetra.sbis.auth_obnera.databinding;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import ru.gardetra.sbis.auth_obnera.BR;
import ru.gardetra.sbis.auth_obnera.R;
import ru.gardetra.sbis.design.view.input.base.BaseInputView;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.login.obnera.auth.entry.presentation.EntryViewModel;
import ru.gardetra.sbis.login.obnera.auth.util.BindingAdaptersKt;

public class AuthSabyClientsEntryViewBindingImpl extends AuthSabyClientsEntryViewBinding {

    /**
     * Always null, because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to fixed slots in the bindings array (6,
     * 7, 8), after the six tagged views in slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auth_obnera_entry_guideline, 6);
        sViewsWithIds.put(R.id.auth_obnera_entry_divider_label, 7);
        sViewsWithIds.put(R.id.auth_obnera_nets, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener authSabyClientsUserNameInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone input reports a new value, and writes it into model.phone. If the
        // model or its phone LiveData is null, the typed value is dropped.
        @Override
        public void onChange() {
            // model.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
            // value typed into the phone input
            java.lang.CharSequence modelPhoneSetValueCharSequence = null;
            // model
            ru.gardetra.sbis.login.obnera.auth.entry.presentation.EntryViewModel model = mModel;
            // The input's value is read before the model check, so it is read even when nothing
            // will store it.
            modelPhoneSetValueCharSequence = (java.lang.CharSequence)authSabyClientsUserNameInput.getValue();

            if (model != null) {
                // read model.phone
                modelPhone = model.getPhone();
                if (modelPhone != null) {
                    modelPhone.setValue(((java.lang.String) (modelPhoneSetValueCharSequence)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AuthSabyClientsEntryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indexes 0 to 5 come from tagged views and 6 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AuthSabyClientsEntryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding can observe, matching the local
        // field ids 0 to 3 used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.authSabyClientsEntryBtn.setTag(null);
        this.authSabyClientsEntryTitle.setTag(null);
        this.authSabyClientsMadeVia.setTag(null);
        this.authSabyClientsUserNameInput.setTag(null);
        this.authSabyClientsVersionNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every model check in executeBindings uses a mask that
                // includes 0x20. For example, 0x20 & 0x31 is non-zero, so a full invalidation
                // rebinds every part.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one left by a change that arrived during a bind in
            // progress.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known here. For any other id the value is ignored and false
        // is returned.
        if (BR.model == variableId) {
            setModel((ru.gardetra.sbis.login.obnera.auth.entry.presentation.EntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ru.gardetra.sbis.login.obnera.auth.entry.presentation.EntryViewModel Model) {
        // The field is assigned before the bit is set, so the pass triggered by requestRebind
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateLiveDataRegistration. The cast in
        // each case depends on that pairing staying fixed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelButtonState((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState>) object, fieldId);
            case 2 :
                return onChangeModelFieldsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelPhoneErrorStatus((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPhone, int fieldId) {
        // Only BR._all, meaning the LiveData value itself changed, marks bit 0x1. Any other id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonState(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState> ModelButtonState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFieldsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ModelFieldsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPhoneErrorStatus(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ModelPhoneErrorStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String modelPhoneGetValue = null;
        ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState modelButtonStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPhone = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus modelPhoneErrorStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelFieldsEnabled = null;
        java.lang.String modelCurrentVersion = null;
        androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState> modelButtonState = null;
        androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.view.input.base.ValidationStatus> modelPhoneErrorStatus = null;
        Function3<BaseInputView, Integer, KeyEvent, Boolean> modelPhoneImeOptionsProcessor = null;
        java.lang.Boolean modelFieldsEnabledGetValue = null;
        boolean modelFieldsEnabledGetValueBoolean = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> modelOnTopTitleClickAction = null;
        Function0<Unit> modelRequestCodeAction = null;
        boolean modelMadeViaVisible = false;
        int modelPhoneImeOptionsInt = 0;
        int madeViaSabyText = 0;
        int madeViaSabyLinkText = 0;
        int madeViaSabyPhraseText = 0;
        EntryViewModel model = mModel;

        // 0x3f covers bits 0 to 5, so this whole block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is phone change, model change, or full rebind. A lone phone update (mask 0x1)
            // runs this branch but not the 0x30 one below.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
                // Called even when modelPhone is null, so the observer on a previous model's
                // LiveData is dropped when the model changes or is cleared.
                updateLiveDataRegistration(0, modelPhone);


                if (modelPhone != null) {
                    // read model.phone.getValue()
                    modelPhoneGetValue = modelPhone.getValue();
                }
            }
            // These plain getters are re-read only when the model is replaced or on a full rebind,
            // because no LiveData bit covers them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.onTopTitleClickAction
                        modelOnTopTitleClickAction = model.getOnTopTitleClickAction();
                        // read model.phoneImeOptionsProcessor
                        modelPhoneImeOptionsProcessor = model.getPhoneImeOptionsProcessor();
                        // read model.madeViaVisible
                        modelMadeViaVisible = model.getMadeViaVisible();
                        // read model.currentVersion
                        modelCurrentVersion = model.getCurrentVersion();
                        // read model.requestCodeAction
                        modelRequestCodeAction = model.getRequestCodeAction();
                        // read model.phoneImeOptions
                        modelPhoneImeOptionsInt = model.getPhoneImeOptions();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.buttonState
                        modelButtonState = model.getButtonState();
                    }
                updateLiveDataRegistration(1, modelButtonState);


                if (modelButtonState != null) {
                    // read model.buttonState.getValue()
                    modelButtonStateGetValue = modelButtonState.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.fieldsEnabled
                        modelFieldsEnabled = model.getFieldsEnabled();
                    }
                updateLiveDataRegistration(2, modelFieldsEnabled);


                if (modelFieldsEnabled != null) {
                    // read model.fieldsEnabled.getValue()
                    modelFieldsEnabledGetValue = modelFieldsEnabled.getValue();
                }


                    // read safeUnbox(model.fieldsEnabled.getValue())
                    modelFieldsEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelFieldsEnabledGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.phoneErrorStatus
                        modelPhoneErrorStatus = model.getPhoneErrorStatus();
                    }
                updateLiveDataRegistration(3, modelPhoneErrorStatus);


                if (modelPhoneErrorStatus != null) {
                    // read model.phoneErrorStatus.getValue()
                    modelPhoneErrorStatusGetValue = modelPhoneErrorStatus.getValue();
                }
            }
        }
        // Resource ids never change, so they are read only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            // read @string/auth_obnera_entry_made_via_saby
            madeViaSabyText = R.string.auth_obnera_entry_made_via_saby;
            // read @string/auth_obnera_entry_made_via_saby_link
            madeViaSabyLinkText = R.string.auth_obnera_entry_made_via_saby_link;
            // read @string/auth_obnera_entry_made_via_saby_phrase
            madeViaSabyPhraseText = R.string.auth_obnera_entry_made_via_saby_phrase;
        }
        // The same flag drives both the phone input and the round button, so they are enabled or
        // disabled together.
        if ((dirtyFlags & 0x34L) != 0) {
            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.zetEnable(this.authSabyClientsUserNameInput, modelFieldsEnabledGetValueBoolean);
            BindingAdaptersKt.setSbisRoundButtonEnabled(this.authSabyClientsEntryBtn, modelFieldsEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdaptersKt.setSbisRoundButtonAction(this.authSabyClientsEntryBtn, modelRequestCodeAction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authSabyClientsEntryTitle, modelOnTopTitleClickAction);
            // When madeViaVisible is false, the view is hidden and takes no space.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.authSabyClientsMadeVia, modelMadeViaVisible);
            this.authSabyClientsUserNameInput.setImeOptions(modelPhoneImeOptionsInt);
            this.authSabyClientsUserNameInput.setOnEditorActionListener(modelPhoneImeOptionsProcessor);
            this.authSabyClientsVersionNumber.setText(modelCurrentVersion);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null LiveData or unset value passes null to setState.
            this.authSabyClientsEntryBtn.setState(modelButtonStateGetValue);
        }
        // The link text and the two-way listener are attached only on a full rebind, so a new
        // model reuses the existing inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdaptersKt.setLinkForSaby(this.authSabyClientsMadeVia, madeViaSabyLinkText, madeViaSabyPhraseText, madeViaSabyText);
            // Once registered, input edits call the inverse listener, which writes the text into
            // model.phone.
            TwoWayInputViewBindings.setListener(this.authSabyClientsUserNameInput, authSabyClientsUserNameInputvalueAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.authSabyClientsUserNameInput.setValidationStatus(modelPhoneErrorStatusGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Applied last, after the listener and validation status. A null phone passes null to
            // the input.
            TwoWayInputViewBindings.setValue(this.authSabyClientsUserNameInput, modelPhoneGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.phone
        flag 1 (0x2L): model.buttonState
        flag 2 (0x4L): model.fieldsEnabled
        flag 3 (0x8L): model.phoneErrorStatus
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
