/*
 * Declares the binding type for the repost visibility pane layout. It exposes the scope TextView
 * and holds two bindable variables, a scope view model and a click handler; the subclass supplies
 * their setters. The static inflate and bind helpers pass the layout resource to ViewDataBinding
 * and fill in the default DataBindingComponent when none is given, so callers receive the concrete
 * binding through this type.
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
 * generated: binding of the layout news_repost_item_visibility_pane. The visibility scope pane of a repost being made.
 */
public abstract class NewsRepostItemVisibilityPaneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView newsRepostVisibilityScope;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM mVisibilityVM;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler mVisibilityClickHandler;

    /**
     * _localFieldCount is the number of observable slots the subclass may register; the
     * implementation in this package passes 1.
     */
    protected NewsRepostItemVisibilityPaneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView newsRepostVisibilityScope) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsRepostVisibilityScope = newsRepostVisibilityScope;
    }

    /**
     * The subclass stores the value, marks its dirty bit and schedules a rebind, so the view
     * changes on the next binding pass rather than at once.
     */
    public abstract void setVisibilityVM(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM visibilityVM);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM getVisibilityVM() {
        return mVisibilityVM;
    }

    /**
     * Same contract as setVisibilityVM but for the handler, which uses its own dirty bit in the
     * implementation.
     */
    public abstract void setVisibilityClickHandler(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler visibilityClickHandler);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler getVisibilityClickHandler() {
        return mVisibilityClickHandler;
    }

    @NonNull
    public static NewsRepostItemVisibilityPaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsRepostItemVisibilityPaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, then returns the binding that ViewDataBinding created for it; root
        // and attachToRoot follow the LayoutInflater rules.
        return ViewDataBinding.<NewsRepostItemVisibilityPaneBinding>inflateInternal(inflater, R.layout.news_repost_item_visibility_pane, root, attachToRoot, component);
    }

    @NonNull
    public static NewsRepostItemVisibilityPaneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsRepostItemVisibilityPaneBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsRepostItemVisibilityPaneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from news_repost_item_visibility_pane.
        return (NewsRepostItemVisibilityPaneBinding) bind(component, view, R.layout.news_repost_item_visibility_pane);
    }
}
