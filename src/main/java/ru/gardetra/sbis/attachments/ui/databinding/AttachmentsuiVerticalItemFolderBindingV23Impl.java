/*
 * Binds a folder row in a vertical attachment list to its view model: a swipeable container that
 * holds a checkable item with a preview, a title and an included attributes layout. Setting the
 * view model, or an emission from any of five observed state flows, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, reads only
 * the values whose bits are set, and pushes them to the views. Each flow holds a function that is
 * applied to the view model's model to get that row's enabled, clickable, long-clickable,
 * swipeable or check state. Clicks and long clicks on the checkable container go back to the view
 * model through two listener objects built in the constructor.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.attachments.ui.BR;
import ru.gardetra.sbis.attachments.ui.generated.callback.OnClickListener;
import ru.gardetra.sbis.attachments.ui.generated.callback.OnLongClickListener;

/**
 * Clicks reach this class through the two Listener interfaces, which forward to the
 * _internalCallback methods at the end.
 */
public class AttachmentsuiVerticalItemFolderBindingV23Impl extends AttachmentsuiVerticalItemFolderBinding implements OnLongClickListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, one per view that takes part in binding (indices 0 to 5); this is the same
        // count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The included attributes layout sits inside the view at index 2, and its binding is
        // stored at index 5, which is why mboundView5 is read from bindings[5].
        sIncludes.setIncludes(2, 
            new String[] {"attachmentsui_vertical_item_folder_attributtes"},
            new int[] {5},
            new int[] {ru.gardetra.sbis.attachments.ui.R.layout.attachmentsui_vertical_item_folder_attributtes});
        // Null means no extra views are mapped by id, so the bindings array holds only the tagged
        // views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.attachments.ui.view.AttachmentCheckableContainer mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Binding of the included attributes layout; it receives this row's view model, lifecycle
     * owner and invalidation, and is executed at the end of each pass.
     */
    @Nullable
    private final ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiVerticalItemFolderAttributtesBinding mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback7;
    /**
     * mCallback7 (long click, source id 2) and mCallback8 (click, source id 1) are created once
     * and reattached to the container whenever their flag bits are rebound.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag bits: 0x1..0x10 the observed state flows, 0x20 viewModel, 0x40 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a six-slot array with the tagged views and the
     * included binding, then hands it to the private constructor.
     */
    public AttachmentsuiVerticalItemFolderBindingV23Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttachmentsuiVerticalItemFolderBindingV23Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observed fields, ids 0 to 4, one per state flow handled in
        // onFieldChange; slot 0 is the root swipeable layout, slot 3 the preview and slot 4 the
        // title.
        super(bindingComponent, root, 5
            , (ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView) bindings[3]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            );
        this.mboundView1 = (ru.gardetra.sbis.attachments.ui.view.AttachmentCheckableContainer) bindings[1];
        // Tags used to find views during mapping are cleared once the views are held in fields.
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiVerticalItemFolderAttributtesBinding) bindings[5];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView5);
        this.preview.setTag(null);
        this.swipeView.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new OnLongClickListener(this, 2);
        // The int is the source id handed back to the _internalCallback methods, which do not read
        // it.
        mCallback8 = new OnClickListener(this, 1);
        // Invalidate:
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; every mask in executeBindings
                // includes 0x40, so this one bit forces a full re-read, and it overwrites the
                // all-ones start value when called from the constructor.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included binding reports pending work.
        synchronized(this) {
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout, and a value of the wrong type fails the cast with
        // ClassCastException.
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
        // The field is written before the bit is set under the lock, so a pass that sees the 0x20
        // bit also reads the new value in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's bindable viewModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner so its observations follow the same lifecycle;
        // StateFlow observation through updateStateFlowRegistration depends on a lifecycle owner
        // being set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateStateFlowRegistration in executeBindings: 0
        // long-clickable, 1 swipeable, 2 enabled, 3 clickable, 4 check state; unknown ids return
        // false and cause no rebind.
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
     * Sets bit 0x1 only for a whole-value change (BR._all), and returning true makes the base
     * class request a rebind; the next four handlers follow the same pattern with bits 0x2, 0x4,
     * 0x8 and 0x10.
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
    private boolean onChangeViewModelAttachmentSwipeable(kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> ViewModelAttachmentSwipeable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentEnabled(kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> ViewModelAttachmentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
     * 0x10 is the highest flow bit; together with 0x20 and 0x40 it gives the 0x7f mask tested in
     * executeBindings.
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
        // Taking and zeroing the flags in one locked step means a flow that emits while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem> viewModelSwipeMenu = null;
        boolean viewModelAttachmentSwipeableIsSwipeableNotViewModelAttachmentSwipeableBooleanViewModelAttachmentSwipeableGetValueBooleanBoolean = false;
        ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState viewModelAttachmentCheckStateGetValueAttachmentCheckState = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> viewModelAttachmentLongClickable = null;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> viewModelAttachmentLongClickableGetValue = null;
        ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel viewModelModel = null;
        java.lang.CharSequence viewModelTitle = null;
        boolean viewModelAttachmentEnabledGetValueBooleanBoolean = false;
        ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM viewModelPreviewVM = null;
        // Read once into a local so the whole pass uses a single view model even if setViewModel
        // runs meanwhile.
        ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFolderVM viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> viewModelAttachmentSwipeable = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> viewModelAttachmentClickable = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> viewModelAttachmentEnabled = null;
        java.lang.Boolean viewModelAttachmentLongClickableIsClickableViewModelAttachmentLongClickableGetValue = null;
        boolean viewModelAttachmentLongClickableIsClickableViewModelAttachmentLongClickableGetValueBooleanBoolean = false;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> viewModelAttachmentEnabledGetValue = null;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> viewModelAttachmentSwipeableIsSwipeable = null;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState> viewModelAttachmentCheckStateGetValue = null;
        java.lang.Boolean viewModelAttachmentSwipeableIsSwipeableNotViewModelAttachmentSwipeableBooleanViewModelAttachmentSwipeableGetValue = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState>> viewModelAttachmentCheckState = null;
        java.lang.Boolean viewModelAttachmentEnabledGetValueBoolean = null;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> viewModelAttachmentClickableIsClickable = null;
        java.lang.Boolean viewModelAttachmentClickableIsClickableViewModelAttachmentClickableGetValueBoolean = null;
        boolean viewModelAttachmentClickableIsClickableViewModelAttachmentClickableGetValueBooleanBoolean = false;

        // 0x7f covers every bit; with none set nothing is read and each view update below is
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            // The model is read whenever anything is dirty, because each flow's function is
            // applied to it.
            if(viewModel != null) {
                // read viewModel.model
                viewModelModel = viewModel.getModel();
            }
            // 0x61 is the long-clickable bit 0x1 plus view model 0x20 plus initial 0x40: a new
            // view model brings a new flow object that must be observed.
            if ((dirtyFlags & 0x61L) != 0) {
                if(viewModel != null) {
                    // read viewModel.attachmentLongClickable
                    viewModelAttachmentLongClickable = viewModel.getAttachmentLongClickable();
                }
                // Points local field 0's observation at the current flow, so later emissions reach
                // onFieldChange case 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAttachmentLongClickable);


                if (viewModelAttachmentLongClickable != null) {
                    // read viewModel.attachmentLongClickable.getValue()
                    viewModelAttachmentLongClickableGetValue = viewModelAttachmentLongClickable.getValue();
                }


                // A missing view model, flow or function leaves the result null.
                if (viewModelAttachmentLongClickableGetValue != null) {
                    // read viewModel.attachmentLongClickable.getValue().invoke(viewModel.model)
                    viewModelAttachmentLongClickableIsClickableViewModelAttachmentLongClickableGetValue = viewModelAttachmentLongClickableGetValue.invoke(viewModelModel);
                }


                // safeUnbox turns null into false, so with no view model or no flow value the
                // container is not long-clickable.
                viewModelAttachmentLongClickableIsClickableViewModelAttachmentLongClickableGetValueBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentLongClickableIsClickableViewModelAttachmentLongClickableGetValue);
            }
            // Title, preview view model and swipe menu are plain properties, re-read only when the
            // view model changes or on the initial pass.
            if ((dirtyFlags & 0x60L) != 0) {


                if(viewModel != null) {
                    // read viewModel.swipeMenu
                    viewModelSwipeMenu = viewModel.getSwipeMenu();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.previewVM
                    viewModelPreviewVM = viewModel.getPreviewVM();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if(viewModel != null) {
                    // read viewModel.attachmentSwipeable
                    viewModelAttachmentSwipeable = viewModel.getAttachmentSwipeable();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAttachmentSwipeable);


                if (viewModelAttachmentSwipeable != null) {
                    // read viewModel.attachmentSwipeable.getValue()
                    viewModelAttachmentSwipeableIsSwipeable = viewModelAttachmentSwipeable.getValue();
                }


                // Example: if the function returns true for this model, safeUnbox gives true and
                // the negation gives false, so drag stays unlocked; a null result gives a locked
                // drag.
                if (viewModelAttachmentSwipeableIsSwipeable != null) {
                    // read viewModel.attachmentSwipeable.getValue().invoke(viewModel.model)
                    viewModelAttachmentSwipeableIsSwipeableNotViewModelAttachmentSwipeableBooleanViewModelAttachmentSwipeableGetValue = viewModelAttachmentSwipeableIsSwipeable.invoke(viewModelModel);
                }


                // read !viewModel.attachmentSwipeable.getValue().invoke(viewModel.model)
                viewModelAttachmentSwipeableIsSwipeableNotViewModelAttachmentSwipeableBooleanViewModelAttachmentSwipeableGetValueBooleanBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentSwipeableIsSwipeableNotViewModelAttachmentSwipeableBooleanViewModelAttachmentSwipeableGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if(viewModel != null) {
                    // read viewModel.attachmentEnabled
                    viewModelAttachmentEnabled = viewModel.getAttachmentEnabled();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAttachmentEnabled);


                if (viewModelAttachmentEnabled != null) {
                    // read viewModel.attachmentEnabled.getValue()
                    viewModelAttachmentEnabledGetValue = viewModelAttachmentEnabled.getValue();
                }


                if (viewModelAttachmentEnabledGetValue != null) {
                    // read viewModel.attachmentEnabled.getValue().invoke(viewModel.model)
                    viewModelAttachmentEnabledGetValueBoolean = viewModelAttachmentEnabledGetValue.invoke(viewModelModel);
                }


                // Null becomes false, so the container stays disabled until an enabled function
                // returns true.
                viewModelAttachmentEnabledGetValueBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentEnabledGetValueBoolean);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if(viewModel != null) {
                    // read viewModel.attachmentClickable
                    viewModelAttachmentClickable = viewModel.getAttachmentClickable();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelAttachmentClickable);


                if (viewModelAttachmentClickable != null) {
                    // read viewModel.attachmentClickable.getValue()
                    viewModelAttachmentClickableIsClickable = viewModelAttachmentClickable.getValue();
                }


                if (viewModelAttachmentClickableIsClickable != null) {
                    // read viewModel.attachmentClickable.getValue().invoke(viewModel.model)
                    viewModelAttachmentClickableIsClickableViewModelAttachmentClickableGetValueBoolean = viewModelAttachmentClickableIsClickable.invoke(viewModelModel);
                }


                viewModelAttachmentClickableIsClickableViewModelAttachmentClickableGetValueBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentClickableIsClickableViewModelAttachmentClickableGetValueBoolean);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if(viewModel != null) {
                    // read viewModel.attachmentCheckState
                    viewModelAttachmentCheckState = viewModel.getAttachmentCheckState();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelAttachmentCheckState);


                if (viewModelAttachmentCheckState != null) {
                    // read viewModel.attachmentCheckState.getValue()
                    viewModelAttachmentCheckStateGetValue = viewModelAttachmentCheckState.getValue();
                }


                // The check state is not unboxed: a missing flow or function leaves it null, and
                // null is passed to the container.
                if (viewModelAttachmentCheckStateGetValue != null) {
                    // read viewModel.attachmentCheckState.getValue().invoke(viewModel.model)
                    viewModelAttachmentCheckStateGetValueAttachmentCheckState = viewModelAttachmentCheckStateGetValue.invoke(viewModelModel);
                }
            }
        }
        // Each view is updated only when its own flow bit or the view model or initial bit is set;
        // the masks match those used when reading.
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView1.setEnabled(viewModelAttachmentEnabledGetValueBooleanBoolean);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setCheckItemState(viewModelAttachmentCheckStateGetValueAttachmentCheckState);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setOnClick attaches mCallback8 and sets the container's clickable flag to the
            // computed value.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, this.mCallback8, viewModelAttachmentClickableIsClickableViewModelAttachmentClickableGetValueBooleanBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Likewise attaches mCallback7 and sets the long-clickable flag.
            androidx.databinding.adapters.ViewBindingAdapter.setOnLongClick(this.mboundView1, this.mCallback7, viewModelAttachmentLongClickableIsClickableViewModelAttachmentLongClickableGetValueBooleanBoolean);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The included binding receives the same view model; its views are updated by
            // executeBindingsOn at the end of this pass.
            this.mboundView5.setViewModel(viewModel);
            this.preview.setViewModel(viewModelPreviewVM);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeMenu(this.swipeView, viewModelSwipeMenu);
            this.title.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The drag lock is the negated swipeable result computed above.
            this.swipeView.setDragLocked(viewModelAttachmentSwipeableIsSwipeableNotViewModelAttachmentSwipeableBooleanViewModelAttachmentSwipeableGetValueBooleanBoolean);
        }
        // Only the initial bit, so this runs after construction and after each invalidateAll, but
        // not when only the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.swipeView.setSwipeToDismissLocked(true);
        }
        // Runs the included binding's pending updates after it has been given the view model
        // above.
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel.model
        ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel viewModelModel = null;
        // viewModel.onAttachmentLongClick(viewModel.model)
        boolean viewModelOnAttachmentLongClickViewModelModel = false;
        // viewModel
        ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFolderVM viewModel = mViewModel;



        // With no view model the method returns false, so the long click is reported as not
        // handled; otherwise the view model's answer decides.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModelJavaLangObjectNull_1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull_1) {


                // read viewModel.model
                viewModelModel = viewModel.getModel();

                // The model is read at the moment of the long click, not taken from the last
                // binding pass.
                viewModelOnAttachmentLongClickViewModelModel = viewModel.onAttachmentLongClick(viewModelModel);
            }
        }
        // This value is what the long-click listener reports back to the view as handled or not.
        return viewModelOnAttachmentLongClickViewModelModel;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.model
        ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel viewModelModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel
        ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFolderVM viewModel = mViewModel;



        // Does nothing when no view model is set; as with long click, the model is read at click
        // time.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.model
            viewModelModel = viewModel.getModel();



            viewModelJavaLangObjectNull_1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull_1) {


                viewModel.onAttachmentClick(viewModelModel);
            }
        }
    }
}
