/*
 * Declares the binding type for the news_root_filter_item_logical_all layout. It exposes seven
 * views from that layout and two bindable variables, a LogicalFilterAllVM and a
 * LogicalFilterListener. The subclass supplies the setters and reads the protected fields when it
 * binds. The static inflate and bind helpers pass this layout's resource ID to ViewDataBinding and
 * fill in the default DataBindingComponent when none is given.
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
 * generated: binding of the layout news_root_filter_item_logical_all. The "all news" filter of the news filter root, with the group and people choice.
 */
public abstract class NewsRootFilterItemLogicalAllBinding extends ViewDataBinding {
    /**
     * View references are final and set once in the constructor from the mapped layout, so callers
     * can reach these views without findViewById.
     */
    @NonNull
    public final android.widget.RelativeLayout newsFilterGroupsRoot;

    /**
     * SbisTextView from the design library, held like the other text views below; binding code
     * writes to them rather than this class.
     */
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsFilterTitle;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsGroups;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsGroupsCount;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsInputViewFilterIcon;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsPeople;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsPeopleCount;

    @Bindable
    protected ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterAllVM mLogicalFilterAllVM;

    /**
     * Second bindable variable, the listener object; the subclass decides which views use it.
     */
    @Bindable
    protected ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener mLogicalFilterListener;

    /**
     * Views arrive in the same order as the fields; _localFieldCount tells ViewDataBinding how
     * many observable slots the subclass will use.
     */
    protected NewsRootFilterItemLogicalAllBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout newsFilterGroupsRoot, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsFilterTitle, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsGroups, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsGroupsCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsInputViewFilterIcon, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsPeople, ru.gardetra.sbis.design.sbis_text_view.SbisTextView newsPeopleCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsFilterGroupsRoot = newsFilterGroupsRoot;
        this.newsFilterTitle = newsFilterTitle;
        this.newsGroups = newsGroups;
        this.newsGroupsCount = newsGroupsCount;
        this.newsInputViewFilterIcon = newsInputViewFilterIcon;
        this.newsPeople = newsPeople;
        this.newsPeopleCount = newsPeopleCount;
    }

    /**
     * Abstract: the subclass stores the value and schedules the view update.
     */
    public abstract void setLogicalFilterAllVM(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterAllVM logicalFilterAllVM);

    /**
     * Returns what was last stored, or null before any setter call.
     */
    @Nullable
    public ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterAllVM getLogicalFilterAllVM() {
        return mLogicalFilterAllVM;
    }

    /**
     * Abstract like setLogicalFilterAllVM; the subclass provides storage and rebinding.
     */
    public abstract void setLogicalFilterListener(@Nullable ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener logicalFilterListener);

    /**
     * Returns the last listener stored, or null if none has been set.
     */
    @Nullable
    public ru.gardetra.sbis.news.ui.newsfilter.root.content.logical.LogicalFilterListener getLogicalFilterListener() {
        return mLogicalFilterListener;
    }

    @NonNull
    public static NewsRootFilterItemLogicalAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsRootFilterItemLogicalAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; root and attachToRoot keep the
        // LayoutInflater meaning.
        return ViewDataBinding.<NewsRootFilterItemLogicalAllBinding>inflateInternal(inflater, R.layout.news_root_filter_item_logical_all, root, attachToRoot, component);
    }

    @NonNull
    public static NewsRootFilterItemLogicalAllBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the returned root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsRootFilterItemLogicalAllBinding bind(@NonNull View view) {
        // For an already inflated view, this uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsRootFilterItemLogicalAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from news_root_filter_item_logical_all.
        return (NewsRootFilterItemLogicalAllBinding) bind(component, view, R.layout.news_root_filter_item_logical_all);
    }
}
