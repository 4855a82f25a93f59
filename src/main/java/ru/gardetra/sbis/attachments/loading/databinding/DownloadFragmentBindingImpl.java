/*
 * Fills the four views of the download layout from an AttachmentDownloadVM. setViewModel and
 * invalidateAll mark dirty bits under the instance lock and request a rebind. executeBindings
 * later takes and clears those bits in one step, reads the model once and writes every view. No
 * observable fields are tracked, so a change inside the model reaches the screen only after the
 * model is set again or the binding is invalidated.
 */
package ru.gardetra.sbis.attachments.loading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import ru.gardetra.sbis.attachments.loading.BR;
import ru.gardetra.sbis.attachments.loading.content.presentation.AttachmentDownloadVM;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource;

/**
 * Binds the download screen: file name, state description, progress while loading and the
 * preview of the loaded file. Dirty bits are 0x1 for a replaced viewModel and 0x2 for a full rebind.
 */
public class DownloadFragmentBindingImpl extends DownloadFragmentBinding {

    /**
     * With no included layouts and no id map, mapBindings fills its five slots from the tagged
     * views of the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DownloadFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the preview, 2 the name, 3 the progress bar
        // and 4 the state text; the casts in the private constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DownloadFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which watches nothing.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (TextView) bindings[2]
            , (SimpleDraweeView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared once mapping is done; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.attachmentsLoadingCentralProgressBar.setTag(null);
        this.attachmentsLoadingName.setTag(null);
        this.attachmentsLoadingPreview.setTag(null);
        this.attachmentsLoadingUploadStateDesc.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view, even while the view model is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it also drops a pending 0x1, since a full rebind
                // already refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; read under the same lock the writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, meaning this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((AttachmentDownloadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttachmentDownloadVM ViewModel) {
        // The field write sits outside the lock; only the dirty bits are guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so invalidateAll followed by setViewModel still leads to a
            // full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset in one locked step, so a setViewModel that arrives during binding
        // sets a fresh bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttachmentDownloadVM viewModel = mViewModel;
        String viewModelName = null;
        String viewModelStateDesc = null;
        // These defaults stand when the model is null: no name, no state text, progress hidden and
        // preview hidden with a null URI.
        int viewModelIsInProgressViewVISIBLEViewGONE = View.GONE;
        AttachmentPreviewSource viewModelPreviewSource = null;

        // Mask 0x3 covers both bits, so either a new model or a full invalidation refreshes all
        // views alike.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.getName();
                viewModelStateDesc = viewModel.getStateDesc();
                viewModelIsInProgressViewVISIBLEViewGONE = viewModel.isInProgress() ? View.VISIBLE : View.GONE;
                List<AttachmentPreviewSource> sources = viewModel.getPreviewSources();
                // Only the first preview source is shown. For example, sources [a, b] show a, and
                // an empty list gives null. The list itself is used without a null check.
                viewModelPreviewSource = sources.isEmpty() ? null : sources.get(0);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.attachmentsLoadingName.setText(viewModelName);
            this.attachmentsLoadingUploadStateDesc.setText(viewModelStateDesc);
            this.attachmentsLoadingCentralProgressBar.setVisibility(viewModelIsInProgressViewVISIBLEViewGONE);
            // The preview is visible only when a source exists; otherwise it is hidden and given a
            // null URI.
            this.attachmentsLoadingPreview.setVisibility(viewModelPreviewSource != null ? View.VISIBLE : View.GONE);
            this.attachmentsLoadingPreview.setImageURI(viewModelPreviewSource != null ? viewModelPreviewSource.getUri() : null);
        }
    }
}
