/*
 * Keeps one file row's views in step with a file view model: a swipeable root, a checkable
 * container, a preview, a title and an included attributes layout. Setters and StateFlow emissions
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock, recomputes only the values whose bits are set, and pushes them to the views
 * and to the included binding. Five StateFlows each hold a function that is applied to the view
 * model's attachment model to get the enabled, clickable, long-clickable, swipeable and
 * check-state values. Clicks and long clicks on the checkable container go back to the view model
 * through the two callback methods at the end.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.ui.BR;
import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.attachments.ui.generated.callback.OnClickListener;
import ru.gardetra.sbis.attachments.ui.generated.callback.OnLongClickListener;

/**
 * Implements both listener interfaces so the click and long-click wrappers built in the
 * constructor can call back into this binding, passing their source ids.
 */
public class AttachmentsuiVerticalItemFileBindingV23Impl extends AttachmentsuiVerticalItemFileBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    /**
     * Six binding slots. The view in slot 2, the content container, holds one included attributes
     * layout, and that layout's binding is placed in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"attachmentsui_vertical_item_file_attributtes"},
            new int[] {5},
            new int[] {R.layout.attachmentsui_vertical_item_file_attributtes});
        sViewsWithIds = null;
    }
    @NonNull
    private final ru.gardetra.sbis.attachments.ui.view.AttachmentCheckableContainer checkableContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @Nullable
    private final android.view.View.OnLongClickListener longClickCallback;
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    @Nullable
    private final AttachmentsuiVerticalItemFileAttributtesBinding attributesBinding;
    /**
     * Bit set of pending changes, guarded by synchronized(this). Bits 0x1 to 0x10 belong to the
     * five StateFlows in local field order 0 to 4, 0x20 to the view model itself and 0x40 to a
     * full invalidate. It starts with every bit set, but the constructor's invalidateAll replaces
     * that with 0x40.
     */
    private long mDirtyFlags = -1L;

    public AttachmentsuiVerticalItemFileBindingV23Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array: 0 swipe root, 1
        // checkable container, 2 content container, 3 preview, 4 title, 5 included attributes
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttachmentsuiVerticalItemFileBindingV23Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching ids 0 to 4 used by onFieldChange
        // and updateStateFlowRegistration. The casts rely on the slot order listed above.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView) bindings[3]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            );
        this.checkableContainer = (ru.gardetra.sbis.attachments.ui.view.AttachmentCheckableContainer) bindings[1];
        // Each captured view has its layout tag cleared once the view is held in a field.
        this.checkableContainer.setTag(null);
        this.contentContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentContainer.setTag(null);
        this.attributesBinding = (ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiVerticalItemFileAttributtesBinding) bindings[5];
        // Links the included attributes binding to this one as a child binding.
        setContainedBinding(this.attributesBinding);
        this.preview.setTag(null);
        this.swipeView.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so a later bind call for the same view can find it.
        setRootTag(root);
        // listeners
        longClickCallback = new OnLongClickListener(this, 2);
        // Source ids 1 and 2 come back as sourceId in the callbacks. Those methods do not check
        // them, because each listener type is created only once.
        clickCallback = new OnClickListener(this, 1);
        // Forces the first executeBindings to compute every value, since every mask tested there
        // includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x40 alone is enough to rerun every section, and it
                // is the only bit that applies setSwipeToDismissLocked.
                mDirtyFlags = 0x40L;
        }
        // Cascades so the included attributes row is also fully recomputed on the next pass.
        attributesBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while either this binding has dirty bits or the included
            // binding has its own, so a flush is not skipped while only the attributes row is
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (attributesBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and returns true. Any other id returns false and
        // changes nothing. A value of another type makes the cast throw ClassCastException.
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
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // view model. Bit 0x20 is in every mask except the 0x40-only swipe-to-dismiss one, so a
        // new view model reruns every flow read and view update.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        attributesBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 long-clickable, 1 swipeable, 2
        // enabled, 3 clickable, 4 check state. An unknown id returns false and schedules nothing.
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
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks bit 0x1, which drives setOnLongClick.
     * Returning true lets the base class schedule a rebind; any other field id is ignored.
     */
    private boolean onChangeViewModelAttachmentLongClickable(kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> ViewModelAttachmentLongClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only setDragLocked on the swipe root.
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
     * Bit 0x4 drives only setEnabled on the checkable container.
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
     * Bit 0x8 drives only setOnClick and the clickable flag.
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
     * Bit 0x10 drives only setCheckItemState.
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
        // The dirty bits are copied and cleared inside the lock. A change that arrives during this
        // pass sets fresh bits and leads to another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when the view model, a flow or its function is null: false
        // for the booleans and null for the rest.
        boolean viewModelAttachmentLongClickableGetValueInvokeAttachment = false;
        boolean viewModelAttachmentClickableGetValueInvokeAttachment = false;
        ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel viewModelAttachment = null;
        boolean viewModelAttachmentEnabledGetValueInvokeAttachment = false;
        java.util.List<ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem> viewModelSwipeMenu = null;
        ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFileVM viewModel = mViewModel;
        boolean viewModelAttachmentSwipeableGetValueInvokeAttachmentUnboxCastBoolean = false;
        java.lang.CharSequence viewModelTitle = null;
        ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState viewModelAttachmentCheckStateGetValueInvokeAttachment = null;
        ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM viewModelPreviewVM = null;

        // 0x7f covers all seven bits. This block only computes values; the view writes below are
        // gated by their own masks.
        if ((dirtyFlags & 0x7f) != 0) {

                kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> viewModelAttachmentLongClickableGetValue = null;
            // Each section runs when its own flow bit, the view-model bit 0x20 or the invalidate
            // bit 0x40 is set, for example 0x61 = 0x40 | 0x20 | 0x1. If only attachmentEnabled
            // emits, only 0x4 is set: 0x4 & 0x61 is 0, so this section is skipped, while 0x4 &
            // 0x64 is 0x4, so only the enabled path runs.
            if ((dirtyFlags & 0x61) != 0) {

                    // read viewModel.attachmentLongClickable.getValue()
                    kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> viewModelAttachmentLongClickable = null;
                if (viewModel != null) {
                    // read viewModel.attachmentLongClickable
                    viewModelAttachmentLongClickable = viewModel.getAttachmentLongClickable();
                }
                // Registers the current flow in local field slot 0 so its emissions come back
                // through onFieldChange with id 0. This is called even when the flow is null, and
                // that null is passed to the registration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAttachmentLongClickable);


                if (viewModelAttachmentLongClickable != null) {
                    // read viewModel.attachmentLongClickable.getValue()
                    viewModelAttachmentLongClickableGetValue = viewModelAttachmentLongClickable.getValue();
                }
            }
            // The model is read on every pass that has any dirty bit, because each of the five
            // functions below is applied to it.
            if (viewModel != null) {
                // read viewModel.model
                viewModelAttachment = viewModel.getModel();
            }
            if ((dirtyFlags & 0x61) != 0) {
                java.lang.Boolean viewModelAttachmentLongClickableInvokeResult = null;

                // read viewModel.attachmentLongClickable.getValue().invoke(viewModel.model)
                if (viewModelAttachmentLongClickableGetValue != null) {
                    viewModelAttachmentLongClickableInvokeResult = viewModelAttachmentLongClickableGetValue.invoke(viewModelAttachment);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attachmentLongClickable.getValue().invoke(viewModel.model))
                viewModelAttachmentLongClickableGetValueInvokeAttachment = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentLongClickableInvokeResult);
            }
            if ((dirtyFlags & 0x62) != 0) {

                    // read viewModel.attachmentSwipeable.getValue()
                    kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> viewModelAttachmentSwipeable = null;
                    kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> viewModelAttachmentSwipeableGetValue = null;
                    java.lang.Boolean viewModelAttachmentSwipeableGetValueInvokeAttachment = null;
                if (viewModel != null) {
                    // read viewModel.attachmentSwipeable
                    viewModelAttachmentSwipeable = viewModel.getAttachmentSwipeable();
                }
                // Slot 1 must match the case 1 in onFieldChange, which marks bit 0x2.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAttachmentSwipeable);


                if (viewModelAttachmentSwipeable != null) {
                    // read viewModel.attachmentSwipeable.getValue()
                    viewModelAttachmentSwipeableGetValue = viewModelAttachmentSwipeable.getValue();
                }


                // read viewModel.attachmentSwipeable.getValue().invoke(viewModel.model)
                if (viewModelAttachmentSwipeableGetValue != null) {
                    viewModelAttachmentSwipeableGetValueInvokeAttachment = viewModelAttachmentSwipeableGetValue.invoke(viewModelAttachment);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attachmentSwipeable.getValue().invoke(viewModel.model))
                viewModelAttachmentSwipeableGetValueInvokeAttachmentUnboxCastBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentSwipeableGetValueInvokeAttachment);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attachmentSwipeable.getValue().invoke(viewModel.model))
                viewModelAttachmentSwipeableGetValueInvokeAttachmentUnboxCastBoolean = !viewModelAttachmentSwipeableGetValueInvokeAttachmentUnboxCastBoolean;
            }
            // Plain getters with no flow registration. The swipe menu, title and preview model are
            // refreshed only when the view model is replaced or everything is invalidated, not
            // when a flow emits.
            if ((dirtyFlags & 0x60) != 0) {


                if (viewModel != null) {
                    // read viewModel.swipeMenu
                    viewModelSwipeMenu = viewModel.getSwipeMenu();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.previewVM
                    viewModelPreviewVM = viewModel.getPreviewVM();
                }
            }
            if ((dirtyFlags & 0x64) != 0) {

                    // read viewModel.attachmentEnabled.getValue()
                    kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> viewModelAttachmentEnabled = null;
                    kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> viewModelAttachmentEnabledGetValue = null;
                    java.lang.Boolean viewModelAttachmentEnabledInvokeResult = null;
                if (viewModel != null) {
                    // read viewModel.attachmentEnabled
                    viewModelAttachmentEnabled = viewModel.getAttachmentEnabled();
                }
                // Slot 2 must match the case 2 in onFieldChange, which marks bit 0x4.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAttachmentEnabled);


                if (viewModelAttachmentEnabled != null) {
                    // read viewModel.attachmentEnabled.getValue()
                    viewModelAttachmentEnabledGetValue = viewModelAttachmentEnabled.getValue();
                }


                // read viewModel.attachmentEnabled.getValue().invoke(viewModel.model)
                if (viewModelAttachmentEnabledGetValue != null) {
                    viewModelAttachmentEnabledInvokeResult = viewModelAttachmentEnabledGetValue.invoke(viewModelAttachment);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attachmentEnabled.getValue().invoke(viewModel.model))
                viewModelAttachmentEnabledGetValueInvokeAttachment = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentEnabledInvokeResult);
            }
            if ((dirtyFlags & 0x68) != 0) {

                    // read viewModel.attachmentClickable.getValue()
                    kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> viewModelAttachmentClickable = null;
                    kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> viewModelAttachmentClickableGetValue = null;
                    java.lang.Boolean viewModelAttachmentClickableInvokeResult = null;
                if (viewModel != null) {
                    // read viewModel.attachmentClickable
                    viewModelAttachmentClickable = viewModel.getAttachmentClickable();
                }
                // Slot 3 must match the case 3 in onFieldChange, which marks bit 0x8.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelAttachmentClickable);


                if (viewModelAttachmentClickable != null) {
                    // read viewModel.attachmentClickable.getValue()
                    viewModelAttachmentClickableGetValue = viewModelAttachmentClickable.getValue();
                }


                // read viewModel.attachmentClickable.getValue().invoke(viewModel.model)
                if (viewModelAttachmentClickableGetValue != null) {
                    viewModelAttachmentClickableInvokeResult = viewModelAttachmentClickableGetValue.invoke(viewModelAttachment);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attachmentClickable.getValue().invoke(viewModel.model))
                viewModelAttachmentClickableGetValueInvokeAttachment = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentClickableInvokeResult);
            }
            if ((dirtyFlags & 0x70) != 0) {

                    // read viewModel.attachmentCheckState.getValue()
                    kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState>> viewModelAttachmentCheckState = null;
                    kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState> viewModelAttachmentCheckStateGetValue = null;
                if (viewModel != null) {
                    // read viewModel.attachmentCheckState
                    viewModelAttachmentCheckState = viewModel.getAttachmentCheckState();
                }
                // Slot 4 must match the case 4 in onFieldChange, which marks bit 0x10.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelAttachmentCheckState);


                if (viewModelAttachmentCheckState != null) {
                    // read viewModel.attachmentCheckState.getValue()
                    viewModelAttachmentCheckStateGetValue = viewModelAttachmentCheckState.getValue();
                }


                // read viewModel.attachmentCheckState.getValue().invoke(viewModel.model)
                if (viewModelAttachmentCheckStateGetValue != null) {
                    // The check state is not unboxed. It stays null when any link in the chain is
                    // missing, and that null is passed to setCheckItemState as is.
                    viewModelAttachmentCheckStateGetValueInvokeAttachment = viewModelAttachmentCheckStateGetValue.invoke(viewModelAttachment);
                }
            }
        }
        // The view writes use the same masks as the computations, so a view is touched only when a
        // value it depends on may have changed.
        if ((dirtyFlags & 0x64L) != 0) {

            this.checkableContainer.setEnabled(viewModelAttachmentEnabledGetValueInvokeAttachment);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.checkableContainer.setCheckItemState(viewModelAttachmentCheckStateGetValueInvokeAttachment);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setOnClick installs clickCallback and applies the clickable flag. The listener is
            // always present, but the container reacts to taps only when the clickable function
            // returned true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.checkableContainer, clickCallback, viewModelAttachmentClickableGetValueInvokeAttachment);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Same pattern for long clicks: longClickCallback is installed and long-clickability
            // follows the computed flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnLongClick(this.checkableContainer, longClickCallback, viewModelAttachmentLongClickableGetValueInvokeAttachment);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The included attributes binding receives the whole view model, not a derived value.
            this.attributesBinding.setViewModel(viewModel);
            this.preview.setViewModel(viewModelPreviewVM);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeMenu(this.swipeView, viewModelSwipeMenu);
            this.title.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // True locks dragging, so this lock is the inverse of the swipeable result computed
            // above.
            this.swipeView.setDragLocked(viewModelAttachmentSwipeableGetValueInvokeAttachmentUnboxCastBoolean);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Swipe-to-dismiss is locked only on a full invalidate (bit 0x40), from the
            // constructor or an explicit invalidateAll; nothing here unlocks it.
            this.swipeView.setSwipeToDismissLocked(true);
        }
        // Flushes the included binding's pending work in the same pass, after it has received the
        // view model above.
        executeBindingsOn(attributesBinding);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.model
        ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel viewModelAttachment = null;
        // viewModel
        ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFileVM viewModel = mViewModel;
        // viewModel.onAttachmentLongClick(viewModel.model)
        boolean viewModelOnAttachmentLongClickAttachment = false;



        // mViewModel is read once into a local, so a concurrent setViewModel cannot switch objects
        // midway. With no view model the long click returns false and is not consumed; otherwise
        // the view model's result decides.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            if (viewModel != null) {
                // read viewModel.model
                viewModelAttachment = viewModel.getModel();
            }


            // read viewModel.onAttachmentLongClick(viewModel.model)
            viewModelOnAttachmentLongClickAttachment = viewModel.onAttachmentLongClick(viewModelAttachment);
        }
        return viewModelOnAttachmentLongClickAttachment;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.model
        ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel viewModelAttachment = null;
        // viewModel
        ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFileVM viewModel = mViewModel;



        // Uses the same single read of mViewModel. A click that arrives while there is no view
        // model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            if (viewModel != null) {
                // read viewModel.model
                viewModelAttachment = viewModel.getModel();
            }


            // read viewModel.onAttachmentClick(viewModel.model)
            viewModel.onAttachmentClick(viewModelAttachment);
        }
    }
}
// flag mapping

// flag 0 = viewModelAttachmentLongClickable
// flag 1 = viewModelAttachmentSwipeable
// flag 2 = viewModelAttachmentEnabled
// flag 3 = viewModelAttachmentClickable
// flag 4 = viewModelAttachmentCheckState
// flag 5 = viewModel
// flag 6 = invalidate all
