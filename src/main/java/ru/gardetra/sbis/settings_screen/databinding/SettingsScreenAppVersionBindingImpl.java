/*
 * Keeps the version row text in step with the view model. setViewModel and changes to the version
 * LiveData set dirty bits, and requestRebind schedules executeBindings. executeBindings reads and
 * clears the bits under the object's lock, then writes the text. The version LiveData is observed
 * as local field 0, so onFieldChange routes its changes to onChangeViewModelVersion.
 */
package ru.gardetra.sbis.settings_screen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import ru.gardetra.sbis.settings_screen.BR;
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItemVM;

/**
 * Binds the application version row: its text follows the view model's version. Dirty bits are
 * 0x1 for a version value change, 0x2 for a replaced viewModel and 0x4 for a full rebind.
 */
public class SettingsScreenAppVersionBindingImpl extends SettingsScreenAppVersionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * the first rebind.
     */
    private long mDirtyFlags = -1L;

    public SettingsScreenAppVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root container and index 1 is the version
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingsScreenAppVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which is the single LiveData slot 0 that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags that were used to find the views; setRootTag then marks the root with
        // this binding.
        this.settingsAppVersionItemContainer.setTag(null);
        this.settingsAppVersionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 makes hasPendingBindings true and passes the 0x7 mask, so the next
                // executeBindings rereads everything.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted, and any other id returns false. A value that is not
        // an AppVersionItemVM fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((AppVersionItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppVersionItemVM ViewModel) {
        // The field is assigned before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the @Bindable viewModel property before the view rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the version LiveData that executeBindings registers; no other slot
                // exists, so other ids report no change.
                return onChangeViewModelVersion((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(MutableLiveData<String> ViewModelVersion, int fieldId) {
        // Only BR._all marks the version dirty; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step. A change that arrives during the
            // rebind therefore sets fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        AppVersionItemVM viewModel = mViewModel;
        String viewModelVersionGetValue = null;

        // Any of the three bits, for example 0x2 after a new view model, rereads getVersion and
        // re-registers slot 0. The previous model's LiveData then stops being observed, and a null
        // model clears the registration.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> viewModelVersion = viewModel != null ? viewModel.getVersion() : null;
            updateLiveDataRegistration(0, viewModelVersion);
            if (viewModelVersion != null) {
                viewModelVersionGetValue = viewModelVersion.getValue();
            }
        }
        // Uses the same mask as above, so the text gets the value just read. A null model or a
        // null LiveData writes null.
        if ((dirtyFlags & 0x7L) != 0) {
            this.settingsAppVersionText.setText(viewModelVersionGetValue);
        }
    }
}
