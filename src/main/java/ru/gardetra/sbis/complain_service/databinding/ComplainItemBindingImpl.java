/*
 * Binds a ComplaintItem to the complain_item views. setViewModel stores the model, sets dirty bit
 * 0 and schedules a rebind, while invalidateAll sets bit 1 for a full refresh. executeBindings
 * then takes and clears the flags under the lock. When either bit is set, it writes the
 * complaint's title and subtitle resources into the views, hides the comment when there is no
 * subtitle, and points the root's click at the model's onClick.
 */
package ru.gardetra.sbis.complain_service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.complain_service.BR;
import ru.gardetra.sbis.complain_service.R;
import ru.gardetra.sbis.complain_service.domain.model.Complaint;
import ru.gardetra.sbis.complain_service.domain.model.ComplaintItem;

public class ComplainItemBindingImpl extends ComplainItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id, so mapBindings fills all three slots without this map; the casts
        // below read slot 0 as root, 1 as title and 2 as comment.
        sViewsWithIds = null;
    }

    public ComplainItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComplainItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.complainItemComment.setTag(null);
        this.complainItemRoot.setTag(null);
        this.complainItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false, and a value that is not a
        // ComplaintItem fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ComplaintItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComplaintItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Views are not touched here; the set bit makes the next executeBindings reapply every
            // expression.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setViewModel during this pass sets a
        // fresh bit and another pass runs, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click lambda captures this final local, so a click calls onClick on the model bound
        // in this pass.
        final ComplaintItem ViewModel = mViewModel;
        Complaint viewModelComplaint = null;
        int viewModelComplaintTitleRes = 0;
        Integer viewModelComplaintSubtitleRes = null;
        if ((dirtyFlags & 0x3L) != 0) {

            if (ViewModel != null) {
                viewModelComplaint = ViewModel.getComplaint();
            }
            if (viewModelComplaint != null) {
                viewModelComplaintTitleRes = viewModelComplaint.getTitleRes();
                viewModelComplaintSubtitleRes = viewModelComplaint.getSubtitleRes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A resource id of 0 means none: a null model or complaint leaves it at 0, and the
            // title keeps its previous text.
            if (viewModelComplaintTitleRes != 0) {
                this.complainItemTitle.setText(viewModelComplaintTitleRes);
            }
            if (viewModelComplaintSubtitleRes != null) {
                this.complainItemComment.setText(viewModelComplaintSubtitleRes);
            }
            // Runs even when subtitleRes is null, so for a complaint with a title and no subtitle
            // the comment view becomes GONE and its old text stays.
            this.complainItemComment.setVisibility(viewModelComplaintSubtitleRes != null ? View.VISIBLE : View.GONE);
            // With a null model the listener is removed rather than left pointing at an earlier
            // item.
            this.complainItemRoot.setOnClickListener(ViewModel == null ? null : v -> ViewModel.onClick());
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
