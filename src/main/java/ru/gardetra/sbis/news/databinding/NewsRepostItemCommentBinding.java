/*
 * Declares the binding for the note field of a repost being created: one EditText and one bindable
 * caption view model from the repost constructor. The implementation supplies the EditText and
 * overrides setRepostComment. The inflate and bind variants resolve news_repost_item_comment
 * through ViewDataBinding, with DataBindingUtil's default component when none is given.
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
 * generated: binding of the layout news_repost_item_comment. The note field of a repost being made.
 */
public abstract class NewsRepostItemCommentBinding extends ViewDataBinding {
    /**
     * The input field for the note; it is set once from the implementation's mapped slot.
     */
    @NonNull
    public final android.widget.EditText newsRepostCommentInput;

    /**
     * Although named after a comment, this field holds a NewsRepostConstructorCaptionVM rather
     * than text. Only setRepostComment writes it.
     */
    @Bindable
    protected ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorCaptionVM mRepostComment;

    /**
     * The EditText is stored once, and every later access goes through the field above.
     */
    protected NewsRepostItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText newsRepostCommentInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newsRepostCommentInput = newsRepostCommentInput;
    }

    /**
     * The implementation stores the value and schedules a rebind; null is allowed.
     */
    public abstract void setRepostComment(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorCaptionVM repostComment);

    @Nullable
    public ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorCaptionVM getRepostComment() {
        return mRepostComment;
    }

    @NonNull
    public static NewsRepostItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewsRepostItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewsRepostItemCommentBinding>inflateInternal(inflater, R.layout.news_repost_item_comment, root, attachToRoot, component);
    }

    @NonNull
    public static NewsRepostItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller adds the view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NewsRepostItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewsRepostItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from news_repost_item_comment.
        return (NewsRepostItemCommentBinding) bind(component, view, R.layout.news_repost_item_comment);
    }
}
