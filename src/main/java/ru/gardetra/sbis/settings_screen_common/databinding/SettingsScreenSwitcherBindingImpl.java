/*
 * Applies SwitcherVM state to the row's views in batches. Setters and live-data callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes the bits and updates
 * only the views those bits affect. Local slots 0 and 1 observe isChecked and isEnabled. They are
 * re-registered on each new model, so an old model's data stops marking the row dirty.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ru.gardetra.sbis.settings_screen_common.BR;
import ru.gardetra.sbis.settings_screen_common.content.switcher.SwitcherVM;

/**
 * Binds a switcher row: icon and texts from the SwitcherVM, checked and enabled state from its
 * live data. Dirty bits are 0x1 for isChecked, 0x2 for isEnabled, 0x4 for a replaced viewModel
 * and 0x8 for a full rebind.
 */
public class SettingsScreenSwitcherBindingImpl extends SettingsScreenSwitcherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as pending; the constructor then narrows
     * this to 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SettingsScreenSwitcherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: the root LinearLayout at 0 and the five child views at 1 to
        // 5, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsScreenSwitcherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (SwitchCompat) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsScreenExtra.setTag(null);
        this.settingsScreenSummary.setTag(null);
        this.settingsScreenSwitchView.setTag(null);
        this.settingsScreenTitle.setTag(null);
        this.txtIcon.setTag(null);
        // Links the binding to its root view, so the binding can later be found from that view.
        setRootTag(root);
        // Schedules a first full bind even with no model. Traced with a null model: the switch is
        // unchecked, the row and switch are enabled, and all four text views are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing, since 0x8 alone sets every mask checked in
                // executeBindings: 0xd, 0xe and 0xc.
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
        // Only viewModel belongs to this layout. Any other id returns false, so the caller knows
        // the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((SwitcherVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SwitcherVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in 0xd, 0xe and 0xc, so a new model re-registers both live data and
            // rereads the icon and texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for
            // isChecked, 1 for isEnabled.
            case 0 :
                return onChangeViewModelIsChecked((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(LiveData<Boolean> ViewModelIsChecked, int fieldId) {
        // A live-data change arrives as BR._all. Returning true makes the base class request a
        // rebind, and the bit limits that rebind to the switch's checked state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(LiveData<Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock. A change during the bind
            // therefore sets new bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwitcherVM viewModel = mViewModel;
        // Defaults used when there is no model: unchecked and enabled, with texts null so their
        // views hide.
        boolean viewModelIsChecked = false;
        boolean viewModelIsEnabled = true;
        String viewModelLeftIcon = null;
        CharSequence viewModelTitle = null;
        CharSequence viewModelSummary = null;
        CharSequence viewModelExtra = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is isChecked, a new model or a full rebind. It leaves out 0x2, so an isEnabled
            // change does not touch the checked state.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> viewModelIsCheckedLiveData = viewModel != null ? viewModel.isChecked() : null;
                // Registering the new live data, or null, drops the observer on the previous
                // model's live data.
                updateLiveDataRegistration(0, viewModelIsCheckedLiveData);
                // Only an explicit TRUE checks the switch; a null value or a missing model leaves
                // it unchecked.
                viewModelIsChecked = viewModelIsCheckedLiveData != null
                        && Boolean.TRUE.equals(viewModelIsCheckedLiveData.getValue());
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelIsEnabledLiveData = viewModel != null ? viewModel.isEnabled() : null;
                updateLiveDataRegistration(1, viewModelIsEnabledLiveData);
                // The default is the opposite of isChecked's: the row is enabled unless the value
                // is explicitly FALSE, so a null value keeps it usable.
                viewModelIsEnabled = viewModelIsEnabledLiveData == null
                        || !Boolean.FALSE.equals(viewModelIsEnabledLiveData.getValue());
            }
            // Texts are read only for a new model or a full rebind. Example: bits 0x1 alone skip
            // this block, so text changes on the same model do not show.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelLeftIcon = viewModel.getLeftIcon();
                // A non-zero resource id wins over the string. titleRes 0 shows title as is.
                viewModelTitle = text(viewModel.getTitleRes(), viewModel.getTitle());
                viewModelSummary = text(viewModel.getSummaryRes(), viewModel.getSummary());
                viewModelExtra = text(viewModel.getExtraRes(), viewModel.getExtra());
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.settingsScreenSwitchView.setChecked(viewModelIsChecked);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both the row and the switch are toggled, so a disabled item looks and acts disabled
            // as a whole.
            this.mboundView0.setEnabled(viewModelIsEnabled);
            this.settingsScreenSwitchView.setEnabled(viewModelIsEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each text view is GONE when its text is null or has zero length, and VISIBLE
            // otherwise.
            setTextAndVisibility(this.txtIcon, viewModelLeftIcon);
            setTextAndVisibility(this.settingsScreenTitle, viewModelTitle);
            setTextAndVisibility(this.settingsScreenSummary, viewModelSummary);
            setTextAndVisibility(this.settingsScreenExtra, viewModelExtra);
        }
    }

    private CharSequence text(int res, String value) {
        // A non-zero id that is not a string resource makes getString throw
        // Resources.NotFoundException.
        return res != 0 ? getRoot().getResources().getString(res) : value;
    }

    private static void setTextAndVisibility(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
