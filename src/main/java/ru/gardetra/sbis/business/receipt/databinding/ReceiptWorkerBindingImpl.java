/*
 * Binds a worker row to a WorkerVM: name, position, photo, tips percent, tips sum and tips comment
 * go into the child views of a LinearLayout root, and a click on the root runs the view model's
 * click action. As in the summary binding, bit 0x1 of the dirty mask marks a new or fully changed
 * view model and bit 0x2 a full refresh. executeBindings takes and clears the mask under the lock,
 * rereads all values when either bit is set, and attaches the click listener only when 0x2 is set.
 * The click path does not use the mask; it reads the current view model at the moment of the
 * click.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.business.receipt.BR;

/**
 * LayoutBinding implementation
 */
public class ReceiptWorkerBindingImpl extends ReceiptWorkerBinding implements ru.gardetra.sbis.business.receipt.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no view found only by id, so all nine slots
     * from mapBindings are tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Nine slots: slot 0 is the root LinearLayout and slots 1 to 8 are the children passed to the
     * superclass.
     */
    public ReceiptWorkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReceiptWorkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, matching the single registration made in setViewModel.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[2]
            , (ru.gardetra.sbis.business.receipt.utils.view.WorkerLayout) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[8]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receiptPurchaseImage.setTag(null);
        this.receiptWorkerInfoContainer.setTag(null);
        this.receiptWorkerName.setTag(null);
        this.receiptWorkerPosition.setTag(null);
        this.receiptWorkerPositionTipsComment.setTag(null);
        this.receiptWorkerTipsPercent.setTag(null);
        this.receiptWorkerTipsPercentTitle.setTag(null);
        this.receiptWorkerTipsSum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ru.gardetra.sbis.business.receipt.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of mCallback4, because the 0x2 bit set here is what makes the
        // first executeBindings pass attach that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment that drops any pending 0x1; the 0x3 mask in executeBindings
                // still triggers a full reread.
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
        // Only the viewModel id is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM ViewModel) {
        // Moves the change registration at local id 0 to the new view model, which may be null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM ViewModel, int fieldId) {
        // Only BR._all marks the binding dirty; a single-property notification returns false and
        // triggers no rebind.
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
            // Snapshot and clear in one locked step, so changes during the pass schedule a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.design.profile_decl.person.InitialsStubData viewModelInitialsStub = null;
        java.lang.String viewModelTipsComment = null;
        java.lang.String viewModelTipsSum = null;
        ru.gardetra.sbis.business.business_decl.receipt.model.MoneyDecoratorConfig viewModelTipsDecorator = null;
        boolean viewModelMHasTipsComment = false;
        boolean viewModelMHasTipsPercent = false;
        boolean viewModelMHasTipsSum = false;
        java.lang.String viewModelName = null;
        java.lang.String viewModelPosition = null;
        java.lang.String viewModelTipsPercent = null;
        java.lang.String viewModelPhotoUrl = null;
        // Read once for the whole pass; if it is null, the defaults above apply and every view
        // gated by a has-flag is hidden.
        ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.initialsStub
                    viewModelInitialsStub = viewModel.getInitialsStub();
                    // read viewModel.hasTipsComment
                    viewModelMHasTipsComment = viewModel.getHasTipsComment();
                    // read viewModel.tipsComment
                    viewModelTipsComment = viewModel.getTipsComment();
                    // read viewModel.tipsSum
                    viewModelTipsSum = viewModel.getTipsSum();
                    // read viewModel.tipsDecorator
                    viewModelTipsDecorator = viewModel.getTipsDecorator();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                    // read viewModel.tipsPercent
                    viewModelTipsPercent = viewModel.getTipsPercent();
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                    // read viewModel.hasTipsPercent
                    viewModelMHasTipsPercent = viewModel.getHasTipsPercent();
                    // read viewModel.hasTipsSum
                    viewModelMHasTipsSum = viewModel.getHasTipsSum();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // Only invalidateAll sets 0x2, so the listener is attached once and is not reattached
        // after setViewModel; it does not need to be, because the callback reads mViewModel when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.setPersonImage(this.receiptPurchaseImage, viewModelInitialsStub, viewModelPhotoUrl);
            // The whole view model is passed, including null when none is set, and this call runs
            // on every pass.
            this.receiptWorkerInfoContainer.adjustBy(viewModel);
            this.receiptWorkerName.setText(viewModelName);
            this.receiptWorkerPosition.setText(viewModelPosition);
            this.receiptWorkerPositionTipsComment.setText(viewModelTipsComment);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptWorkerPositionTipsComment, viewModelMHasTipsComment, 0, 0, false);
            this.receiptWorkerTipsPercent.setText(viewModelTipsPercent);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptWorkerTipsPercent, viewModelMHasTipsPercent, 0, 0, false);
            // The percent value and its title share hasTipsPercent, so they are shown and hidden
            // together.
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptWorkerTipsPercentTitle, viewModelMHasTipsPercent, 0, 0, false);
            // The tips sum is formatted with the view model's decorator config; with a null view
            // model both arguments are null and hasTipsSum hides the view.
            ru.gardetra.sbis.business.receipt.utils.BindingAdaptersKt.textWithMoneyDecoratorConfig(this.receiptWorkerTipsSum, viewModelTipsSum, viewModelTipsDecorator);
            ru.gardetra.sbis.business.common.ui.bind_adapter.VisibleDataBindingKt.isNotGone(this.receiptWorkerTipsSum, viewModelMHasTipsSum, 0, 0, false);
        }
    }
    /**
     * Only one callback source exists, so sourceId and the clicked view are not examined. The view
     * model is read when the click happens, so the latest one set is used; a null view model or a
     * null click action makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.clickAction != null
        boolean viewModelClickActionJavaLangObjectNull = false;
        // viewModel.clickAction
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClickAction = null;
        // viewModel
        ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM viewModel = mViewModel;

        if (viewModel != null) {
            // read viewModel.clickAction
            viewModelClickAction = viewModel.getClickAction();

            viewModelClickActionJavaLangObjectNull = (viewModelClickAction) != (null);
            if (viewModelClickActionJavaLangObjectNull) {

                // viewModel.clickAction.invoke()
                viewModelClickAction.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
