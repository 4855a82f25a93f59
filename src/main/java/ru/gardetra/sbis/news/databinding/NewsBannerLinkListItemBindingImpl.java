/*
 * Binds a banner-link list item layout to two variables: an item action handler and a banner link
 * view model. Each setter records its variable as a bit in mDirtyFlags and requests a rebind.
 * executeBindings then consumes those bits, passes the view model's caption to the author
 * container, and attaches the click listener once. A click on the banner link container comes back
 * through _internalCallbackOnClick, which reads the current handler and view model at click time.
 */
package ru.gardetra.sbis.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.R;

public class NewsBannerLinkListItemBindingImpl extends NewsBannerLinkListItemBinding implements ru.gardetra.sbis.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the collage view is looked up by id here, and it is mapped to index 3 of the
        // bindings array. Indices 0 to 2 are resolved by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_collage_view, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public NewsBannerLinkListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: the swipeable layout at 0, the banner link view
        // at 1, the author container at 2 and the collage view at 3. These indices match the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsBannerLinkListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer) bindings[2]
            , (ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsBannerLinkItemView) bindings[1]
            , (ru.gardetra.sbis.news.view.NewsCollageView) bindings[3]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.newsAuthorContainer.setTag(null);
        this.newsBannerLinkContainer.setTag(null);
        this.swipeableLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new ru.gardetra.sbis.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough to force every binding, because both masks tested in
                // executeBindings (0x6 and 0x4) contain this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ItemActionHandler == variableId) {
            setItemActionHandler((ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler) variable);
        }
        else if (BR.BannerLinkListVM == variableId) {
            setBannerLinkListVM((ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM) variable);
        }
        else {
            // An unknown id returns false, so callers can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemActionHandler(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler ItemActionHandler) {
        this.mItemActionHandler = ItemActionHandler;
        synchronized(this) {
            // No mask in executeBindings selects 0x1 alone. The handler is read only when a click
            // happens, so changing it needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ItemActionHandler);
        super.requestRebind();
    }
    @Override
    public void setBannerLinkListVM(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM BannerLinkListVM) {
        this.mBannerLinkListVM = BannerLinkListVM;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new view model causes its caption to be
            // pushed to the author container again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.BannerLinkListVM);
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
            // The flags are read and cleared under the lock, and the binding work runs outside it.
            // A setter that runs during binding therefore sets fresh bits for another pass instead
            // of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bannerLinkListVM
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM bannerLinkListVM = mBannerLinkListVM;
        // bannerLinkListVM.caption
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.CaptionVM bannerLinkListVMCaption = null;

        // 0x6 means the view model changed (0x2) or everything was invalidated (0x4). With a null
        // view model the caption stays null, and null is passed to setCaptionVM.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bannerLinkListVM != null) {
                    // read bannerLinkListVM.caption
                    bannerLinkListVMCaption = bannerLinkListVM.caption;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.newsAuthorContainer.setCaptionVM(bannerLinkListVMCaption);
        }
        // Runs only on full invalidation, because mCallback20 is one fixed object that never needs
        // replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.newsBannerLinkContainer.setOnClickListener(mCallback20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemActionHandler
        ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler = mItemActionHandler;
        // bannerLinkListVM
        ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM bannerLinkListVM = mBannerLinkListVM;

        // Only the handler is required here. A null view model is still passed on to onItemClick.
        boolean viewModelIsNotNull = itemActionHandler != null;
        if (viewModelIsNotNull) {
            itemActionHandler.onItemClick(bannerLinkListVM);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemActionHandler
        flag 1 (0x2L): bannerLinkListVM
        flag 2 (0x4L): null
    flag mapping end*/
}
