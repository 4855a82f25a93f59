/*
 * Holds the views of the receipt_worker layout (photo, worker info container, name, position and
 * the tips texts) together with the WorkerVM they show. An instance comes either from one of the
 * inflate overloads, which create the layout, or from bind, which wraps a view already inflated
 * from that layout. The caller then passes a model to setViewModel, which a concrete subclass
 * implements, and can read it back through getViewModel. The view fields are final and set once in
 * the constructor, so they keep pointing at the same views for the binding's whole life.
 */
package ru.gardetra.sbis.business.receipt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import ru.gardetra.sbis.business.receipt.R;
import ru.gardetra.sbis.business.receipt.view.card.cells.WorkerVM;
import ru.gardetra.sbis.business.receipt.utils.view.WorkerLayout;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Data binding of layout receipt_worker: its bound views and the view model variable.
 */
public abstract class ReceiptWorkerBinding extends ViewDataBinding {
    @NonNull
    public final PersonView receiptPurchaseImage;

    @NonNull
    public final WorkerLayout receiptWorkerInfoContainer;

    @NonNull
    public final SbisTextView receiptWorkerName;

    @NonNull
    public final SbisTextView receiptWorkerPosition;

    @NonNull
    public final SbisTextView receiptWorkerPositionTipsComment;

    @NonNull
    public final SbisTextView receiptWorkerTipsPercent;

    @NonNull
    public final SbisTextView receiptWorkerTipsPercentTitle;

    @NonNull
    public final SbisTextView receiptWorkerTipsSum;

    @Bindable
    protected WorkerVM mViewModel;

    /**
     * Subclasses pass in the views they located under _root, and each one is stored once. The
     * local field count goes straight to ViewDataBinding.
     */
    public ReceiptWorkerBinding(Object _bindingComponent, View _root, int _localFieldCount, PersonView receiptPurchaseImage, WorkerLayout receiptWorkerInfoContainer, SbisTextView receiptWorkerName, SbisTextView receiptWorkerPosition, SbisTextView receiptWorkerPositionTipsComment, SbisTextView receiptWorkerTipsPercent, SbisTextView receiptWorkerTipsPercentTitle, SbisTextView receiptWorkerTipsSum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiptPurchaseImage = receiptPurchaseImage;
        this.receiptWorkerInfoContainer = receiptWorkerInfoContainer;
        this.receiptWorkerName = receiptWorkerName;
        this.receiptWorkerPosition = receiptWorkerPosition;
        this.receiptWorkerPositionTipsComment = receiptWorkerPositionTipsComment;
        this.receiptWorkerTipsPercent = receiptWorkerTipsPercent;
        this.receiptWorkerTipsPercentTitle = receiptWorkerTipsPercentTitle;
        this.receiptWorkerTipsSum = receiptWorkerTipsSum;
    }

    /**
     * Accepts null, and getViewModel then returns null as well.
     */
    public abstract void setViewModel(@Nullable WorkerVM viewModel);

    @Nullable
    public WorkerVM getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default binding component. Following LayoutInflater rules, root
     * supplies the layout params, and with attachToRoot the inflated view is also added to it.
     */
    @NonNull
    public static ReceiptWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the binding's root
     * view to a hierarchy itself.
     */
    @NonNull
    public static ReceiptWorkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReceiptWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Every inflate overload ends here, passing the receipt_worker layout id so that
        // inflateInternal returns this binding type.
        return ViewDataBinding.<ReceiptWorkerBinding>inflateInternal(inflater, R.layout.receipt_worker, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ReceiptWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReceiptWorkerBinding>inflateInternal(inflater, R.layout.receipt_worker, null, false, bindingComponent);
    }

    /**
     * The view must come from the receipt_worker layout, because that layout id is what bind uses
     * to choose the binding class.
     */
    public static ReceiptWorkerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiptWorkerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ReceiptWorkerBinding)bind(bindingComponent, view, R.layout.receipt_worker);
    }
}
