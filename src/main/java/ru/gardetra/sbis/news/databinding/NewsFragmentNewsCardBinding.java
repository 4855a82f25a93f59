/*
 * Typed binding for the news card layout, exposing its toolbar, list view, floating button frame
 * and reaction panel as final fields. The concrete class finds these views and hands them to the
 * constructor. The inflate overloads load the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to a view already inflated; the shorter forms fill in the default
 * component.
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
 * generated: binding of the layout news_fragment_news_card. The news card screen: toolbar, the card list and the floating reaction panel.
 */
public abstract class NewsFragmentNewsCardBinding extends ViewDataBinding {
    /**
     * The view fields are set once in the constructor and, being final, are never reassigned, so
     * callers can hold them for the binding's lifetime.
     */
    @NonNull
    public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView newsToolbar;

    @NonNull
    public final ru.gardetra.sbis.viper.ui.SabyClientsListView newsListView;

    @NonNull
    public final android.widget.FrameLayout newsCardFloatingButtonPanel;

    @NonNull
    public final ru.gardetra.sbis.news.view.NewsReactionLayout newsReactionPanel;

    /**
     * Stores the four views the subclass took from the mapped bindings array. The argument order
     * must match the subclass's casts, or each field would get the wrong view.
     */
    protected NewsFragmentNewsCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView newsToolbar, ru.gardetra.sbis.viper.ui.SabyClientsListView newsListView, android.widget.FrameLayout newsCardFloatingButtonPanel, ru.gardetra.sbis.news.view.NewsReactionLayout newsReactionPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsToolbar = newsToolbar;
        this.newsListView = newsListView;
        this.newsCardFloatingButtonPanel = newsCardFloatingButtonPanel;
        this.newsReactionPanel = newsReactionPanel;
    }

    @NonNull
    public static NewsFragmentNewsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsFragmentNewsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<NewsFragmentNewsCardBinding>inflateInternal(inflater, R.layout.news_fragment_news_card, root, attachToRoot, component);
    }

    @NonNull
    public static NewsFragmentNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the result is detached, and the layout parameters declared on the root
        // in XML are not applied.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsFragmentNewsCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view of this layout rather than inflating a new one.
     */
    public static NewsFragmentNewsCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewsFragmentNewsCardBinding) bind(component, view, R.layout.news_fragment_news_card);
    }
}
