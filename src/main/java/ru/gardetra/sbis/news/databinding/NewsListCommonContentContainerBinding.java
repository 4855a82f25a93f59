/*
 * Holds direct references to the views of the news_list_common_content_container layout and to two
 * bindable variables, an item action handler and a list view model. The static inflate methods
 * build a new view tree and binding through the data binding runtime, and the bind methods attach
 * a binding to a view tree that already exists. When no component is given, both use the default
 * component. The getters return the stored variables, and the concrete subclass supplies the
 * setters that store a value and schedule a rebind.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;
import ru.gardetra.sbis.news.ui.newslist.adapter.ItemActionHandler;
import ru.gardetra.sbis.news.ui.newslist.adapter.view.NewsBriefLayout;
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsListVM;
import ru.gardetra.sbis.news.view.NewsCollageView;
import ru.gardetra.sbis.news.view.NewsReactionLayout;
import ru.gardetra.sbis.richtext.view.RichViewLayout;
import ru.gardetra.sbis.socnet_rating.view.SocnetDynamicRatingPanel;
import ru.gardetra.sbis.widget_player.WidgetPlayer;

public abstract class NewsListCommonContentContainerBinding extends ViewDataBinding {

    @NonNull
    public final NewsCollageView newsCollageView;

    @NonNull
    public final RelativeLayout newsContentBodyContainer;

    @NonNull
    public final RelativeLayout newsContentContainer;

    @NonNull
    public final RelativeLayout newsHeaderContainer;

    @NonNull
    public final RelativeLayout newsInterviewContainer;

    /**
     * The included invitation actions layout is exposed as its own binding object rather than as a
     * view, so its contents are reached and refreshed through that binding.
     */
    @NonNull
    public final NewsInvitationActionsContainerBinding newsInvitationActionsContainer;

    @NonNull
    public final RelativeLayout newsInvitationContainer;

    @NonNull
    public final SocnetDynamicRatingPanel newsItemRatingPanel;

    @NonNull
    public final NewsReactionLayout newsReactionLayout;

    @NonNull
    public final RichViewLayout newsText;

    @NonNull
    public final WidgetPlayer newsTextWidget;

    @NonNull
    public final NewsBriefLayout newsTextWidgetContainer;

    /**
     * Returned by getItemActionHandler and written only through the subclass setter, which also
     * marks the variable as changed for the next binding pass.
     */
    @Bindable
    protected ItemActionHandler mItemActionHandler;

    @Bindable
    protected NewsListVM mListVM;

    public NewsListCommonContentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, NewsCollageView newsCollageView, RelativeLayout newsContentBodyContainer, RelativeLayout newsContentContainer, RelativeLayout newsHeaderContainer, RelativeLayout newsInterviewContainer, NewsInvitationActionsContainerBinding newsInvitationActionsContainer, RelativeLayout newsInvitationContainer, SocnetDynamicRatingPanel newsItemRatingPanel, NewsReactionLayout newsReactionLayout, RichViewLayout newsText, WidgetPlayer newsTextWidget, NewsBriefLayout newsTextWidgetContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsCollageView = newsCollageView;
        this.newsContentBodyContainer = newsContentBodyContainer;
        this.newsContentContainer = newsContentContainer;
        this.newsHeaderContainer = newsHeaderContainer;
        this.newsInterviewContainer = newsInterviewContainer;
        this.newsInvitationActionsContainer = newsInvitationActionsContainer;
        this.newsInvitationContainer = newsInvitationContainer;
        this.newsItemRatingPanel = newsItemRatingPanel;
        this.newsReactionLayout = newsReactionLayout;
        this.newsText = newsText;
        this.newsTextWidget = newsTextWidget;
        this.newsTextWidgetContainer = newsTextWidgetContainer;
    }

    /**
     * Implementations store the handler and request a rebind; a null handler is allowed and makes
     * click callbacks do nothing.
     */
    public abstract void setItemActionHandler(@Nullable ItemActionHandler itemActionHandler);

    @Nullable
    public ItemActionHandler getItemActionHandler() {
        return mItemActionHandler;
    }

    /**
     * Implementations store the view model and request a rebind that recomputes every view's
     * visibility and content from it.
     */
    public abstract void setListVM(@Nullable NewsListVM listVM);

    @Nullable
    public NewsListVM getListVM() {
        return mListVM;
    }

    @NonNull
    public static NewsListCommonContentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component, so behaviour
        // matches that overload except for the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsListCommonContentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so any layout parameters that depend on a
        // parent are not applied until the caller adds the root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsListCommonContentContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The layout resource is fixed, and the runtime returns the binding class registered for
        // it, which the type parameter names.
        return ViewDataBinding.<NewsListCommonContentContainerBinding>inflateInternal(inflater, R.layout.news_list_common_content_container, null, false, component);
    }

    @NonNull
    @Deprecated
    public static NewsListCommonContentContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root immediately; root may be null
        // only when attachToRoot is false.
        return ViewDataBinding.<NewsListCommonContentContainerBinding>inflateInternal(inflater, R.layout.news_list_common_content_container, root, attachToRoot, component);
    }

    public static NewsListCommonContentContainerBinding bind(@NonNull View view) {
        // Uses the default component; the view passed in must be the root of this layout, or the
        // cast in the two-argument overload will not hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsListCommonContentContainerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view by layout id and casts it
        // to this type.
        return (NewsListCommonContentContainerBinding)bind(component, view, R.layout.news_list_common_content_container);
    }
}
