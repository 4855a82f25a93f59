/*
 * Connects the default barcode-capture screen to a BarcodeCaptureViewState held as settings. The
 * constructor maps the inflated layout into a 19-slot array, wraps the included default-content
 * layout and the optional QR-content view, and then starts with a full invalidation. Changes
 * arrive either through setSettings or through observed property callbacks in onFieldChange. Each
 * of these sets bits in mDirtyFlags under a lock. executeBindings later takes and clears those
 * bits, passes settings to the included content binding, sets the finish view's visibility, and
 * finally runs the included binding.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.barcodereader.BR;
import ru.gardetra.sbis.barcodereader.R;

public class BarcodereaderCaptureDefaultBindingImpl extends BarcodereaderCaptureDefaultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the root in slot 0 includes the default-content layout, whose binding is
        // placed in slot 3 of the 19-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"barcodereader_default_content"},
            new int[] {3},
            new int[] {ru.gardetra.sbis.barcodereader.R.layout.barcodereader_default_content});
        // Maps view IDs to their slots in the bindings array; slots 0, 1 and 3 are not listed
        // here, and slot 3 comes from sIncludes instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcode_reader_qr_content, 2);
        sViewsWithIds.put(R.id.barcode_reader_container, 4);
        sViewsWithIds.put(R.id.barcode_reader_top_message, 5);
        sViewsWithIds.put(R.id.barcode_reader_stub_container, 6);
        sViewsWithIds.put(R.id.barcode_reader_stub_title, 7);
        sViewsWithIds.put(R.id.barcode_reader_stub_access_view, 8);
        sViewsWithIds.put(R.id.barcode_reader_stub_access_container, 9);
        sViewsWithIds.put(R.id.barcode_reader_toolbar, 10);
        sViewsWithIds.put(R.id.barcode_reader_settings_debug_title, 11);
        sViewsWithIds.put(R.id.barcode_reader_close, 12);
        sViewsWithIds.put(R.id.barcode_reader_gallery, 13);
        sViewsWithIds.put(R.id.barcode_reader_flash, 14);
        sViewsWithIds.put(R.id.barcode_reader_settings, 15);
        sViewsWithIds.put(R.id.barcode_reader_toolbar_title, 16);
        sViewsWithIds.put(R.id.barcode_reader_manual_input, 17);
        sViewsWithIds.put(R.id.barcode_reader_manual_input_title, 18);
    }

    public BarcodereaderCaptureDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 19-element array using sIncludes and
        // sViewsWithIds; the private constructor then reads each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BarcodereaderCaptureDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, which matches the ids 0 (settings) and 1
        // (included content) handled in onFieldChange. Slot 2 may be absent, so the QR content is
        // bound only when that view exists and is otherwise passed as null.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (ru.gardetra.sbis.barcodereader.databinding.BarcodereaderDefaultContentBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[2] != null) ? ru.gardetra.sbis.barcodereader.databinding.BarcodereaderQrContentBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included binding so it follows this binding's lifecycle and change
        // tracking.
        setContainedBinding(this.barcodeReaderDefaultContent);
        // Clears the tags on the finish view and the parent container before the root receives
        // this binding's tag.
        this.barcodeReaderFinish.setTag(null);
        this.barcodeReaderParentContainer.setTag(null);
        setRootTag(root);
        // Starts from a full refresh so that the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and replaces the all-ones starting value. Both masks
                // used in executeBindings (0xd and 0x9) include it, so every binding step runs on
                // the next pass.
                mDirtyFlags = 0x8L;
        }
        // The included content is invalidated as well, so it rebinds along with this binding.
        barcodeReaderDefaultContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or the included content
            // reports pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barcodeReaderDefaultContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the settings variable is accepted; any other id returns false so the caller knows
        // nothing was set. A value of the wrong type fails the cast with ClassCastException.
        if (BR.settings == variableId) {
            setSettings((ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState Settings) {
        // Moves the observer in local slot 0 to the new state, so that its property changes reach
        // onFieldChange.
        updateRegistration(0, Settings);
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.barcodeReaderDefaultContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding; unknown
        // slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState) object, fieldId);
            case 1 :
                return onChangeBarcodeReaderDefaultContent((ru.gardetra.sbis.barcodereader.databinding.BarcodereaderDefaultContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState Settings, int fieldId) {
        // A whole-object change sets 0x1, while a change to burstModeUiVisibility alone sets only
        // 0x4; any other property returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.burstModeUiVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarcodeReaderDefaultContent(ru.gardetra.sbis.barcodereader.databinding.BarcodereaderDefaultContentBinding BarcodeReaderDefaultContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so changes that arrive during binding are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int settingsBurstModeVisibility = 0;
        ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState settings = mSettings;

        // 0xd covers three cases: settings replaced (0x1), burstModeUiVisibility changed (0x4), or
        // a full refresh (0x8). With null settings the visibility stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {



                if (settings != null) {
                    settingsBurstModeVisibility = settings.getBurstModeUiVisibility();
                }
        }

        // 0x9 leaves out 0x4, so a change to visibility alone does not pass the same settings
        // object to the included content again.
        if ((dirtyFlags & 0x9L) != 0) {

            this.barcodeReaderDefaultContent.setSettings(settings);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.barcodeReaderFinish.setVisibility(settingsBurstModeVisibility);
        }
        // Runs the included content's pending bindings after its settings have been updated.
        executeBindingsOn(barcodeReaderDefaultContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): barcodeReaderDefaultContent
        flag 2 (0x4L): settings.burstModeUiVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}
