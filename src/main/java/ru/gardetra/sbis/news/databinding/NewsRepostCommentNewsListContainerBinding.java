/*
 * Declares the binding for the comment shown above a reposted news item: one text view and one
 * bindable Spanned comment. The implementation passes the text view in and overrides
 * setRepostComment to store the comment and schedule a refresh. The inflate and bind variants
 * resolve news_repost_comment_news_list_container through ViewDataBinding, defaulting the
 * component from DataBindingUtil.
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
 * generated: binding of the layout news_repost_comment_news_list_container. The comment of the author of a repost, above the reposted news in the feed.
 */
public abstract class NewsRepostCommentNewsListContainerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView newsRepostCommentText;

    /**
     * The value is a Spanned rather than a String, so styled spans reach the text view unchanged.
     * Only setRepostComment writes it.
     */
    @Bindable
    protected android.text.Spanned mRepostComment;

    /**
     * The text view comes from slot 1 of the implementation's mapping.
     */
    protected NewsRepostCommentNewsListContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView newsRepostCommentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsRepostCommentText = newsRepostCommentText;
    }

    /**
     * The implementation also hides the text view when the comment is null or empty.
     */
    public abstract void setRepostComment(@Nullable android.text.Spanned repostComment);

    @Nullable
    public android.text.Spanned getRepostComment() {
        return mRepostComment;
    }

    @NonNull
    public static NewsRepostCommentNewsListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsRepostCommentNewsListContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsRepostCommentNewsListContainerBinding>inflateInternal(inflater, R.layout.news_repost_comment_news_list_container, root, attachToRoot, component);
    }

    @NonNull
    public static NewsRepostCommentNewsListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsRepostCommentNewsListContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsRepostCommentNewsListContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout id.
        return (NewsRepostCommentNewsListContainerBinding) bind(component, view, R.layout.news_repost_comment_news_list_container);
    }
}
