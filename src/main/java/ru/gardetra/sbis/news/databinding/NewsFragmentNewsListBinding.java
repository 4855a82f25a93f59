package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.news.R;
import ru.gardetra.sbis.news.view.listview.NewsListView;

/**
 * Class for binding the same root layout and view ids as in R.layout.news_fragment_news_list.xml.
 */
public final class NewsFragmentNewsListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NewsListView newsListView;

    @NonNull
    public final SbisTopNavigationView newsToolbar;

    private NewsFragmentNewsListBinding(@NonNull LinearLayout rootView, @NonNull NewsListView newsListView,
            @NonNull SbisTopNavigationView newsToolbar) {
        this.rootView = rootView;
        this.newsListView = newsListView;
        this.newsToolbar = newsToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_fragment_news_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsFragmentNewsListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.news_list_view;
            NewsListView newsListView = ViewBindings.findChildViewById(rootView, id);
            if (newsListView == null) {
                break missingId;
            }

            id = R.id.news_toolbar;
            SbisTopNavigationView newsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (newsToolbar == null) {
                break missingId;
            }

            return new NewsFragmentNewsListBinding((LinearLayout) rootView, newsListView, newsToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
