/*
 * Binds the laser view of a scanning layout to the laserColor of a BarcodeCaptureViewState.
 * Setters and change callbacks only set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes those bits and clears them in one step, then applies the
 * color as the laser view's background. The settings object is observed as local field 0, so its
 * property changes come back through onFieldChange.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.barcodereader.BR;

/**
 * Binds the scanning zone of the capture screen to a BarcodeCaptureViewState held in mSettings.
 * Pending work is tracked as bits in mDirtyFlags: 0x1 for settings, 0x2 for laserColor and 0x4 for
 * a full invalidation.
 */
public class BarcodereaderDefaultContentBindingImpl extends BarcodereaderDefaultContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BarcodereaderDefaultContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root at index 0 and the laser view at index 1, which the private
        // constructor reads back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BarcodereaderDefaultContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; settings is the only one.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            );
        this.barcodeReaderLaser.setTag(null);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass paints the laser even before any settings
        // arrive.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the settings id is accepted; any other id returns false to show the variable is not
        // part of this layout.
        boolean variableSet = true;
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
        // Registering under id 0 replaces the observed object, so later changes on the new state
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Settings);
        this.mSettings = Settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the whole object or to laserColor sets a bit and returns true, which asks for a
     * rebind; any other property returns false.
     */
    private boolean onChangeSettings(ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState Settings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.laserColor) {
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
        // The flags are read and reset together, so a change that arrives while views update sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int settingsLaserColor = 0;
        ru.gardetra.sbis.barcodereader.viewmodel.BarcodeCaptureViewState settings = mSettings;

        // When settings is null the color stays 0, which as an Android color int is fully
        // transparent.
        if ((dirtyFlags & 0x7L) != 0) {
                if (settings != null) {
                    settingsLaserColor = settings.getLaserColor();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.barcodeReaderLaser.setBackgroundColor(settingsLaserColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): settings.laserColor
        flag 2 (0x4L): null
    flag mapping end*/
}
