/*
 * Binds a UserViewModel to a layout with one text view inside a root LinearLayout. The presents
 * text goes into the text view, and the presents visibility mode, unboxed, goes to the
 * visibilityMode adapter applied to the root. Each of the two MutableLiveData values is observed
 * in its own local field slot, 0 and 1, so a change marks a dirty bit through onFieldChange and
 * schedules executeBindings. Dirty bits share one long guarded by this object's lock: 0x1 text,
 * 0x2 mode, 0x4 model set, 0x8 full invalidate. executeBindings snapshots and clears the bits
 * under the lock, then touches the views outside it.
 */
package ru.gardetra.sbis.auth_obnera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.auth_obnera.BR;
import ru.gardetra.sbis.auth_obnera.R;

public class AuthSabyClientsBirthdayGiftsViewBindingImpl extends AuthSabyClientsBirthdayGiftsViewBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; mapBindings fills both slots from the views that
     * carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout in slot 0; executeBindings passes it to the visibilityMode adapter.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AuthSabyClientsBirthdayGiftsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the text view handed to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AuthSabyClientsBirthdayGiftsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two LiveData slots that executeBindings registers.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            );
        // Clearing the tags once mapBindings has used them to find the views leaves the view tags
        // free.
        this.authSabyClientsBirthdayGiftsText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the first pass binds both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone falls inside the 0xf mask, so the next
                // pass recomputes everything no matter which other bits were set.
                mDirtyFlags = 0x8L;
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
        // Only the model id is accepted; any other id returns false and changes nothing.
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
            // Bit 0x4 makes the next pass re-read the model's LiveData; notifyPropertyChanged then
            // tells observers of this binding's model property before a rebind is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
                // Counted only when fieldId equals BR._all. For example, localFieldId 1 sets 1L <<
                // 1 = 0x2, the mode bit, and returning true lets a rebind follow.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= (1L << localFieldId);
                    }
                    return true;
                }
        }
        // Any other slot or field id returns false and is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A change that arrives after the clear sets fresh bits and causes another pass, so it
            // is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelPresentsTextGetValue = null;
        java.lang.Integer modelPresentsVisibleModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelPresentsText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelPresentsVisibleMode = null;
        ru.gardetra.sbis.login.obnera.auth.user.presentation.UserViewModel model = mModel;
        // The 0xf mask covers all four bits, so any change reruns the whole block and refreshes
        // both views, even when only one value changed.
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null model both LiveData references stay null, so the text is set to null and
            // the mode unboxes to 0.
            if (model != null) {
                modelPresentsText = model.getPresentsText();
                modelPresentsVisibleMode = model.getPresentsVisibleMode();
            }
            // Registering null in a slot drops the observer on the previous model's LiveData, so a
            // replaced model no longer triggers rebinds.
            updateLiveDataRegistration(0, modelPresentsText);
            updateLiveDataRegistration(1, modelPresentsVisibleMode);
            if (modelPresentsText != null) {
                modelPresentsTextGetValue = modelPresentsText.getValue();
            }
            if (modelPresentsVisibleMode != null) {
                modelPresentsVisibleModeGetValue = modelPresentsVisibleMode.getValue();
            }
            // The text is null whenever the model, its LiveData or the current value is missing.
            this.authSabyClientsBirthdayGiftsText.setText(modelPresentsTextGetValue);
            // safeUnbox turns a null Integer into 0; for example, a model whose mode LiveData
            // holds no value calls visibilityMode(root, 0).
            ru.gardetra.sbis.login.obnera.auth.util.BindingAdaptersKt.visibilityMode(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(modelPresentsVisibleModeGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
