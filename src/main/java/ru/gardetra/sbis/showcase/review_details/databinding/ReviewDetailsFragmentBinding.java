/*
 * Binds the review details screen layout to typed view references so callers avoid repeated
 * lookups. inflate creates the view tree from the layout resource and hands it to bind, which
 * finds six required child views by id and builds the holder only if all six exist. If any one is
 * missing, bind stops at the first missing id and throws with that id's resource name, so a layout
 * edit that drops or renames one of these ids fails at bind time rather than later.
 */
package ru.gardetra.sbis.showcase.review_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.showcase.review_details.R;

/**
 * Generated view binding class for the layout "review_details_fragment.xml".
 */
@SuppressWarnings({"InnerClassFieldHidesOuterClassField", "NullableProblems"})
public final class ReviewDetailsFragmentBinding implements ViewBinding {
    // Kept only so getRoot can return the view that was bound.
    @NonNull
    private final FrameLayout rootView;

    // Each public field below is non-null once construction succeeds, because bind calls the
    // constructor only after all six lookups returned a view.
    @NonNull
    public final FrameLayout reviewDetailsLoadingProgress;

    @NonNull
    public final FrameLayout reviewDetailsMovablePanelContainer;

    @NonNull
    public final LinearLayout reviewDetailsParent;

    @NonNull
    public final SbisLoadingIndicator reviewDetailsProgressBar;

    @NonNull
    public final SbisTopNavigationView reviewDetailsToolbar;

    @NonNull
    public final LinearLayout reviewDetailsViewContainer;

    private ReviewDetailsFragmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout reviewDetailsLoadingProgress,
            @NonNull FrameLayout reviewDetailsMovablePanelContainer,
            @NonNull LinearLayout reviewDetailsParent,
            @NonNull SbisLoadingIndicator reviewDetailsProgressBar,
            @NonNull SbisTopNavigationView reviewDetailsToolbar,
            @NonNull LinearLayout reviewDetailsViewContainer
    ) {
        this.rootView = rootView;
        this.reviewDetailsLoadingProgress = reviewDetailsLoadingProgress;
        this.reviewDetailsMovablePanelContainer = reviewDetailsMovablePanelContainer;
        this.reviewDetailsParent = reviewDetailsParent;
        this.reviewDetailsProgressBar = reviewDetailsProgressBar;
        this.reviewDetailsToolbar = reviewDetailsToolbar;
        this.reviewDetailsViewContainer = reviewDetailsViewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReviewDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReviewDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, so the parent is
        // used only for layout params and the add happens below. Passing true here would make
        // inflate return the parent instead of the layout root, and bind would then search the
        // wrong tree.
        View root = inflater.inflate(R.layout.review_details_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewDetailsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup leave early with id still holding the id that
        // was not found, which the code after the block reports.
        missingId:
        {
            // Lookup order decides which id is reported when several are missing; for example, if
            // both the loading progress and the toolbar are absent, only the loading progress id
            // appears in the message.
            id = R.id.review_details_loading_progress;
            FrameLayout reviewDetailsLoadingProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (reviewDetailsLoadingProgress == null) {
                break missingId;
            }

            id = R.id.review_details_movable_panel_container;
            FrameLayout reviewDetailsMovablePanelContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (reviewDetailsMovablePanelContainer == null) {
                break missingId;
            }

            id = R.id.review_details_parent;
            LinearLayout reviewDetailsParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (reviewDetailsParent == null) {
                break missingId;
            }

            id = R.id.review_details_progressBar;
            SbisLoadingIndicator reviewDetailsProgressBar = (SbisLoadingIndicator) ViewBindings.findChildViewById(rootView, id);
            if (reviewDetailsProgressBar == null) {
                break missingId;
            }

            id = R.id.review_details_toolbar;
            SbisTopNavigationView reviewDetailsToolbar = (SbisTopNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (reviewDetailsToolbar == null) {
                break missingId;
            }

            id = R.id.review_details_view_container;
            LinearLayout reviewDetailsViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (reviewDetailsViewContainer == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires the bound root to be
            // a FrameLayout, otherwise it throws ClassCastException.
            return new ReviewDetailsFragmentBinding((FrameLayout) rootView, reviewDetailsLoadingProgress,
                    reviewDetailsMovablePanelContainer, reviewDetailsParent, reviewDetailsProgressBar,
                    reviewDetailsToolbar, reviewDetailsViewContainer);
        }
        // getResourceName yields the full package, type and entry name of the missing id, so the
        // message names the view that is absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
