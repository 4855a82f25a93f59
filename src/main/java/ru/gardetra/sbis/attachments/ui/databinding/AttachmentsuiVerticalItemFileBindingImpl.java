/*
 * Binds an attachment view model to a vertical file item: a swipeable container holding a
 * checkable container, a preview, a title and an included attributes layout. setViewModel and
 * StateFlow emissions only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and pushes to the views only the values whose bits were set. Each of
 * five StateFlows holds a function that is applied to the view model's model to get a per-item
 * boolean or check state. Clicks and long clicks on the checkable container go back to the view
 * model together with its model, and the included attributes binding gets the same view model,
 * lifecycle owner, invalidation and execution as this one.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.attachments.ui.BR;
import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.generated.callback.OnClickListener;
import ru.gardetra.sbis.attachments.ui.generated.callback.OnLongClickListener;

/**
 * Implements both listener interfaces so the shared OnClickListener and OnLongClickListener
 * wrappers built in the constructor call back into the _internalCallback methods below, passing
 * the source id they were created with.
 */
public class AttachmentsuiVerticalItemFileBindingImpl extends AttachmentsuiVerticalItemFileBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    /**
     * Describes six bound views. View index 2, the ConstraintLayout, hosts the included attributes
     * layout, and that layout's binding is stored at index 5 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"attachmentsui_vertical_item_file_attributtes"},
            new int[] {5},
            new int[] {R.layout.attachmentsui_vertical_item_file_attributtes});
        // Null means no view is looked up by plain id, so all six entries come from binding tags
        // or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.attachments.ui.view.AttachmentCheckableContainer mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Nested binding with its own dirty state. This class forwards invalidateAll, the
     * pending-bindings check, the lifecycle owner and binding execution to it, so the item and its
     * attributes stay in step.
     */
    @Nullable
    private final ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiVerticalItemFileAttributtesBinding mboundView21;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    /**
     * Both listeners are built once in the constructor and reused on every pass. executeBindings
     * only changes whether the view is clickable or long-clickable, not which listener is
     * attached.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AttachmentsuiVerticalItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of six views, indexed as set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttachmentsuiVerticalItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable field ids. It must match the cases 0 to 4 in
        // onFieldChange and the ids passed to updateStateFlowRegistration in executeBindings.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView) bindings[3]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            );
        this.mboundView1 = (ru.gardetra.sbis.attachments.ui.view.AttachmentCheckableContainer) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find this view, so the view no
        // longer carries binding data.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiVerticalItemFileAttributtesBinding) bindings[5];
        // Marks the attributes binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.preview.setTag(null);
        this.swipeView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnLongClickListener(this, 2);
        // The ids 1 and 2 come back as sourceId. Each handler here serves a single view, so both
        // handlers ignore the id.
        mCallback1 = new OnClickListener(this, 1);
        // The field starts as all ones, but invalidateAll replaces it with just 0x40. That is
        // enough because every mask in executeBindings includes 0x40, so the first pass runs every
        // block, including the one-time swipe-to-dismiss lock.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is fine here, since 0x40 alone already forces
                // every block to run.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the child too; without this the attributes layout could keep stale values
        // after a full refresh.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, even if the view model is null. In that case the
            // next pass binds defaults: false booleans, a null title and a locked drag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false so the caller knows the variable does
     * not belong to this layout. A value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFileVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask from 0x60 to 0x70, so a new view model recomputes all
            // values and moves each of the five StateFlow registrations to the new model's flows.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner, since StateFlow observation in data binding is tied to a
        // lifecycle owner.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateStateFlowRegistration, mapped to dirty bits as
        // 0→0x1, 1→0x2, 2→0x4, 3→0x8 and 4→0x10. Returning true tells the base class to schedule a
        // rebind; any other id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachmentLongClickable((kotlinx.coroutines.flow.StateFlow<Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, Boolean>>) object, fieldId);
            case 1 :
                return onChangeViewModelAttachmentSwipeable((kotlinx.coroutines.flow.StateFlow<Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, Boolean>>) object, fieldId);
            case 2 :
                return onChangeViewModelAttachmentEnabled((kotlinx.coroutines.flow.StateFlow<Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, Boolean>>) object, fieldId);
            case 3 :
                return onChangeViewModelAttachmentClickable((kotlinx.coroutines.flow.StateFlow<Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, Boolean>>) object, fieldId);
            case 4 :
                return onChangeViewModelAttachmentCheckState((kotlinx.coroutines.flow.StateFlow<Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentLongClickable(kotlinx.coroutines.flow.StateFlow<Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, Boolean>> ViewModelAttachmentLongClickable, int fieldId) {
        // Only BR._all counts, because a StateFlow emission reports its whole value rather than a
        // single property. Any other fieldId leaves the flags unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentSwipeable(kotlinx.coroutines.flow.StateFlow<Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, Boolean>> ViewModelAttachmentSwipeable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentEnabled(kotlinx.coroutines.flow.StateFlow<Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, Boolean>> ViewModelAttachmentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentClickable(kotlinx.coroutines.flow.StateFlow<Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, Boolean>> ViewModelAttachmentClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentCheckState(kotlinx.coroutines.flow.StateFlow<Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState>> ViewModelAttachmentCheckState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while this pass runs sets fresh bits and is handled by the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean attachmentLongClickableGetValueBoolean = false;
        boolean AttachmentSwipeableGetValueSwipeIsLocked = false;
        java.util.List<ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem> viewModelSwipeMenu = null;
        ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel viewModelModel = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState>> AttachmentCheckState = null;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState> vmAttachmentCheckState = null;
        ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState vmAttachmentCheckStateInvokeAttachmentCheckState = null;
        boolean attachmentEnabledGetValueBoolean = false;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> AttachmentClickable = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> AttachmentSwipeable = null;
        java.lang.CharSequence viewModelTitle = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> AttachmentEnabled = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> AttachmentLongClickable1 = null;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> vmAttachmentSwipeable = null;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> vmAttachmentClickable = null;
        java.lang.Boolean vmAttachmentSwipeableInvokeBoolean = null;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> vmAttachmentLongClickable = null;
        java.lang.Boolean vmAttachmentLongClickableInvokeBoolean = null;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> vmAttachmentEnabled = null;
        java.lang.Boolean vmAttachmentEnabledInvokeBoolean = null;
        boolean attachmentClickableGetValueBoolean = false;
        java.lang.Boolean vmAttachmentClickableInvokeBoolean = null;
        ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM viewModelPreviewVM1 = null;
        // Reads the view model once into a local, so a setViewModel from another thread mid-pass
        // cannot mix values from two models.
        ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFileVM viewModel = mViewModel;

        // 0x7f covers bits 0 through 6, so the value reads are skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The swipe menu, title and preview view model are plain getters and are not observed,
            // so they are only re-read when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read AttachmentVerticalFileVM::getSwipeMenu()
                    viewModelSwipeMenu = viewModel.getSwipeMenu();
                    // read AttachmentVerticalFileVM::getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read AttachmentVerticalFileVM::getPreviewVM()
                    viewModelPreviewVM1 = viewModel.getPreviewVM();
                }
            }


                // The model is read for any dirty bit, because each of the five function results
                // below is computed from it.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
            if((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.attachmentSwipeable
                        AttachmentSwipeable = viewModel.getAttachmentSwipeable();
                    }
                    // Registers even when the flow is null; a null flow clears the earlier
                    // registration under id 1, so an old view model's flow stops triggering
                    // rebinds.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, AttachmentSwipeable);


                    if (AttachmentSwipeable != null) {
                        // read viewModel.attachmentSwipeable.getValue()
                        vmAttachmentSwipeable = AttachmentSwipeable.getValue();
                    }


                    // read viewModel.attachmentSwipeable.getValue()::invoke(model)
                    vmAttachmentSwipeableInvokeBoolean = vmAttachmentSwipeable != null ? vmAttachmentSwipeable.invoke(viewModelModel) : null;


                    // A missing view model, flow, function or result unboxes to false, so drag is
                    // locked. For example, if only bit 0x2 is set and the function returns true
                    // for this model, the mask 0x62 matches and setDragLocked(false) runs, while
                    // the other value blocks are skipped.
                    AttachmentSwipeableGetValueSwipeIsLocked = !(ViewDataBinding.safeUnbox(vmAttachmentSwipeableInvokeBoolean));
            }
            if((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.attachmentLongClickable
                        AttachmentLongClickable1 = viewModel.getAttachmentLongClickable();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, AttachmentLongClickable1);


                    if (AttachmentLongClickable1 != null) {
                        // read viewModel.attachmentLongClickable.getValue()
                        vmAttachmentLongClickable = AttachmentLongClickable1.getValue();
                    }


                    // read viewModel.attachmentLongClickable.getValue()::invoke(model)
                    vmAttachmentLongClickableInvokeBoolean = vmAttachmentLongClickable != null ? vmAttachmentLongClickable.invoke(viewModelModel) : null;


                    // A null result becomes false, so long click is turned off unless the function
                    // returns true.
                    attachmentLongClickableGetValueBoolean = ViewDataBinding.safeUnbox(vmAttachmentLongClickableInvokeBoolean);
            }
            if((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.attachmentEnabled
                        AttachmentEnabled = viewModel.getAttachmentEnabled();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, AttachmentEnabled);


                    if (AttachmentEnabled != null) {
                        // read viewModel.attachmentEnabled.getValue()
                        vmAttachmentEnabled = AttachmentEnabled.getValue();
                    }


                    // read viewModel.attachmentEnabled.getValue()::invoke(model)
                    vmAttachmentEnabledInvokeBoolean = vmAttachmentEnabled != null ? vmAttachmentEnabled.invoke(viewModelModel) : null;


                    // The same null-to-false rule applies: the container is disabled unless the
                    // function returns true for the model.
                    attachmentEnabledGetValueBoolean = ViewDataBinding.safeUnbox(vmAttachmentEnabledInvokeBoolean);
            }
            if((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.attachmentClickable
                        AttachmentClickable = viewModel.getAttachmentClickable();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, AttachmentClickable);


                    if (AttachmentClickable != null) {
                        // read viewModel.attachmentClickable.getValue()
                        vmAttachmentClickable = AttachmentClickable.getValue();
                    }


                    // read viewModel.attachmentClickable.getValue()::invoke(model)
                    vmAttachmentClickableInvokeBoolean = vmAttachmentClickable != null ? vmAttachmentClickable.invoke(viewModelModel) : null;


                    // A false result keeps the click listener attached but makes the container not
                    // clickable.
                    attachmentClickableGetValueBoolean = ViewDataBinding.safeUnbox(vmAttachmentClickableInvokeBoolean);
            }
            if((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.attachmentCheckState
                        AttachmentCheckState = viewModel.getAttachmentCheckState();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, AttachmentCheckState);


                    if (AttachmentCheckState != null) {
                        // read viewModel.attachmentCheckState.getValue()
                        vmAttachmentCheckState = AttachmentCheckState.getValue();
                    }


                    // Unlike the boolean flags, a missing function leaves the check state null,
                    // and that null is passed to setCheckItemState as is.
                    if (vmAttachmentCheckState != null) {
                        // read viewModel.attachmentCheckState.getValue()::invoke(model)
                        vmAttachmentCheckStateInvokeAttachmentCheckState = vmAttachmentCheckState.invoke(viewModelModel);
                    }
            }
        }
        // Each setter below has the same mask as the value block that computed its input, so only
        // outputs whose inputs changed are touched.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            this.mboundView1.setEnabled(attachmentEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.mboundView1.setCheckItemState(vmAttachmentCheckStateInvokeAttachmentCheckState);
        }
        // ViewBindingAdapter.setOnClick sets both the listener and the clickable flag in one call.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            ViewBindingAdapter.setOnClick(this.mboundView1, mCallback1, attachmentClickableGetValueBoolean);
        }
        // setOnLongClick likewise sets the listener and the long-clickable flag together.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            ViewBindingAdapter.setOnLongClick(this.mboundView1, mCallback2, attachmentLongClickableGetValueBoolean);
        }
        // The child receives the whole item view model, not the preview view model; the swipe menu
        // goes through a static binding helper.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.mboundView21.setViewModel(viewModel);
            this.preview.setViewModel(viewModelPreviewVM1);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeMenu(this.swipeView, viewModelSwipeMenu);
            this.title.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            this.swipeView.setDragLocked(AttachmentSwipeableGetValueSwipeIsLocked);
        }
        // Runs only on a full invalidation, so swipe-to-dismiss stays locked and is never unlocked
        // by a later view model or flow change.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.swipeView.setSwipeToDismissLocked(true);
        }
        // Runs after this binding's own setters, so the child binds using the view model it was
        // just given.
        ViewDataBinding.executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelBoolean = false;
        // viewModel
        ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFileVM viewModel = mViewModel;
        // viewModel.model
        ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel viewModelModel = null;
        // viewModel.onAttachmentLongClick(model)
        boolean viewModelOnAttachmentLongClickModelBoolean = false;



        // With no view model the long click is not handled, and false is returned so the event is
        // not consumed.
        viewModelBoolean = (viewModel) != (null);
        if (viewModelBoolean) {



            viewModelModel = viewModel.getModel();

            // The view model's result is returned as is and decides whether the long click is
            // consumed.
            viewModelOnAttachmentLongClickModelBoolean = viewModel.onAttachmentLongClick(viewModelModel);
        }
        return viewModelOnAttachmentLongClickModelBoolean;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelBoolean = false;
        // viewModel
        ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFileVM viewModel = mViewModel;
        // viewModel.model
        ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel viewModelModel = null;



        // With no view model the click does nothing; otherwise the view model's current model is
        // passed along.
        viewModelBoolean = (viewModel) != (null);
        if (viewModelBoolean) {



            viewModelModel = viewModel.getModel();

            viewModel.onAttachmentClick(viewModelModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.attachmentLongClickable
        flag 1 (0x2L): viewModel.attachmentSwipeable
        flag 2 (0x4L): viewModel.attachmentEnabled
        flag 3 (0x8L): viewModel.attachmentClickable
        flag 4 (0x10L): viewModel.attachmentCheckState
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
