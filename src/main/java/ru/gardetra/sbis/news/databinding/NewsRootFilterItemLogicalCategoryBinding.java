/*
 * Declares the binding type for the news_root_filter_item_logical_category layout. It exposes
 * three views from that layout and two bindable variables, a LogicalFilterCategoryVM and a
 * LogicalFilterListener. The subclass supplies the setters and binds the views from the protected
 * fields. The static helpers inflate or bind the layout through ViewDataBinding, using the default
 * DataBindingComponent unless one is passed.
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
 * generated: binding of the layout news_root_filter_item_logical_category. A logical filter (news category) of the news filter root.
 */
public abstract class NewsRootFilterItemLogicalCategoryBinding extends ViewDataBinding {
    /**
     * Final view references set once by the constructor, so callers can use the layout's views
     * directly.
     */
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsCategoryName;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsCounter;

    /**
     * The RelativeLayout held here is one of the three views passed in; the constructor stores it
     * like the text views.
     */
    @NonNull
    public final android.widget.RelativeLayout newsFilterItemRoot;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM mLogicalFilterCategoryVM;

    /**
     * Listener variable; how it is attached to the views is left to the subclass.
     */
    @Bindable
    protected ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener mLogicalFilterListener;

    /**
     * Views are passed in field order; _localFieldCount is the number of observable slots the
     * subclass registers.
     */
    protected NewsRootFilterItemLogicalCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsCategoryName, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsCounter, android.widget.RelativeLayout newsFilterItemRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsCategoryName = newsCategoryName;
        this.newsCounter = newsCounter;
        this.newsFilterItemRoot = newsFilterItemRoot;
    }

    /**
     * Abstract: the subclass stores the view model and schedules the view update.
     */
    public abstract void setLogicalFilterCategoryVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM logicalFilterCategoryVM);

    /**
     * Returns the last stored view model, or null before one is set.
     */
    @Nullable
    public ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterCategoryVM getLogicalFilterCategoryVM() {
        return mLogicalFilterCategoryVM;
    }

    /**
     * Abstract counterpart for the listener, stored and rebound by the subclass.
     */
    public abstract void setLogicalFilterListener(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener logicalFilterListener);

    @Nullable
    public ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener getLogicalFilterListener() {
        return mLogicalFilterListener;
    }

    @NonNull
    public static NewsRootFilterItemLogicalCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsRootFilterItemLogicalCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; root and attachToRoot follow
        // LayoutInflater.
        return ViewDataBinding.<NewsRootFilterItemLogicalCategoryBinding>inflateInternal(inflater, R.layout.news_root_filter_item_logical_category, root, attachToRoot, component);
    }

    @NonNull
    public static NewsRootFilterItemLogicalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching it; the caller must add the root view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsRootFilterItemLogicalCategoryBinding bind(@NonNull View view) {
        // Binds an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsRootFilterItemLogicalCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from news_root_filter_item_logical_category.
        return (NewsRootFilterItemLogicalCategoryBinding) bind(component, view, R.layout.news_root_filter_item_logical_category);
    }
}
