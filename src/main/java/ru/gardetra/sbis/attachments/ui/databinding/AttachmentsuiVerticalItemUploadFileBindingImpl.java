/*
 * Binds an upload view model for a vertical list item to its views: title, preview, percentage,
 * error text and the restart and cancel buttons. Pending work is kept as bits in one long: 0x1
 * means the state flow emitted, 0x2 means a new view model was set, and 0x4 means a full refresh.
 * executeBindings takes and clears those bits under a lock, then reads and applies only what they
 * require. Clicks on the two buttons arrive by source id in _internalCallbackOnClick and are
 * forwarded to the view model that is current at click time.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.attachments.ui.BR;
import ru.gardetra.sbis.attachments.ui.R;

public class AttachmentsuiVerticalItemUploadFileBindingImpl extends AttachmentsuiVerticalItemUploadFileBinding implements ru.gardetra.sbis.attachments.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two containers to slots 8 and 9 of the array built by mapBindings, so the
     * constructor can cast them by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 8);
        sViewsWithIds.put(R.id.bottom_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AttachmentsuiVerticalItemUploadFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, indexes 0 to 9, and covers the root, the seven tagged views and
        // the two id-mapped containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AttachmentsuiVerticalItemUploadFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which is the single state flow at local field
        // id 0; the casts must follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[7]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // The views were found through their tags during mapping, and the tags are cleared once
        // the fields hold them.
        this.btnCancel.setTag(null);
        this.btnRestart.setTag(null);
        this.errorMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percentageCompletion.setTag(null);
        this.percentageCompletionLabel.setTag(null);
        this.preview.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.attachments.ui.generated.callback.OnClickListener(this, 2);
        mCallback1 = new ru.gardetra.sbis.attachments.ui.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, which lies inside the 0x7 and 0x6 masks, so the first executeBindings runs
        // every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every branch.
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
        // Only the viewModel id is accepted; any other id returns false and nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalUploadFileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalUploadFileVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns both the state branch and the title/preview branch, but not the listener
            // setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the flow registered by updateStateFlowRegistration in
                // executeBindings.
                return onChangeViewModelState((kotlinx.coroutines.flow.MutableStateFlow<ru.gardetra.sbis.attachments.models.property.UploadState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.MutableStateFlow<ru.gardetra.sbis.attachments.models.property.UploadState> ViewModelState, int fieldId) {
        // Only BR._all marks the state dirty, and returning true asks the base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together, so a change that arrives during binding
            // sets fresh bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelGetTitle = null;
        ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalUploadFileVM viewModel = mViewModel;
        ru.gardetra.sbis.attachments.models.property.UploadState viewModelStateGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<ru.gardetra.sbis.attachments.models.property.UploadState> viewModelState = null;
        ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM viewModelPreviewVM = null;

        // For example, when the flow emits, the flags are 0x1: this branch and the adapter branch
        // run, while title and preview stay untouched because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
            // Runs even when the flow is null, so slot 0 always observes the current view model's
            // flow or nothing.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.value
                    viewModelStateGetValue = viewModelState.getValue();
                }
        }
        // Title and preview are not observed and refresh only on a new view model or a full
        // refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelGetTitle = viewModel.getTitle();
                    // read viewModel.previewVM
                    viewModelPreviewVM = viewModel.getPreviewVM();
                }
        }
        // The listeners are attached only on a full refresh; they read mViewModel when clicked, so
        // a view model swap needs no rebinding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback2);
            this.btnRestart.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each of the four adapters gets the same state value, which is null when there is no
            // view model or no flow.
            ru.gardetra.sbis.attachments.ui.view.BindingAdaptersKt.uploadFileRestartBtnVisibility(this.btnRestart, viewModelStateGetValue);
            ru.gardetra.sbis.attachments.ui.view.BindingAdaptersKt.uploadFileErrorMessage(this.errorMessage, viewModelStateGetValue);
            ru.gardetra.sbis.attachments.ui.view.BindingAdaptersKt.uploadFilePercent(this.percentageCompletion, viewModelStateGetValue);
            ru.gardetra.sbis.attachments.ui.view.BindingAdaptersKt.uploadFilePercentLabel(this.percentageCompletionLabel, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, both receive null.
            this.preview.setViewModel(viewModelPreviewVM);
            this.title.setText(viewModelGetTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalUploadFileVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The restart handler receives the view model's own model.
                    viewModel.onUploadFileRestartBtnClick(viewModel.getModel());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalUploadFileVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The cancel button reports to the close handler.
                    viewModel.onUploadFileCloseBtnClick(viewModel.getModel());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
