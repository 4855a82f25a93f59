/*
 * Declares the binding for the motivation list item layout: public final references to eight of
 * its views, two bindable variables, and static factories that inflate or bind that layout. A
 * subclass passes the views in through the constructor and implements both setters; the getters
 * return whatever mMotivationListVM and mItemActionHandler hold at the time. The factories without
 * a component argument use DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the news_motivation_list_item layout id to ViewDataBinding.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class NewsMotivationListItemBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM mMotivationListVM;
    @Bindable
    protected ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler mItemActionHandler;

    // Fields
    @NonNull
    public final ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer newsAuthorContainer;
    @NonNull
    public final android.widget.RelativeLayout newsContentContainer;
    @NonNull
    public final ru.gardetra.sbis.socnet_rating.view.SocnetDynamicRatingPanel newsItemRatingPanel;
    @NonNull
    public final android.widget.FrameLayout newsPersonCollageContainer;
    @NonNull
    public final android.widget.RelativeLayout newsPersonContainer;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsPromotionText;
    @NonNull
    public final ru.gardetra.sbis.news.view.NewsReactionLayout newsReactionLayout;
    @NonNull
    public final ru.gardetra.sbis.swipeablelayout.SwipeableLayout swipeableLayout;
    // Methods
    public abstract void setMotivationListVM(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM MotivationListVM);
    /**
     * Both setters are abstract, so the subclass decides which change bits each variable sets and
     * when a rebind is requested.
     */
    public abstract void setItemActionHandler(@Nullable ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler ItemActionHandler);
    // Getters

    @Nullable
    public ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.MotivationListVM getMotivationListVM() {
        return mMotivationListVM;
    }
    @Nullable
    public ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler getItemActionHandler() {
        return mItemActionHandler;
    }
    /**
     * Stores the eight views in the order a subclass passes them; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public NewsMotivationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsListAuthorContainer NewsAuthorContainer
        , android.widget.RelativeLayout NewsContentContainer
        , ru.gardetra.sbis.socnet_rating.view.SocnetDynamicRatingPanel NewsItemRatingPanel
        , android.widget.FrameLayout NewsPersonCollageContainer
        , android.widget.RelativeLayout NewsPersonContainer
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView NewsPromotionText
        , ru.gardetra.sbis.news.view.NewsReactionLayout NewsReactionLayout
        , ru.gardetra.sbis.swipeablelayout.SwipeableLayout SwipeableLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsAuthorContainer = NewsAuthorContainer;
        this.newsContentContainer = NewsContentContainer;
        this.newsItemRatingPanel = NewsItemRatingPanel;
        this.newsPersonCollageContainer = NewsPersonCollageContainer;
        this.newsPersonContainer = NewsPersonContainer;
        this.newsPromotionText = NewsPromotionText;
        this.newsReactionLayout = NewsReactionLayout;
        this.swipeableLayout = SwipeableLayout;
    }
    @NonNull
    public static NewsMotivationListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds and may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsMotivationListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsMotivationListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewsMotivationListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed news_motivation_list_item layout and returns its
        // binding cast to this type.
        return androidx.databinding.ViewDataBinding.<NewsMotivationListItemBinding>inflateInternal(inflater, ru.gardetra.sbis.news.R.layout.news_motivation_list_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static NewsMotivationListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is not attached and has no
        // parent to build layout params from.
        return androidx.databinding.ViewDataBinding.<NewsMotivationListItemBinding>inflateInternal(inflater, ru.gardetra.sbis.news.R.layout.news_motivation_list_item, null, false, component);
    }
    @Deprecated
    public static NewsMotivationListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from
        // news_motivation_list_item.
        return (NewsMotivationListItemBinding)bind(component, view, ru.gardetra.sbis.news.R.layout.news_motivation_list_item);
    }
}
