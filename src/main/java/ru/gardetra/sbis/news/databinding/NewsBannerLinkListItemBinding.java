/*
 * Declares the binding for news_banner_link_list_item. It holds four non-null view handles, for
 * the author container, the banner link view, the collage and the swipeable wrapper. It also holds
 * two bindable variables, a BannerLinkListVM and an ItemActionHandler. Both setters are abstract,
 * so a concrete subclass stores the values and drives rebinding; the getters only return the
 * stored fields, which stay null until set. Instances come from the inflate and bind factories,
 * which resolve the default component and pass this layout's id to the data binding library.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * generated: binding of the layout news_banner_link_list_item. A news that is a banner link, in the feed.
 */
public abstract class NewsBannerLinkListItemBinding extends ViewDataBinding {
    /**
     * Each of the four view fields is final and assigned once in the constructor from views the
     * subclass has already cast.
     */
    @NonNull
    public final ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer newsAuthorContainer;

    @NonNull
    public final ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsBannerLinkItemView newsBannerLinkContainer;

    @NonNull
    public final ru.gardetra.sbis.news.view.NewsCollageView newsCollageView;

    /**
     * The outermost of the four exposed views; code outside the layout reaches it through this
     * field, not through a bound variable.
     */
    @NonNull
    public final ru.gardetra.sbis.swipeablelayout.SwipeableLayout swipeableLayout;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM mBannerLinkListVM;

    /**
     * The second bindable variable, stored independently of the view model; getItemActionHandler
     * returns null until setItemActionHandler runs.
     */
    @Bindable
    protected ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler mItemActionHandler;

    protected NewsBannerLinkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer newsAuthorContainer, ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsBannerLinkItemView newsBannerLinkContainer, ru.gardetra.sbis.news.view.NewsCollageView newsCollageView, ru.gardetra.sbis.swipeablelayout.SwipeableLayout swipeableLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsAuthorContainer = newsAuthorContainer;
        this.newsBannerLinkContainer = newsBannerLinkContainer;
        this.newsCollageView = newsCollageView;
        this.swipeableLayout = swipeableLayout;
    }

    /**
     * Abstract: the concrete class decides which dirty bit this marks and when the views refresh.
     */
    public abstract void setBannerLinkListVM(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM bannerLinkListVM);

    @Nullable
    public ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.BannerLinkListVM getBannerLinkListVM() {
        return mBannerLinkListVM;
    }

    public abstract void setItemActionHandler(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler itemActionHandler);

    @Nullable
    public ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler getItemActionHandler() {
        return mItemActionHandler;
    }

    @NonNull
    public static NewsBannerLinkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so a globally installed DataBindingComponent applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsBannerLinkListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root;
        // otherwise root only supplies layout params.
        return ViewDataBinding.<NewsBannerLinkListItemBinding>inflateInternal(inflater, R.layout.news_banner_link_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static NewsBannerLinkListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsBannerLinkListItemBinding bind(@NonNull View view) {
        // Uses the default component, as the one-argument inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsBannerLinkListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from news_banner_link_list_item.
        return (NewsBannerLinkListItemBinding) bind(component, view, R.layout.news_banner_link_list_item);
    }
}
