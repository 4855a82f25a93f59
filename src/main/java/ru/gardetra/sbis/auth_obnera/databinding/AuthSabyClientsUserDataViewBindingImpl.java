/*
 * Binds a user-data form to a UserViewModel's LiveData values: two included sub-layouts (user name
 * and birthday gifts), a birthday date input, an email input, and a terms checkbox with linked
 * text. The checkbox and the two text inputs are bound in both directions. Model changes arrive as
 * LiveData notifications that onFieldChange turns into bits of mDirtyFlags. requestRebind later
 * runs executeBindings, which snapshots and clears those bits, re-reads only the model properties
 * whose bits are set and pushes them into the views. User edits flow back through three
 * InverseBindingListener fields that write into the model's MutableLiveData, and the model and
 * lifecycle owner are passed on to the two child bindings.
 */
package ru.gardetra.sbis.auth_obnera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_obnera.BR;
import ru.gardetra.sbis.auth_obnera.R;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.login.obnera.auth.util.BindingAdaptersKt;

/**
 * Keeps only the root view in its own field; the other views and the two child bindings go to the
 * superclass constructor and are read back below through inherited fields.
 */
public class AuthSabyClientsUserDataViewBindingImpl extends AuthSabyClientsUserDataViewBinding  {

    /**
     * Describes which binding slots are filled by included layouts; 11 is the slot count (indices
     * 0 to 10) and must equal the count passed to mapBindings in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, so mapBindings still hands back a
     * reference to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 0, the root LinearLayout, contains the user-name include, whose binding lands in
        // slot 8; the name, slot and layout arrays must stay the same length and in matching
        // order.
        sIncludes.setIncludes(0, 
            new String[] {"auth_obnera_user_name_view"},
            new int[] {8},
            new int[] {R.layout.auth_obnera_user_name_view});
        // Slot 1, the birthday ConstraintLayout, contains the birthday-gifts include, whose
        // binding lands in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"auth_obnera_birthday_gifts_view"},
            new int[] {9},
            new int[] {R.layout.auth_obnera_birthday_gifts_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The terms-and-policy layout has no expressions of its own and is mapped into slot 10
        // only so the superclass can hold it.
        sViewsWithIds.put(R.id.auth_obnera_terms_and_policy_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener authSabyClientsTermsAndPolicyCheckboxvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox reports a user change: it reads the current value through the
        // checkboxChecked getter adapter and stores it in model.termsChecked. If the model or its
        // termsChecked LiveData is null, the value is dropped, and the view keeps showing it until
        // the next rebind overwrites it.
        @Override
        public void onChange() {
            // Inverse of model.termsChecked
            ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue modelTermsChecked = ru.gardetra.sbis.login.obnera.auth.util.BindingAdaptersKt.checkboxChecked(authSabyClientsTermsAndPolicyCheckbox);
            // model
            ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel model = mModel;
            // model.getTermsChecked()
            androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue> modelTermsChecked1 = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getTermsChecked() != null
            boolean modelTermsChecked1JavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelTermsChecked1 = model.getTermsChecked();

                modelTermsChecked1JavaLangObjectNull = (modelTermsChecked1) != (null);
                if (modelTermsChecked1JavaLangObjectNull) {




                    // The setValue triggers the observer registered under id 0, which sets dirty
                    // bit 0 and schedules a pass that pushes the value back to the checkbox
                    // through the setter adapter.
                    modelTermsChecked1.setValue(((ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue) (modelTermsChecked)));
                }
            }


    }
    };
    private androidx.databinding.InverseBindingListener authSabyClientsUserDateInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the date input: its text is read as a String with
        // TextViewBindingAdapter.getTextString and copied into model.birthday when both the model
        // and that LiveData exist.
        @Override
        public void onChange() {
            // Inverse of model.birthday
            java.lang.String modelBirthday = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authSabyClientsUserDateInput);
            // model
            ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel model = mModel;
            // model.getBirthday()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelBirthday1 = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getBirthday() != null
            boolean modelBirthday1JavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelBirthday1 = model.getBirthday();

                modelBirthday1JavaLangObjectNull = (modelBirthday1) != (null);
                if (modelBirthday1JavaLangObjectNull) {




                    // Feeds dirty bit 11 on the way back; TextViewBindingAdapter.setText then
                    // leaves the view alone because the text already matches, so the field is not
                    // rewritten while the user types.
                    modelBirthday1.setValue(((java.lang.String) (modelBirthday)));
                }
            }


    }
    };
    private androidx.databinding.InverseBindingListener authSabyClientsUserEmailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for the email input, writing into model.email, which comes back as dirty
        // bit 2.
        @Override
        public void onChange() {
            // Inverse of model.email
            java.lang.String modelEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authSabyClientsUserEmailInput);
            // model
            ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel model = mModel;
            // model.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail1 = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getEmail() != null
            boolean modelEmail1JavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelEmail1 = model.getEmail();

                modelEmail1JavaLangObjectNull = (modelEmail1) != (null);
                if (modelEmail1JavaLangObjectNull) {




                    modelEmail1.setValue(((java.lang.String) (modelEmail)));
                }
            }


    }
    };

    public AuthSabyClientsUserDataViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root using the layout's tags, sIncludes and
        // sViewsWithIds, and fills an 11-element array; the private constructor then unpacks it by
        // slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AuthSabyClientsUserDataViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local ids (0 to 11) dispatched by onFieldChange; every
        // cast index here must match a slot assigned by mapBindings, e.g. slot 8 for the user-name
        // child binding.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (AuthSabyClientsBirthdayGiftsViewBinding) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.login.obnera.auth.user.presentation.DateInputView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (AuthSabyClientsUserNameViewBinding) bindings[8]
            );
        // The tags on bound views only helped mapBindings find them, so each is reset to null once
        // the view is captured.
        this.authSabyClientsBirthdayContainer.setTag(null);
        // Makes this binding the parent of the included binding, so the child's rebind requests
        // are routed through this binding's scheduling.
        setContainedBinding(this.authSabyClientsBirthdayGifts);
        this.authSabyClientsEmailField.setTag(null);
        this.authSabyClientsTermsAndPolicyCheckbox.setTag(null);
        this.authSabyClientsTermsAndPolicyText.setTag(null);
        this.authSabyClientsUserDateInput.setTag(null);
        this.authSabyClientsUserDateInputLayout.setTag(null);
        this.authSabyClientsUserEmailInput.setTag(null);
        setContainedBinding(this.authSabyClientsUserName);
        // Slot 0 is the root LinearLayout, the only view this class keeps in its own field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just bit 13 and schedules the
        // first pass; because every section mask in executeBindings contains bit 13, that pass
        // reads and binds everything and attaches the inverse listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind here and in both children. Assigning 0x2000 instead of OR-ing discards
     * other pending bits, which loses nothing because a pass with bit 13 set runs every section.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        authSabyClientsUserName.invalidateAll();
        authSabyClientsBirthdayGifts.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either child still has unapplied changes; the lock pairs with the
     * synchronized writes in the change handlers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (authSabyClientsUserName.hasPendingBindings()) {
            return true;
        }
        if (authSabyClientsBirthdayGifts.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.model; any other id changes nothing and returns false, telling the caller
     * the variable is not part of this layout.
     */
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

    /**
     * Stores the model and sets bit 12, which every section mask includes, so the next pass
     * re-reads all properties from the new instance, moves each LiveData observer over to it and
     * hands the model to both children. A null model is accepted: the LiveData references stay
     * null, text setters receive null and every boolean falls back to false.
     */
    @Override
    public void setModel(@Nullable ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame collapse into a single pass.
        super.requestRebind();
    }

    /**
     * LiveData observation follows a lifecycle owner; handing the same owner to both children
     * keeps their LiveData bindings on this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        authSabyClientsUserName.setLifecycleOwner(lifecycleOwner);
        authSabyClientsBirthdayGifts.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by local id, the id under which each LiveData is registered; id n always
     * maps to dirty bit 1 << n, e.g. id 11 (model.birthday) sets 0x800. An unknown id returns
     * false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTermsChecked((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue>) object, fieldId);
            case 1 :
                return onChangeModelFieldsInFocus((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelEmailErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelPolicyLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelUserAgreementLink((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelBirthdayErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelIsBirthdayVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeAuthSabyClientsBirthdayGifts((AuthSabyClientsBirthdayGiftsViewBinding) object, fieldId);
            case 9 :
                return onChangeAuthSabyClientsUserName((AuthSabyClientsUserNameViewBinding) object, fieldId);
            case 10 :
                return onChangeModelIsEmailVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelBirthday((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all as the field id; only then is bit 0 set, and returning
     * true makes the base class request a rebind. Any other field id is ignored. The handlers that
     * follow repeat this with their own bit.
     */
    private boolean onChangeModelTermsChecked(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue> ModelTermsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFieldsInFocus(androidx.lifecycle.LiveData<java.lang.Boolean> ModelFieldsInFocus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEmailErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPolicyLink(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPolicyLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserAgreementLink(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUserAgreementLink, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBirthdayErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelBirthdayErrorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsBirthdayVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsBirthdayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 8 and 9 set by the two child-binding handlers are outside every section mask in
     * executeBindings (0x3cff omits 0x300), so such a change only triggers a pass that clears
     * them.
     */
    private boolean onChangeAuthSabyClientsBirthdayGifts(AuthSabyClientsBirthdayGiftsViewBinding AuthSabyClientsBirthdayGifts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAuthSabyClientsUserName(AuthSabyClientsUserNameViewBinding AuthSabyClientsUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * model.birthday is local id 11 and so bit 0x800, regardless of where this method sits in the
     * file.
     */
    private boolean onChangeModelBirthday(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * model.isEmailVisible is local id 10 and so bit 0x400.
     */
    private boolean onChangeModelIsEmailVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEmailVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass: guarded blocks first read each affected LiveData from
     * the model, re-register its observer and unwrap its value, then blocks with the same masks
     * push those values into views, and finally the children run. Example: after model.email
     * emits, dirtyFlags is 0x4; 0x4 & 0x3cff is nonzero, 0x4 & 0x3004 selects only the email read,
     * and later only the email setText block runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a notification arriving while views
        // are being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> modelFieldsInFocusGet = null;
        java.lang.String modelBirthdayGet = null;
        ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel model = mModel;
        java.lang.String modelUserAgreementLinkValue = null;
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> modelOpenLinkAction = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelBirthdayErrorVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUserAgreementLink = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEmailErrorVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPolicyLink = null;
        java.lang.Boolean modelFieldsInFocusGetValue = null;
        java.lang.Boolean modelIsBirthdayVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;
        androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue> modelTermsChecked = null;
        boolean modelFieldsInFocusGetJavaLangObjectNull = false;
        boolean modelFieldsInFocusGetBooleanValue = false;
        boolean modelIsBirthdayVisibleGetJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelBirthday = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsBirthdayVisible = null;
        boolean modelIsBirthdayVisibleGetBooleanValue = false;
        boolean modelEmailErrorVisibleGetBooleanValue = false;
        boolean modelBirthdayErrorVisibleGetBooleanValue = false;
        java.lang.String authSabyClientsTermsAndPolicyTextResourcesGetString = null;
        java.lang.String modelEmailGet = null;
        java.lang.String authSabyClientsTermsAndPolicyTextResourcesGetString1 = null;
        boolean modelIsEmailVisibleGetBooleanValue = false;
        java.lang.String authSabyClientsTermsAndPolicyTextResourcesGetString2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsEmailVisible = null;
        ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue modelTermsCheckedGetValue = null;
        java.lang.String authSabyClientsTermsAndPolicyTextResourcesGetString3 = null;
        java.lang.String modelPolicyLinkValue = null;

        // 0x3cff covers bits 0 to 7 and 10 to 13; when only bit 8 or 9 is set, every model read is
        // skipped.
        if ((dirtyFlags & 0x3cffL) != 0) {

            if ((dirtyFlags & 0x3001L) != 0) {

                    // Getters are called only on a non-null model; otherwise the LiveData stays
                    // null and its value falls back to null or false below.
                    if (model != null) {
                        // read model.termsChecked
                        modelTermsChecked = model.getTermsChecked();
                    }
                    // Registering under id 0 replaces whatever LiveData was observed under that id
                    // before, so switching models moves the observer; passing null leaves id 0
                    // unobserved.
                    updateLiveDataRegistration(0, modelTermsChecked);


                    if (modelTermsChecked != null) {
                        // read model.termsChecked.getValue()
                        modelTermsCheckedGetValue = modelTermsChecked.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (model != null) {
                        // read model.fieldsInFocus
                        modelFieldsInFocusGet = model.getFieldsInFocus();
                    }
                    updateLiveDataRegistration(1, modelFieldsInFocusGet);


                    if (modelFieldsInFocusGet != null) {
                        // read model.fieldsInFocus.getValue()
                        modelFieldsInFocusGetValue = modelFieldsInFocusGet.getValue();
                    }


                    // A null fieldsInFocus value becomes false; this explicit check does the same
                    // job that safeUnbox does in the other boolean blocks.
                    modelFieldsInFocusGetJavaLangObjectNull = (modelFieldsInFocusGetValue) == (null);
                    if (modelFieldsInFocusGetJavaLangObjectNull) {


                        modelFieldsInFocusGetBooleanValue = false;
                    }
                    else {


                        modelFieldsInFocusGetBooleanValue = modelFieldsInFocusGetValue;
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (model != null) {
                        // read model.email
                        modelEmail = model.getEmail();
                    }
                    updateLiveDataRegistration(2, modelEmail);


                    if (modelEmail != null) {
                        // read model.email.getValue()
                        modelEmailGet = modelEmail.getValue();
                    }
            }
            // safeUnbox yields false both for a null Boolean and, via the conditional, for a
            // missing LiveData.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (model != null) {
                        // read model.emailErrorVisible
                        modelEmailErrorVisible = model.getEmailErrorVisible();
                    }
                    updateLiveDataRegistration(3, modelEmailErrorVisible);


                    // read safeUnbox(model.emailErrorVisible.getValue())
                    modelEmailErrorVisibleGetBooleanValue = ViewDataBinding.safeUnbox(modelEmailErrorVisible != null ? modelEmailErrorVisible.getValue() : null);
            }
            // policyLink (bit 4) and userAgreementLink (bit 5) share one block because they feed a
            // single setLink call, so a change to either re-reads both links. openLinkAction is
            // read as a plain value and never observed, so it is refreshed only when bit 4, 5, 12
            // or 13 is set.
            if ((dirtyFlags & 0x3030L) != 0) {

                    if (model != null) {
                        // read model.policyLink
                        modelPolicyLink = model.getPolicyLink();
                        // read model.userAgreementLink
                        modelUserAgreementLink = model.getUserAgreementLink();
                        // read model.openLinkAction
                        modelOpenLinkAction = model.getOpenLinkAction();
                    }
                    // Ids 4 and 5 must match the cases in onFieldChange that set bits 0x10 and
                    // 0x20.
                    updateLiveDataRegistration(4, modelPolicyLink);
                    updateLiveDataRegistration(5, modelUserAgreementLink);


                    if (modelPolicyLink != null) {
                        // read model.policyLink.getValue()
                        modelPolicyLinkValue = modelPolicyLink.getValue();
                    }


                    if (modelUserAgreementLink != null) {
                        // read model.userAgreementLink.getValue()
                        modelUserAgreementLinkValue = modelUserAgreementLink.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (model != null) {
                        // read model.birthdayErrorVisible
                        modelBirthdayErrorVisible = model.getBirthdayErrorVisible();
                    }
                    updateLiveDataRegistration(6, modelBirthdayErrorVisible);


                    // read safeUnbox(model.birthdayErrorVisible.getValue())
                    modelBirthdayErrorVisibleGetBooleanValue = ViewDataBinding.safeUnbox(modelBirthdayErrorVisible != null ? modelBirthdayErrorVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (model != null) {
                        // read model.isBirthdayVisible
                        modelIsBirthdayVisible = model.isBirthdayVisible();
                    }
                    updateLiveDataRegistration(7, modelIsBirthdayVisible);


                    if (modelIsBirthdayVisible != null) {
                        // read model.isBirthdayVisible.getValue()
                        modelIsBirthdayVisibleGetValue = modelIsBirthdayVisible.getValue();
                    }


                    // A null isBirthdayVisible value becomes false, which hides the date field
                    // through visibleOrGone below.
                    modelIsBirthdayVisibleGetJavaLangObjectNull = (modelIsBirthdayVisibleGetValue) == (null);
                    if (modelIsBirthdayVisibleGetJavaLangObjectNull) {


                        modelIsBirthdayVisibleGetBooleanValue = false;
                    }
                    else {


                        modelIsBirthdayVisibleGetBooleanValue = modelIsBirthdayVisibleGetValue;
                    }
            }
            // Same shape as the other boolean blocks, observed under id 10 and unboxed with
            // safeUnbox.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (model != null) {
                        // read model.isEmailVisible
                        modelIsEmailVisible = model.isEmailVisible();
                    }
                    updateLiveDataRegistration(10, modelIsEmailVisible);


                    // read safeUnbox(model.isEmailVisible.getValue())
                    modelIsEmailVisibleGetBooleanValue = ViewDataBinding.safeUnbox(modelIsEmailVisible != null ? modelIsEmailVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (model != null) {
                        // read model.birthday
                        modelBirthday = model.getBirthday();
                    }
                    updateLiveDataRegistration(11, modelBirthday);


                    if (modelBirthday != null) {
                        // read model.birthday.getValue()
                        modelBirthdayGet = modelBirthday.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3000L) != 0) {

                // Runs on a new model (bit 12) or a full invalidate (bit 13); the children receive
                // the model directly rather than observing it here.
                authSabyClientsBirthdayGifts.setModel(model);
                authSabyClientsUserName.setModel(model);
        }
        // visibleOrGone receives false when isEmailVisible or its value is null, so the email
        // field follows the false case.
        if ((dirtyFlags & 0x3400L) != 0) {

                // read authSabyClientsEmailField.visibleOrGone(safeUnbox(model.isEmailVisible.getValue()))
                BindingKt.visibleOrGone(authSabyClientsEmailField, modelIsEmailVisibleGetBooleanValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                // read authSabyClientsEmailField.setErrorVisible(safeUnbox(model.emailErrorVisible.getValue()))
                BindingAdaptersKt.setErrorVisible(authSabyClientsEmailField, modelEmailErrorVisibleGetBooleanValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

                // read authSabyClientsTermsAndPolicyCheckbox.checkboxChecked(model.termsChecked.getValue())
                ru.gardetra.sbis.login.obnera.auth.util.BindingAdaptersKt.checkboxChecked(authSabyClientsTermsAndPolicyCheckbox, modelTermsCheckedGetValue);
        }
        // Only bit 13 gates this block, and only invalidateAll sets it, so the checkbox and
        // text-change listeners are attached on the first pass and after each invalidateAll, never
        // on ordinary value changes.
        if ((dirtyFlags & 0x2000L) != 0) {

                ru.gardetra.sbis.login.obnera.auth.util.BindingAdaptersKt.checkboxChecked(authSabyClientsTermsAndPolicyCheckbox, (androidx.databinding.InverseBindingListener) authSabyClientsTermsAndPolicyCheckboxvalueAttrChanged);
                // The before, on and after text-changed callbacks are null; only the inverse
                // listener is installed, so each edit of the date input reaches
                // authSabyClientsUserDateInputandroidTextAttrChanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(authSabyClientsUserDateInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authSabyClientsUserDateInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(authSabyClientsUserEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authSabyClientsUserEmailInputandroidTextAttrChanged);
        }
        // The four strings are re-read from resources on every run of this block and passed with
        // the two links in the order first part, second part, agreement link, terms text, policy
        // link, policy text, then the click action.
        if ((dirtyFlags & 0x3030L) != 0) {

                // read @string/auth_obnera_entry_privacy_text_first_part
                authSabyClientsTermsAndPolicyTextResourcesGetString = authSabyClientsTermsAndPolicyText.getResources().getString(R.string.auth_obnera_entry_privacy_text_first_part);
                // read @string/auth_obnera_entry_privacy_text_second_part
                authSabyClientsTermsAndPolicyTextResourcesGetString1 = authSabyClientsTermsAndPolicyText.getResources().getString(R.string.auth_obnera_entry_privacy_text_second_part);
                // read @string/auth_obnera_entry_user_terms
                authSabyClientsTermsAndPolicyTextResourcesGetString2 = authSabyClientsTermsAndPolicyText.getResources().getString(R.string.auth_obnera_entry_user_terms);
                // read @string/auth_obnera_entry_policy_text
                authSabyClientsTermsAndPolicyTextResourcesGetString3 = authSabyClientsTermsAndPolicyText.getResources().getString(R.string.auth_obnera_entry_policy_text);

                // read authSabyClientsTermsAndPolicyText.setLink(@string/auth_obnera_entry_privacy_text_first_part, @string/auth_obnera_entry_privacy_text_second_part, model.userAgreementLink.getValue(), @string/auth_obnera_entry_user_terms, model.policyLink.getValue(), @string/auth_obnera_entry_policy_text, model.openLinkAction)
                ru.gardetra.sbis.login.obnera.auth.util.BindingAdaptersKt.setLink(authSabyClientsTermsAndPolicyText, authSabyClientsTermsAndPolicyTextResourcesGetString, authSabyClientsTermsAndPolicyTextResourcesGetString1, modelUserAgreementLinkValue, authSabyClientsTermsAndPolicyTextResourcesGetString2, modelPolicyLinkValue, authSabyClientsTermsAndPolicyTextResourcesGetString3, modelOpenLinkAction);
        }
        // Pushes model.birthday into the date input; this is also the path that echoes values
        // written by the inverse listener.
        if ((dirtyFlags & 0x3800L) != 0) {

                // read authSabyClientsUserDateInput.setText(model.birthday.getValue())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSabyClientsUserDateInput, modelBirthdayGet);
        }
        // One fieldsInFocus value drives both inputs, so they always receive the same flag; null
        // has already become false.
        if ((dirtyFlags & 0x3002L) != 0) {

                // read authSabyClientsUserDateInput.setFieldInFocus(safeUnbox(model.fieldsInFocus.getValue()))
                ru.gardetra.sbis.login.obnera.auth.util.BindingAdaptersKt.setFieldInFocus(authSabyClientsUserDateInput, modelFieldsInFocusGetBooleanValue);
                // read authSabyClientsUserEmailInput.setFieldInFocus(safeUnbox(model.fieldsInFocus.getValue()))
                ru.gardetra.sbis.login.obnera.auth.util.BindingAdaptersKt.setFieldInFocus(authSabyClientsUserEmailInput, modelFieldsInFocusGetBooleanValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                // read authSabyClientsUserDateInputLayout.setErrorVisible(safeUnbox(model.birthdayErrorVisible.getValue()))
                BindingAdaptersKt.setErrorVisible(authSabyClientsUserDateInputLayout, modelBirthdayErrorVisibleGetBooleanValue);
        }
        // Uses the same visibleOrGone adapter as the email field, with false standing in for a
        // null value.
        if ((dirtyFlags & 0x3080L) != 0) {

                // read authSabyClientsUserDateInputLayout.visibleOrGone(safeUnbox(model.isBirthdayVisible.getValue()))
                BindingKt.visibleOrGone(authSabyClientsUserDateInputLayout, modelIsBirthdayVisibleGetBooleanValue);
        }
        // Pushes model.email into the email input, the forward half of the two-way binding on that
        // field.
        if ((dirtyFlags & 0x3004L) != 0) {

                // read authSabyClientsUserEmailInput.setText(model.email.getValue())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSabyClientsUserEmailInput, modelEmailGet);
        }
        // The children run after this binding's own views are set, each applying whatever its own
        // pending flags require.
        executeBindingsOn(authSabyClientsUserName);
        executeBindingsOn(authSabyClientsBirthdayGifts);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.termsChecked
        flag 1 (0x2L): model.fieldsInFocus
        flag 2 (0x4L): model.email
        flag 3 (0x8L): model.emailErrorVisible
        flag 4 (0x10L): model.policyLink
        flag 5 (0x20L): model.userAgreementLink
        flag 6 (0x40L): model.birthdayErrorVisible
        flag 7 (0x80L): model.isBirthdayVisible
        flag 8 (0x100L): authSabyClientsBirthdayGifts
        flag 9 (0x200L): authSabyClientsUserName
        flag 10 (0x400L): model.isEmailVisible
        flag 11 (0x800L): model.birthday
        flag 12 (0x1000L): model
        flag 13 (0x2000L): android.databinding.inverseBindingListener
    flag mapping end*/
}
