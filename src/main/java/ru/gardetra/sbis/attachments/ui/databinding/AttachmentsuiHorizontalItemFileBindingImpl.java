/*
 * Binds one horizontal file item, driving a title, a preview, a checkbox counter and the clickable
 * container. It takes its inputs from a view model and from three StateFlows on a state provider,
 * each holding a function that maps the attachment model to enabled, clickable or check state.
 * Setters and flow emissions only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and recomputes only the view properties whose inputs changed.
 * Clicks on the container go through one callback, which passes the current view model's model to
 * the current click handler.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.attachments.ui.BR;
import ru.gardetra.sbis.attachments.ui.R;

public class AttachmentsuiHorizontalItemFileBindingImpl extends AttachmentsuiHorizontalItemFileBinding implements ru.gardetra.sbis.attachments.ui.generated.callback.OnClickListener.Listener {

    /**
     * sViewsWithIds maps the gradient view, which has no binding expression, to slot 4 of the
     * bindings array; slots 0 to 3 hold the views found by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gradient, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The counter view has no public field, so only this class updates it, and only with the check
     * state.
     */
    @NonNull
    private final ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter.CheckboxCounter mboundView3;
    /**
     * Created once with source id 1. It calls _internalCallbackOnClick, which reads the handler
     * and the view model at click time, so replacing either one needs no rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public AttachmentsuiHorizontalItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four tagged views plus the gradient view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AttachmentsuiHorizontalItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each StateFlow registered in
        // executeBindings under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.attachments.ui.view.attachmentselection2.checkboxcounter.CheckboxCounter) bindings[3];
        this.mboundView3.setTag(null);
        this.preview.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        mCallback9 = new ru.gardetra.sbis.attachments.ui.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone means a full refresh. Every view mask in executeBindings includes
                // it, so all branches run. Assigning rather than OR-ing is enough because 0x40
                // already reaches every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including bits set by flow emissions.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id leaves all state untouched and makes the method return false.
        if (BR.stateProvider == variableId) {
            setStateProvider((ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateProvider(@Nullable ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider StateProvider) {
        this.mStateProvider = StateProvider;
        synchronized(this) {
            // Bit 0x8 triggers all three StateFlow groups. They re-read the provider's flows and
            // replace the registrations held for the previous provider.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stateProvider);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings tests 0x10, so a new click handler changes no view; it is
            // read only when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask, because the title and preview come from the view
            // model and all three state values are computed from its model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateStateFlowRegistration: 0 is enabled, 1 is
        // clickable and 2 is check state. Any other id marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStateProviderAttachmentEnabled((StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeStateProviderAttachmentClickable((StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>>) object, fieldId);
            case 2 :
                return onChangeStateProviderAttachmentCheckState((StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateProviderAttachmentEnabled(StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> StateProviderAttachmentEnabled, int fieldId) {
        // A StateFlow emission arrives with BR._all. The matching bit marks only the views that
        // depend on that flow; for example, 0x1 reaches setEnabled only, since 0x1 & 0x6a and 0x1
        // & 0x6c are both zero.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProviderAttachmentClickable(StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> StateProviderAttachmentClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProviderAttachmentCheckState(StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState>> StateProviderAttachmentCheckState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means changes made during binding set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelTitle = null;
        StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> stateProviderAttachmentEnabled = null;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> stateProviderAttachmentEnabledValue = null;
        ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel viewModelModel = null;
        boolean stateProviderAttachmentEnabledValueBoolean = false;
        StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> stateProviderAttachmentClickable = null;
        boolean stateProviderAttachmentClickableValueBoolean = false;
        ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState viewModelStateCheckState = null;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> stateProviderAttachmentClickableValue = null;
        StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState>> stateProviderAttachmentCheckState = null;
        ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider stateProvider = mStateProvider;
        ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM viewModelPreviewVM = null;
        ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM viewModel = mViewModel;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState> stateProviderAttachmentCheckStateValue = null;
        java.lang.Boolean stateProviderAttachmentEnabledValueBoxed = null;
        java.lang.Boolean stateProviderAttachmentClickableValueBoxed = null;

        // 0x6f is every bit except 0x10, so when only the click handler changed, nothing is
        // computed.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x69L) != 0) {

                    if (stateProvider != null) {
                        // read stateProvider.attachmentEnabled
                        stateProviderAttachmentEnabled = stateProvider.getAttachmentEnabled();
                    }
                    // Registers the flow under local id 0 so its later emissions reach
                    // onFieldChange; a null flow clears that registration.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateProviderAttachmentEnabled);


                    if (stateProviderAttachmentEnabled != null) {
                        // read stateProvider.attachmentEnabled.getValue()
                        stateProviderAttachmentEnabledValue = stateProviderAttachmentEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (stateProvider != null) {
                        // read stateProvider.attachmentClickable
                        stateProviderAttachmentClickable = stateProvider.getAttachmentClickable();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateProviderAttachmentClickable);


                    if (stateProviderAttachmentClickable != null) {
                        // read stateProvider.attachmentClickable.getValue()
                        stateProviderAttachmentClickableValue = stateProviderAttachmentClickable.getValue();
                    }
            }
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (stateProvider != null) {
                        // read stateProvider.attachmentCheckState
                        stateProviderAttachmentCheckState = stateProvider.getAttachmentCheckState();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateProviderAttachmentCheckState);


                    if (stateProviderAttachmentCheckState != null) {
                        // read stateProvider.attachmentCheckState.getValue()
                        stateProviderAttachmentCheckStateValue = stateProviderAttachmentCheckState.getValue();
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.previewVM
                        viewModelPreviewVM = viewModel.getPreviewVM();
                    }
            }

                // The model is read whenever any group runs, because each state function is
                // applied to it; with no view model the functions receive null.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                if ((dirtyFlags & 0x6cL) != 0) {

                        if (stateProviderAttachmentCheckStateValue != null) {
                            // read stateProvider.attachmentCheckState.getValue().invoke(viewModel.model)
                            viewModelStateCheckState = stateProviderAttachmentCheckStateValue.invoke(viewModelModel);
                        }
                }
                // Enabled is the flow's current function applied to the model. safeUnbox turns a
                // missing provider, flow or function, or a null result, into false.
                if ((dirtyFlags & 0x69L) != 0) {

                        if (stateProviderAttachmentEnabledValue != null) {
                            // read stateProvider.attachmentEnabled.getValue().invoke(viewModel.model)
                            stateProviderAttachmentEnabledValueBoxed = (java.lang.Boolean) stateProviderAttachmentEnabledValue.invoke(viewModelModel);
                        }

                        // read (stateProvider.attachmentEnabled.getValue().invoke(viewModel.model))
                        stateProviderAttachmentEnabledValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateProviderAttachmentEnabledValueBoxed);
                }
                // Clickable is derived the same way and is likewise false when any link is
                // missing.
                if ((dirtyFlags & 0x6aL) != 0) {

                        if (stateProviderAttachmentClickableValue != null) {
                            // read stateProvider.attachmentClickable.getValue().invoke(viewModel.model)
                            stateProviderAttachmentClickableValueBoxed = (java.lang.Boolean) stateProviderAttachmentClickableValue.invoke(viewModelModel);
                        }

                        // read (stateProvider.attachmentClickable.getValue().invoke(viewModel.model))
                        stateProviderAttachmentClickableValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(stateProviderAttachmentClickableValueBoxed);
                }
        }
        if ((dirtyFlags & 0x69L) != 0) {

            this.mboundView0.setEnabled(stateProviderAttachmentEnabledValueBoolean);
        }
        // When clickable is false, the container is made non-focusable, and setOnClick receives
        // false together with the listener.
        if ((dirtyFlags & 0x6aL) != 0) {

            this.mboundView0.setFocusable(stateProviderAttachmentClickableValueBoolean);
            ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback9, stateProviderAttachmentClickableValueBoolean);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // The check state is null when the provider, flow or function is missing, and it is
            // passed to the adapter as is.
            ru.gardetra.sbis.attachments.ui.view.BindingAdaptersKt.setCounterStateOrGone(this.mboundView3, viewModelStateCheckState);
        }
        // The title and preview change only on a full refresh or a new view model; the preview
        // view receives the view model's preview view model.
        if ((dirtyFlags & 0x60L) != 0) {

            ((ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewView) this.preview).setViewModel(viewModelPreviewVM);
            this.title.setText(viewModelTitle);
        }
    }
    /**
     * sourceId and the view are not consulted, since only one callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM viewModel = mViewModel;
        // clickHandler
        ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler clickHandler = mClickHandler;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // The click is dropped unless both the handler and the view model are non-null at click
        // time.
        if (clickHandlerJavaLangObjectNull) {
            if (viewModelJavaLangObjectNull) {


                ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel viewModelModel = viewModel.getModel();

                clickHandler.onAttachmentClick(viewModelModel);
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x40.
     */
    private  long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): stateProvider.attachmentEnabled
        flag 1 (0x2L): stateProvider.attachmentClickable
        flag 2 (0x4L): stateProvider.attachmentCheckState
        flag 3 (0x8L): stateProvider
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
      flag mapping end*/
}
