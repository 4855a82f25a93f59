/*
 * Binds one news list row to a NewsListVM and an ItemActionHandler. The constructor maps the
 * inflated views and two included layouts, creates one click listener and schedules a full bind.
 * Setters store a variable, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and pushes only the affected values into the
 * views and the two included bindings. Clicks on the content layout reach
 * _internalCallbackOnClick, which reads the current handler and view model at that moment.
 */
package ru.gardetra.sbis.news.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.news.BR;

public class NewsListItemBindingImpl extends NewsListItemBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root swipeableLayout, 1 the content layout, 2 the author
        // container, and 3 and 4 the two layouts included inside the view in slot 1; the count
        // must match the 5 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"news_repost_comment_news_list_container", "news_list_common_content_container"},
            new int[] {3, 4},
            new int[] {ru.gardetra.sbis.news.R.layout.news_repost_comment_news_list_container,
                ru.gardetra.sbis.news.R.layout.news_list_common_content_container});
        sViewsWithIds = null;
    }
    @NonNull
    private final ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListContentLayout mboundView0;
    @Nullable
    private final ru.gardetra.sbis.news.databinding.NewsRepostCommentNewsListContainerBinding mboundView1;
    private final android.view.View.OnClickListener mCallback2;

    public NewsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the views' binding tags and sIncludes; the
        // private constructor then casts slot by slot, so these indices and the casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer) bindings[2]
            , (ru.gardetra.sbis.news.databinding.NewsListCommonContentContainerBinding) bindings[4]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        this.mboundView0 = (ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListContentLayout) bindings[1];
        // Clears the tag mapBindings used to find the view; the same is done for each tagged view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.news.databinding.NewsRepostCommentNewsListContainerBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.newsAuthorContainer.setTag(null);
        setContainedBinding(this.newsCommonContentContainer);
        this.swipeableLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field is assigned, because the first executeBindings dereferences
        // mboundView0, mboundView1 and mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 lies inside both masks executeBindings tests (0xa
                // and 0xc), so this one bit selects every branch.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        newsCommonContentContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (newsCommonContentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two ids this layout declares; null is accepted, and a value of
        // the wrong type for a known id fails the cast with ClassCastException.
        if (BR.NewsListVM == variableId) {
            setNewsListVM((ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM) variable);
        }
        else if (BR.ItemActionHandler == variableId) {
            setItemActionHandler((ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsListVM(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM NewsListVM) {
        this.mNewsListVM = NewsListVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.NewsListVM);
        super.requestRebind();
    }
    @Override
    public void setItemActionHandler(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler ItemActionHandler) {
        this.mItemActionHandler = ItemActionHandler;
        synchronized(this) {
            // Bit 0x4 reaches only the handler push under mask 0xc; clicks read mItemActionHandler
            // directly, so they use the new handler even before the rebind runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ItemActionHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        newsCommonContentContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsCommonContentContainer((ru.gardetra.sbis.news.databinding.NewsListCommonContentContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsCommonContentContainer(ru.gardetra.sbis.news.databinding.NewsListCommonContentContainerBinding NewsCommonContentContainer, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; a change to a single property of the
        // included binding returns false.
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
            // Flags are copied and cleared together under the lock, so a setter that runs while
            // the views are being updated sets fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM newsListVM = mNewsListVM;
        ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler = mItemActionHandler;
        // These stay null when the view model is null, so a null NewsListVM clears the banner,
        // caption and repost comment in the views.
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerViewData newsListVMBannerData = null;
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.CaptionVM newsListVMCaption = null;
        Spanned newsListVMRepostComment = null;

        // 0xa is 0x2 (view model set) or 0x8 (full bind). Example: after setItemActionHandler
        // alone the flags are 0x4, so 0x4 & 0xa is 0 and the view model is not re-read, while 0x4
        // & 0xc is 4 and only the handler is pushed.
        if ((dirtyFlags & 0xaL) != 0) {

                if (newsListVM != null) {
                    // read NewsListVM.bannerData
                    newsListVMBannerData = newsListVM.bannerData;
                    // read NewsListVM.caption
                    newsListVMCaption = newsListVM.caption;
                    // read NewsListVM.repostComment
                    newsListVMRepostComment = newsListVM.repostComment;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setBannerViewData(newsListVMBannerData);
            this.mboundView1.setRepostComment(newsListVMRepostComment);
            this.newsAuthorContainer.setCaptionVM(newsListVMCaption);
            this.newsCommonContentContainer.setListVM(newsListVM);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.newsCommonContentContainer.setItemActionHandler(androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler);
        }
        // Runs the included bindings after their variables were set above, so they bind the new
        // values in the same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(newsCommonContentContainer);
    }
    /**
     * sourceId is not checked because the only listener uses id 1; a null handler drops the click,
     * and a null view model is passed to onItemClick as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // newsListVM
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM newsListVM = mNewsListVM;
        // androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler != null
        boolean androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull = false;
        // androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler
        ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler = mItemActionHandler;

        androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull = (androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler) != (null);
        if (androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandlerJavaLangObjectNull) {

            androidDataBindingAdapterAdapterTypeItemActionHandlerItemActionHandler.onItemClick(newsListVM);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsCommonContentContainer
        flag 1 (0x2L): NewsListVM
        flag 2 (0x4L): ItemActionHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
