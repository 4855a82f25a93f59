/*
 * Binds the button panel item, keeping the web-view button's model in step with the panel view
 * model and forwarding button clicks to the click handler. Each setter sets a dirty bit and
 * requests a rebind. executeBindings reads and clears those bits and redoes only the work they
 * select, reading webViewButtonData and then its model with a null guard at each step. The click
 * listener is attached once, on full invalidation, and it reads both fields when the click
 * happens.
 */
package ru.gardetra.sbis.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.BR;

public class NewsButtonPanelItemBindingImpl extends NewsButtonPanelItemBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public NewsButtonPanelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the size of the bindings array: the root FrameLayout at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewsButtonPanelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsWebviewButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x5 and 0x4 masks, so the first pass sets the button
                // model and the listener.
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
        if (BR.NewsButtonPanelVM == variableId) {
            setNewsButtonPanelVM((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsButtonPanelVM) variable);
        }
        else if (BR.ButtonPanelClickHandler == variableId) {
            setButtonPanelClickHandler((ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler) variable);
        }
        else {
            // Returns false for any id other than the two variables.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsButtonPanelVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsButtonPanelVM NewsButtonPanelVM) {
        this.mNewsButtonPanelVM = NewsButtonPanelVM;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so it refreshes the button model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.NewsButtonPanelVM);
        super.requestRebind();
    }
    @Override
    public void setButtonPanelClickHandler(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler ButtonPanelClickHandler) {
        this.mButtonPanelClickHandler = ButtonPanelClickHandler;
        synchronized(this) {
            // Bit 0x2 is in neither mask. The handler is used only at click time, so no view needs
            // updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ButtonPanelClickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // newsButtonPanelVM.webViewButtonData.model
        ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel newsButtonPanelVMWebViewButtonDataModel = null;
        // newsButtonPanelVM
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsButtonPanelVM newsButtonPanelVM = mNewsButtonPanelVM;
        // newsButtonPanelVM.webViewButtonData
        ru.gardetra.sbis.news.adapter.item.data.WebViewButtonData newsButtonPanelVMWebViewButtonData = null;

        // 0x5 means the view model changed (0x1) or everything was invalidated (0x4). For example,
        // after setNewsButtonPanelVM(null) the flags are 0x1, both lookups are skipped, and
        // setModel(null) is called.
        if ((dirtyFlags & 0x5L) != 0) {


            if (newsButtonPanelVM != null) {
                // read newsButtonPanelVM.webViewButtonData
                newsButtonPanelVMWebViewButtonData = newsButtonPanelVM.getWebViewButtonData();
            }


            if (newsButtonPanelVMWebViewButtonData != null) {
                // read newsButtonPanelVM.webViewButtonData.model
                newsButtonPanelVMWebViewButtonDataModel = newsButtonPanelVMWebViewButtonData.getModel();
            }
        }
        // Only full invalidation attaches the listener, since mCallback6 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.newsWebviewButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.newsWebviewButton.setModel(newsButtonPanelVMWebViewButtonDataModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // newsButtonPanelVM
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsButtonPanelVM newsButtonPanelVM = mNewsButtonPanelVM;
        // buttonPanelClickHandler
        ru.gardetra.sbis.news.ui.newscard.adapter.ButtonPanelClickHandler buttonPanelClickHandler = mButtonPanelClickHandler;

        // The click is ignored unless both the handler and the view model are set. The
        // webViewButtonData it passes on may still be null.
        boolean viewModelIsNotNull = buttonPanelClickHandler != null && newsButtonPanelVM != null;
        if (viewModelIsNotNull) {
            buttonPanelClickHandler.onWebViewButtonClick(newsButtonPanelVM.getWebViewButtonData());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsButtonPanelVM
        flag 1 (0x2L): buttonPanelClickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
