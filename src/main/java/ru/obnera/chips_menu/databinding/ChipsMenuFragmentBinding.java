/*
 * Ties the chips menu fragment layout to typed fields. inflate() inflates the layout, adds it to a
 * parent only when asked, and then calls bind(). bind() looks up each of the fourteen child views
 * by ID and stops at the first one it cannot find. A missing child raises a NullPointerException
 * that names the resource. A root that is not a FrameLayout fails on the cast before the object is
 * built. Because the constructor is private, every instance comes from bind(), so each field is
 * non-null once an instance exists.
 */
package ru.obnera.chips_menu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.obnera.chips_menu.R;
import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.buttons.SbisButtonGroup;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

/**
 * A view binding for the chips_menu_fragment.xml layout file.
 */
@SuppressWarnings("all")
public final class ChipsMenuFragmentBinding implements ViewBinding {

    /**
     * Holds the View passed to bind(), cast to FrameLayout. getRoot() returns it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout chipsMenuAppBar;

    /**
     * A second app bar with its own ID, looked up separately from chipsMenuAppBar. Both must be
     * present in the layout.
     */
    @NonNull
    public final AppBarLayout chipsMenuAppBar2;

    @NonNull
    public final LinearLayout chipsMenuContainerPin;

    /**
     * контейнер для скролла
     */
    @NonNull
    public final LinearLayout chipsMenuContainerScroll;

    @NonNull
    public final LinearLayout chipsMenuContainerScrollTitle;

    @NonNull
    public final FragmentContainerView chipsMenuFragmentContainer;

    /**
     * список
     */
    @NonNull
    public final ListComponentView chipsMenuListView;

    @NonNull
    public final SbisButtonGroup chipsMenuNavigationButton;

    @NonNull
    public final SbisFloatingButtonPanel chipsMenuNavigationButtonPanel;

    @NonNull
    public final FrameLayout chipsMenuSearchContainer;

    /**
     * инпут поиска
     */
    @NonNull
    public final SearchInput chipsMenuSearchPanel;

    /**
     * тень
     */
    @NonNull
    public final View chipsMenuShadow;

    /**
     * заглушка-представление
     */
    @NonNull
    public final StubView chipsMenuStubView;

    /**
     * контейнер заголовка
     */
    @NonNull
    public final LinearLayout chipsMenuTitleContainer;

    /**
     * Private, so callers cannot skip the lookups in bind() and build an object with null fields.
     */
    private ChipsMenuFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull AppBarLayout chipsMenuAppBar, @NonNull AppBarLayout chipsMenuAppBar2,
            @NonNull LinearLayout chipsMenuContainerPin, @NonNull LinearLayout chipsMenuContainerScroll,
            @NonNull LinearLayout chipsMenuContainerScrollTitle,
            @NonNull FragmentContainerView chipsMenuFragmentContainer,
            @NonNull ListComponentView chipsMenuListView,
            @NonNull SbisButtonGroup chipsMenuNavigationButton,
            @NonNull SbisFloatingButtonPanel chipsMenuNavigationButtonPanel,
            @NonNull FrameLayout chipsMenuSearchContainer, @NonNull SearchInput chipsMenuSearchPanel,
            @NonNull View chipsMenuShadow, @NonNull StubView chipsMenuStubView,
            @NonNull LinearLayout chipsMenuTitleContainer) {
        this.rootView = rootView;
        this.chipsMenuAppBar = chipsMenuAppBar;
        this.chipsMenuAppBar2 = chipsMenuAppBar2;
        this.chipsMenuContainerPin = chipsMenuContainerPin;
        this.chipsMenuContainerScroll = chipsMenuContainerScroll;
        this.chipsMenuContainerScrollTitle = chipsMenuContainerScrollTitle;
        this.chipsMenuFragmentContainer = chipsMenuFragmentContainer;
        this.chipsMenuListView = chipsMenuListView;
        this.chipsMenuNavigationButton = chipsMenuNavigationButton;
        this.chipsMenuNavigationButtonPanel = chipsMenuNavigationButtonPanel;
        this.chipsMenuSearchContainer = chipsMenuSearchContainer;
        this.chipsMenuSearchPanel = chipsMenuSearchPanel;
        this.chipsMenuShadow = chipsMenuShadow;
        this.chipsMenuStubView = chipsMenuStubView;
        this.chipsMenuTitleContainer = chipsMenuTitleContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Searches only inside rootView's children, using ViewBindings.findChildViewById, so
     * rootView's own ID never matches. The lookups run in field order, and only the first missing
     * view is reported.
     */
    @NonNull
    public static ChipsMenuFragmentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing ID is reported below.
        int id;
        // A labeled block. Each break missingId jumps past the return statement and lands on the
        // error path, with id still set to the view that was not found. For example, if
        // chips_menu_shadow is absent, the first eleven lookups succeed, id holds
        // R.id.chips_menu_shadow at the break, and the message names that resource.
        missingId: {
            // id is assigned before every lookup so that, on failure, it names the view that was
            // just requested and not the one before it.
            id = R.id.chips_menu_app_bar;
            AppBarLayout chipsMenuAppBar = ViewBindings.findChildViewById(rootView, id);
            if (chipsMenuAppBar == null) {
                break missingId;
            }

            id = R.id.chips_menu_app_bar2;
            AppBarLayout chipsMenuAppBar2 = ViewBindings.findChildViewById(rootView, id);
            if (chipsMenuAppBar2 == null) {
                break missingId;
            }

            id = R.id.chips_menu_container_pin;
            LinearLayout chipsMenuContainerPin = ViewBindings.findChildViewById(rootView, id);
            if (chipsMenuContainerPin == null) {
                break missingId;
            }

            id = R.id.chips_menu_container_scroll;
            LinearLayout chipsMenuContainerScroll = ViewBindings.findChildViewById(rootView, id);
            if (chipsMenuContainerScroll == null) {
                break missingId;
            }

            id = R.id.chips_menu_container_scroll_title;
            LinearLayout chipsMenuContainerScrollTitle = ViewBindings.findChildViewById(rootView, id);
            if (chipsMenuContainerScrollTitle == null) {
                break missingId;
            }

            id = R.id.chips_menu_fragment_container;
            FragmentContainerView chipsMenuFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (chipsMenuFragmentContainer == null) {
                break missingId;
            }

            id = R.id.chips_menu_list_view;
            ListComponentView chipsMenuListView = ViewBindings.findChildViewById(rootView, id);
            if (chipsMenuListView == null) {
                break missingId;
            }

            id = R.id.chips_menu_navigation_button;
            SbisButtonGroup chipsMenuNavigationButton = ViewBindings.findChildViewById(rootView, id);
            if (chipsMenuNavigationButton == null) {
                break missingId;
            }

            id = R.id.chips_menu_navigation_button_panel;
            SbisFloatingButtonPanel chipsMenuNavigationButtonPanel = ViewBindings.findChildViewById(rootView, id);
            if (chipsMenuNavigationButtonPanel == null) {
                break missingId;
            }

            id = R.id.chips_menu_search_container;
            FrameLayout chipsMenuSearchContainer = ViewBindings.findChildViewById(rootView, id);
            if (chipsMenuSearchContainer == null) {
                break missingId;
            }

            id = R.id.chips_menu_search_panel;
            SearchInput chipsMenuSearchPanel = ViewBindings.findChildViewById(rootView, id);
            if (chipsMenuSearchPanel == null) {
                break missingId;
            }

            id = R.id.chips_menu_shadow;
            View chipsMenuShadow = ViewBindings.findChildViewById(rootView, id);
            if (chipsMenuShadow == null) {
                break missingId;
            }

            id = R.id.chips_menu_stub_view;
            StubView chipsMenuStubView = ViewBindings.findChildViewById(rootView, id);
            if (chipsMenuStubView == null) {
                break missingId;
            }

            id = R.id.chips_menu_title_container;
            LinearLayout chipsMenuTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (chipsMenuTitleContainer == null) {
                break missingId;
            }

            // Casts the root only after every child is found. A layout whose root is not a
            // FrameLayout throws ClassCastException here, not the missing-ID exception.
            return new ChipsMenuFragmentBinding((FrameLayout) rootView, chipsMenuAppBar,
                chipsMenuAppBar2, chipsMenuContainerPin, chipsMenuContainerScroll,
                chipsMenuContainerScrollTitle, chipsMenuFragmentContainer, chipsMenuListView,
                chipsMenuNavigationButton, chipsMenuNavigationButtonPanel,
                chipsMenuSearchContainer, chipsMenuSearchPanel, chipsMenuShadow, chipsMenuStubView,
                chipsMenuTitleContainer);
        }
        // Turns the numeric ID into its full resource name, in the form package:type/entry, so the
        // message is readable. The numeric ID alone would be hard to read.
        String missingId = rootView.getResources().getResourceName(id);
        // Reaching this line means a required view is absent. Callers see a NullPointerException
        // and not a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChipsMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. Without a parent, the layout_* attributes on the layout's root
        // have no container to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChipsMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the layout root itself is returned and
        // handed to bind(). With true, the parent would be returned instead and bind() would
        // search the wrong view.
        View view = inflater.inflate(R.layout.chips_menu_fragment, parent, false);
        // Attaches by hand when asked. This needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
