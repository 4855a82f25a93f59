/*
 * Binds an AttachmentVerticalFolderVM to a folder row made of a swipeable root, a checkable
 * container, a preview, a title and an included attributes layout. Changes are kept as bits in
 * mDirtyFlags. Setting the view model, invalidating, or an emission from one of five observed
 * StateFlows sets a bit and schedules a pass. executeBindings then takes a snapshot of the flags,
 * reads only the values behind the set bits and pushes them to the views. Each observed StateFlow
 * holds a function that is applied to the view model's model to get a per-item flag or check
 * state. Clicks and long clicks on the container go back to the view model through listener
 * objects with source ids 1 and 2.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.attachments.ui.BR;
import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.generated.callback.OnClickListener;
import ru.gardetra.sbis.attachments.ui.generated.callback.OnLongClickListener;

/**
 * Implements both listener callback interfaces so the click and long-click objects built in the
 * constructor can forward view events to _internalCallbackOnClick and _internalCallbackOnLongClick
 * here.
 */
public class AttachmentsuiVerticalItemFolderBindingImpl extends AttachmentsuiVerticalItemFolderBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    /**
     * Describes included layouts for a six-slot view array, one slot for each of bindings[0] to
     * bindings[5] used in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The included attributes layout sits inside the view at index 2 (the ConstraintLayout),
        // and its binding is stored at index 5.
        sIncludes.setIncludes(2, 
            new String[] {"attachmentsui_vertical_item_folder_attributtes"},
            new int[] {5},
            new int[] {R.layout.attachmentsui_vertical_item_folder_attributtes});
        // Null means no views are looked up by plain id; every view comes from the tagged layout
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.attachments.ui.view.AttachmentCheckableContainer mboundView0;
    /**
     * Parent of the included attributes layout; it only has its tag cleared and receives no
     * values.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Binding of the included attributes layout. It is handed the same folder view model, and its
     * pending work runs at the end of each executeBindings pass here.
     */
    @Nullable
    private final ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiVerticalItemFolderAttributtesBinding mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    /**
     * Click listener with source id 1 and, above it, the long-click listener with id 2. Both are
     * created once and re-attached on later passes rather than rebuilt.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root hierarchy and fills the six-slot array that the private
     * constructor unpacks.
     */
    public AttachmentsuiVerticalItemFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttachmentsuiVerticalItemFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the ids 0 to 4 used with
        // updateStateFlowRegistration and onFieldChange. The root SwipeableLayout at slot 0
        // becomes swipeView, slot 3 becomes preview and slot 4 becomes title.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView) bindings[3]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            );
        // The checkable container comes from slot 1, not slot 0, because slot 0 is the swipeable
        // root passed to the superclass above. Clearing the tag drops the layout marker once the
        // view has been found.
        this.mboundView0 = (ru.gardetra.sbis.attachments.ui.view.AttachmentCheckableContainer) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiVerticalItemFolderAttributtesBinding) bindings[5];
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView5);
        this.preview.setTag(null);
        this.swipeView.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.attachments.ui.generated.callback.OnLongClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the first pass attaches them to
        // the container.
        mCallback1 = new ru.gardetra.sbis.attachments.ui.generated.callback.OnClickListener(this, 1);
        // Forces the first full pass so every view gets a value even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x40 alone is enough for a full refresh, since every mask tested in
                // executeBindings includes it. For example, 0x40 & 0x61, 0x62, 0x64, 0x68, 0x70
                // and 0x60 are all non-zero. It is also the only bit that applies the
                // swipe-to-dismiss lock.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so a full refresh covers both layouts.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is still set here. Otherwise the included binding
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // it was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFolderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFolderVM ViewModel) {
        // Bit 0x20 is part of every mask in executeBindings, so a new view model re-reads all
        // values and re-registers all five flows, dropping the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding, so both bindings observe with
        // one owner.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateStateFlowRegistration in executeBindings, and each
        // case sets one matching bit. For example, id 3 (clickable) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachmentLongClickable((kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeViewModelAttachmentSwipeable((kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>>) object, fieldId);
            case 2 :
                return onChangeViewModelAttachmentEnabled((kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>>) object, fieldId);
            case 3 :
                return onChangeViewModelAttachmentClickable((kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>>) object, fieldId);
            case 4 :
                return onChangeViewModelAttachmentCheckState((kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState>>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelAttachmentLongClickable(kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> ViewModelAttachmentLongClickable, int fieldId) {
        // Only BR._all counts as a change. Returning true makes the base class schedule a rebind,
        // and any other field id is ignored. Bit 0x1 refreshes just the long-click state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the drag lock on swipeView.
     */
    private boolean onChangeViewModelAttachmentSwipeable(kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> ViewModelAttachmentSwipeable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the container's enabled state.
     */
    private boolean onChangeViewModelAttachmentEnabled(kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> ViewModelAttachmentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the container's click handling.
     */
    private boolean onChangeViewModelAttachmentClickable(kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> ViewModelAttachmentClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the container's check state.
     */
    private boolean onChangeViewModelAttachmentCheckState(kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState>> ViewModelAttachmentCheckState, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A change that arrives during the pass
            // then sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem> viewModelSwipeMenu = null;
        ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM viewModelPreviewVM = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> viewModelAttachmentLongClickable = null;
        kotlin.jvm.functions.Function1 viewModelAttachmentClickableJavaLangObject = null;
        java.lang.CharSequence viewModelTitle = null;
        // The view model is copied once so the whole pass uses one instance even if setViewModel
        // runs meanwhile.
        ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFolderVM viewModel = mViewModel;
        ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel viewModelModel = null;
        kotlin.jvm.functions.Function1 viewModelAttachmentLongClickableJavaLangObject = null;
        boolean viewModelAttachmentLongClickableJavaLangObjectBoolean = false;
        ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState viewModelAttachmentCheckStateBoxJavaLangBooleanViewModelAttachmentCheckStateBool = null;
        boolean viewModelAttachmentEnabledBoxJavaLangBooleanViewModelAttachmentEnabledBool = false;
        kotlin.jvm.functions.Function1 viewModelAttachmentSwipeableJavaLangObject = null;
        java.lang.Boolean viewModelAttachmentSwipeableJavaLangObjectBox = null;
        boolean viewModelAttachmentSwipeableBoxJavaLangBooleanViewModelAttachmentSwiTmpJavaLangBoolean = false;
        boolean viewModelAttachmentSwipeableBoxJavaLangBooleanViewModelAttachmentSwiViewModelAttachmentSwipeableBooleanBooleanViewModelFalse = false;
        kotlin.jvm.functions.Function1 viewModelAttachmentEnabledJavaLangObject = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> viewModelAttachmentSwipeable = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> viewModelAttachmentEnabled = null;
        java.lang.Boolean viewModelAttachmentLongClickableJavaLangObjectBox = null;
        java.lang.Boolean viewModelAttachmentEnabledJavaLangObjectBox = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> viewModelAttachmentClickable = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState>> viewModelAttachmentCheckState = null;
        java.lang.Boolean viewModelAttachmentClickableJavaLangObjectBox = null;
        boolean viewModelAttachmentClickableJavaLangObjectBoolean = false;
        kotlin.jvm.functions.Function1 viewModelAttachmentCheckStateJavaLangObject = null;

        // 0x7f covers bits 0 to 6, so any change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 means the long-click flow emitted, the view model changed, or a full refresh
            // was requested.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attachmentLongClickable
                        viewModelAttachmentLongClickable = viewModel.getAttachmentLongClickable();
                    }
                    // Called even with a null flow. With a null view model, the previous
                    // subscription on id 0 is dropped rather than kept on an old flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAttachmentLongClickable);


                    if (viewModelAttachmentLongClickable != null) {
                        // read viewModel.attachmentLongClickable.getValue()
                        viewModelAttachmentLongClickableJavaLangObject = viewModelAttachmentLongClickable.getValue();
                    }
            }

                // The model is read on every pass that reaches here, because each flow's function
                // below is applied to it.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }

            // Invoking is a separate step because it needs the model read just above.
            if ((dirtyFlags & 0x61L) != 0) {

                    // safeUnbox turns a null Boolean into false. A missing view model, an empty
                    // flow value or a null result all end as not long-clickable.
                    if (viewModelAttachmentLongClickableJavaLangObject != null) {
                        // read viewModel.attachmentLongClickable.getValue().invoke(viewModelModel)
                        viewModelAttachmentLongClickableJavaLangObjectBox = ((java.lang.Boolean) viewModelAttachmentLongClickableJavaLangObject.invoke(viewModelModel));
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attachmentLongClickable.getValue().invoke(viewModelModel))
                    viewModelAttachmentLongClickableJavaLangObjectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentLongClickableJavaLangObjectBox);
            }
            // 0x62 covers the swipeable flow, a new view model or a full refresh.
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.attachmentSwipeable
                        viewModelAttachmentSwipeable = viewModel.getAttachmentSwipeable();
                    }
                    // Same registration rule as id 0, here for id 1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAttachmentSwipeable);


                    if (viewModelAttachmentSwipeable != null) {
                        // read viewModel.attachmentSwipeable.getValue()
                        viewModelAttachmentSwipeableJavaLangObject = viewModelAttachmentSwipeable.getValue();
                    }


                    // The result is inverted because it feeds setDragLocked. A swipeable result of
                    // true gives locked false. A false, null or missing result unboxes to false
                    // and gives locked true.
                    if (viewModelAttachmentSwipeableJavaLangObject != null) {
                        // read viewModel.attachmentSwipeable.getValue().invoke(viewModelModel)
                        viewModelAttachmentSwipeableJavaLangObjectBox = ((java.lang.Boolean) viewModelAttachmentSwipeableJavaLangObject.invoke(viewModelModel));
                    }


                    // read !(viewModel.attachmentSwipeable.getValue().invoke(viewModelModel))
                    viewModelAttachmentSwipeableBoxJavaLangBooleanViewModelAttachmentSwiTmpJavaLangBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentSwipeableJavaLangObjectBox);
                    // read (!(viewModel.attachmentSwipeable.getValue().invoke(viewModelModel))) ? true : false
                    viewModelAttachmentSwipeableBoxJavaLangBooleanViewModelAttachmentSwiViewModelAttachmentSwipeableBooleanBooleanViewModelFalse = ((viewModelAttachmentSwipeableBoxJavaLangBooleanViewModelAttachmentSwiTmpJavaLangBoolean) ? (true) : (false));
            }
            // 0x64 covers the enabled flow, a new view model or a full refresh.
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.attachmentEnabled
                        viewModelAttachmentEnabled = viewModel.getAttachmentEnabled();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAttachmentEnabled);


                    if (viewModelAttachmentEnabled != null) {
                        // read viewModel.attachmentEnabled.getValue()
                        viewModelAttachmentEnabledJavaLangObject = viewModelAttachmentEnabled.getValue();
                    }


                    // A null or missing result unboxes to false, so the container is disabled.
                    if (viewModelAttachmentEnabledJavaLangObject != null) {
                        // read viewModel.attachmentEnabled.getValue().invoke(viewModelModel)
                        viewModelAttachmentEnabledJavaLangObjectBox = ((java.lang.Boolean) viewModelAttachmentEnabledJavaLangObject.invoke(viewModelModel));
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attachmentEnabled.getValue().invoke(viewModelModel))
                    viewModelAttachmentEnabledBoxJavaLangBooleanViewModelAttachmentEnabledBool = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentEnabledJavaLangObjectBox);
            }
            // 0x68 covers the clickable flow, a new view model or a full refresh.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.attachmentClickable
                        viewModelAttachmentClickable = viewModel.getAttachmentClickable();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelAttachmentClickable);


                    if (viewModelAttachmentClickable != null) {
                        // read viewModel.attachmentClickable.getValue()
                        viewModelAttachmentClickableJavaLangObject = viewModelAttachmentClickable.getValue();
                    }


                    // Like the enabled value, a null or missing result becomes false, so the
                    // container is not clickable.
                    if (viewModelAttachmentClickableJavaLangObject != null) {
                        // read viewModel.attachmentClickable.getValue().invoke(viewModelModel)
                        viewModelAttachmentClickableJavaLangObjectBox = ((java.lang.Boolean) viewModelAttachmentClickableJavaLangObject.invoke(viewModelModel));
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attachmentClickable.getValue().invoke(viewModelModel))
                    viewModelAttachmentClickableJavaLangObjectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentClickableJavaLangObjectBox);
            }
            // 0x70 covers the check-state flow, a new view model or a full refresh.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.attachmentCheckState
                        viewModelAttachmentCheckState = viewModel.getAttachmentCheckState();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelAttachmentCheckState);


                    if (viewModelAttachmentCheckState != null) {
                        // read viewModel.attachmentCheckState.getValue()
                        viewModelAttachmentCheckStateJavaLangObject = viewModelAttachmentCheckState.getValue();
                    }


                    // This value is not unboxed. With no flow or function it stays null, and null
                    // is passed to setCheckItemState.
                    if (viewModelAttachmentCheckStateJavaLangObject != null) {
                        // read viewModel.attachmentCheckState.getValue().invoke(viewModelModel)
                        viewModelAttachmentCheckStateBoxJavaLangBooleanViewModelAttachmentCheckStateBool = ((ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState) viewModelAttachmentCheckStateJavaLangObject.invoke(viewModelModel));
                    }
            }
        }
        // Swipe menu, title and preview model are plain getters and are not observed. They refresh
        // only when the view model is replaced or a full refresh runs, never on a flow emission.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.swipeMenu
                    viewModelSwipeMenu = viewModel.getSwipeMenu();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.previewVM
                    viewModelPreviewVM = viewModel.getPreviewVM();
                }
        }

        // Each setter uses the same mask as the value it needs, so a view is touched only when its
        // source may have changed.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView0.setEnabled(viewModelAttachmentEnabledBoxJavaLangBooleanViewModelAttachmentEnabledBool);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Receives the check state derived above, which may be null.
            this.mboundView0.setCheckItemState(viewModelAttachmentCheckStateBoxJavaLangBooleanViewModelAttachmentCheckStateBool);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The same listener is attached on every pass, and the clickable flag decides whether
            // the container reacts.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, viewModelAttachmentClickableJavaLangObjectBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Long-click handling follows the same pattern, with the long-click flag.
            ViewBindingAdapter.setOnLongClick(this.mboundView0, mCallback2, viewModelAttachmentLongClickableJavaLangObjectBoolean);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The included layout gets the whole folder view model, not one of its parts.
            this.mboundView5.setViewModel(viewModel);
            this.preview.setViewModel(viewModelPreviewVM);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeMenu(this.swipeView, viewModelSwipeMenu);
            this.title.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Locked when swiping is not allowed, using the inverted value computed above.
            this.swipeView.setDragLocked(viewModelAttachmentSwipeableBoxJavaLangBooleanViewModelAttachmentSwiViewModelAttachmentSwipeableBooleanBooleanViewModelFalse);
        }
        // Bit 0x40 is set only by invalidateAll, so this constant lock is applied on full
        // refreshes and not when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.swipeView.setSwipeToDismissLocked(true);
        }
        // The included binding runs its own pending pass after this one has pushed its view model.
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFolderVM viewModel = mViewModel;


        // Stays false when there is no view model, so the long press is not consumed.
        boolean result = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.model
        ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel viewModelModel = null;



        // mViewModel is read once into a local. A null view model makes the long click do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelModel = viewModel.getModel();

            // The model is read when the event happens, not taken from the last binding pass, and
            // the view model's answer decides whether the press is consumed.
            result = viewModel.onAttachmentLongClick(viewModelModel);
        }
        return result;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFolderVM viewModel = mViewModel;


        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.model
        ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel viewModelModel = null;



        // sourceId is not checked because this binding has only one click listener. A null view
        // model turns the click into a no-op.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelModel = viewModel.getModel();

            // As with long click, the current model is passed, read at click time.
            viewModel.onAttachmentClick(viewModelModel);
        }
    }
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
