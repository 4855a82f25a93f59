/*
 * Holds typed references to every view of the company details host screen, so callers reach them
 * without repeated id lookups. inflate builds the layout from
 * R.layout.company_details_host_fragment and hands its root to bind. bind finds each required
 * child by id, wraps three included sub-layouts in their own binding objects and passes everything
 * to the private constructor. The result never changes after creation: every field is final and
 * set once, and getRoot returns the CoordinatorLayout at the top of the layout. If a required view
 * is missing, binding stops with an exception naming the first id that was not found.
 */
package ru.obnera.company_details_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.obnera.company_details_host.R;
import ru.obnera.design.databinding.SabyClientsDesignNetworkErrorStubBinding;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout;
import ru.gardetra.sbis.design.view_ext.indicator.SbisIndicator;
import ru.gardetra.sbis.fresco_view.ShapedDraweeView;

/**
 * Class for binding the same root layout and view ids as in R.layout.company_details_host_fragment.xml.
 *
 * Данный класс содержит в себе ссылки на все view, которые есть в
 * R.layout.company_details_host_fragment.xml.
 */
public final class CompanyDetailsHostFragmentBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. bind stores the same object in
     * companyDetailsHostFragmentContainer, so both fields refer to one view.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The layout has two app bars, this one and companyDetailsHostBrandAppBar of the Material
     * class. bind requires both, so removing either from the layout makes binding fail.
     */
    @NonNull
    public final SbisAppBarLayout companyDetailsHostAppBar;

    @NonNull
    public final ViewPager2 companyDetailsHostBannerCarouselViewPager;

    @NonNull
    public final FrameLayout companyDetailsHostBonusViewToolbar;

    /**
     * Holds a binding for the included bonus sub-layout rather than a plain view, so its inner
     * views are reached through that object's own fields. It is created inside bind before this
     * binding exists.
     */
    @NonNull
    public final CompanyDetailsHostBonusBinding companyDetailsHostBonusesContainer;

    @NonNull
    public final SbisFloatingButtonPanel companyDetailsHostBottomBtnGeneral;

    @NonNull
    public final AppBarLayout companyDetailsHostBrandAppBar;

    /**
     * The Material collapsing layout of the brand header. The other collapsing layout field,
     * companyDetailsHostCollapsingToolbarLayout, is a different class that shares the simple name,
     * which is why that one is written with its full package name.
     */
    @NonNull
    public final CollapsingToolbarLayout
            companyDetailsHostBrandCollapsingToolbarLayout;

    @NonNull
    public final Toolbar companyDetailsHostBrandToolbar;

    @NonNull
    public final SbisButton companyDetailsHostBrandToolbarCentralButton;

    @NonNull
    public final AppCompatImageView companyDetailsHostBrandToolbarCentralLogo;

    @NonNull
    public final LinearLayout companyDetailsHostBrandToolbarCentralLogoContainer;

    @NonNull
    public final SbisRoundButton companyDetailsHostBrandToolbarChainButton;

    @NonNull
    public final LinearLayoutCompat companyDetailsHostBrandToolbarContainer;

    @NonNull
    public final AppCompatImageView companyDetailsHostBrandToolbarLogo;

    @NonNull
    public final TextView companyDetailsHostBrandToolbarNavMenuButtonStub;

    @NonNull
    public final TextView companyDetailsHostBrandToolbarSubtitle;

    @NonNull
    public final TextView companyDetailsHostBrandToolbarTitle;

    /**
     * Written with its full package because the imported CollapsingToolbarLayout already names the
     * Material class used for the brand header.
     */
    @NonNull
    public final ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout
            companyDetailsHostCollapsingToolbarLayout;

    @NonNull
    public final FragmentContainerView companyDetailsHostContentContainer;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout companyDetailsHostFragmentContainer;

    @NonNull
    public final View companyDetailsHostGradient;

    @NonNull
    public final RelativeLayout companyDetailsHostHeaderContainerBottom;

    @NonNull
    public final SbisIndicator companyDetailsHostHeaderIndicator;

    /**
     * Binding of the included icon sub-layout; its two TextViews are reached as
     * companyDetailsHostIcon and companyDetailsHostIconBackground of that object.
     */
    @NonNull
    public final CompanyDetailsHostIconBinding companyDetailsHostIconContainer;

    @NonNull
    public final FrameLayout companyDetailsHostLoadingProgress;

    @NonNull
    public final ShapedDraweeView companyDetailsHostLogoImageView;

    /**
     * Binding of the included network error stub, created by that binding class's own bind on the
     * view found under companyDetailsHostNetworkStub.
     */
    @NonNull
    public final SabyClientsDesignNetworkErrorStubBinding companyDetailsHostNetworkStub;

    @NonNull
    public final LinearLayout companyDetailsHostNetworkStubContainer;

    @NonNull
    public final SbisLoadingIndicator companyDetailsHostProgressBar;

    /**
     * Separate from companyDetailsHostBrandToolbar. bind requires both toolbars, so the layout
     * must contain each of them.
     */
    @NonNull
    public final Toolbar companyDetailsHostToolbar;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null. The constructor only stores references and does no lookups of its own.
     */
    private CompanyDetailsHostFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull SbisAppBarLayout companyDetailsHostAppBar,
            @NonNull ViewPager2 companyDetailsHostBannerCarouselViewPager,
            @NonNull FrameLayout companyDetailsHostBonusViewToolbar,
            @NonNull CompanyDetailsHostBonusBinding companyDetailsHostBonusesContainer,
            @NonNull SbisFloatingButtonPanel companyDetailsHostBottomBtnGeneral,
            @NonNull AppBarLayout companyDetailsHostBrandAppBar,
            @NonNull CollapsingToolbarLayout companyDetailsHostBrandCollapsingToolbarLayout,
            @NonNull Toolbar companyDetailsHostBrandToolbar,
            @NonNull SbisButton companyDetailsHostBrandToolbarCentralButton,
            @NonNull AppCompatImageView companyDetailsHostBrandToolbarCentralLogo,
            @NonNull LinearLayout companyDetailsHostBrandToolbarCentralLogoContainer,
            @NonNull SbisRoundButton companyDetailsHostBrandToolbarChainButton,
            @NonNull LinearLayoutCompat companyDetailsHostBrandToolbarContainer,
            @NonNull AppCompatImageView companyDetailsHostBrandToolbarLogo,
            @NonNull TextView companyDetailsHostBrandToolbarNavMenuButtonStub,
            @NonNull TextView companyDetailsHostBrandToolbarSubtitle,
            @NonNull TextView companyDetailsHostBrandToolbarTitle,
            @NonNull ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout companyDetailsHostCollapsingToolbarLayout,
            @NonNull FragmentContainerView companyDetailsHostContentContainer,
            @NonNull CoordinatorLayout companyDetailsHostFragmentContainer,
            @NonNull View companyDetailsHostGradient,
            @NonNull RelativeLayout companyDetailsHostHeaderContainerBottom,
            @NonNull SbisIndicator companyDetailsHostHeaderIndicator,
            @NonNull CompanyDetailsHostIconBinding companyDetailsHostIconContainer,
            @NonNull FrameLayout companyDetailsHostLoadingProgress,
            @NonNull ShapedDraweeView companyDetailsHostLogoImageView,
            @NonNull SabyClientsDesignNetworkErrorStubBinding companyDetailsHostNetworkStub,
            @NonNull LinearLayout companyDetailsHostNetworkStubContainer,
            @NonNull SbisLoadingIndicator companyDetailsHostProgressBar,
            @NonNull Toolbar companyDetailsHostToolbar) {
        this.rootView = rootView;
        this.companyDetailsHostAppBar = companyDetailsHostAppBar;
        this.companyDetailsHostBannerCarouselViewPager = companyDetailsHostBannerCarouselViewPager;
        this.companyDetailsHostBonusViewToolbar = companyDetailsHostBonusViewToolbar;
        this.companyDetailsHostBonusesContainer = companyDetailsHostBonusesContainer;
        this.companyDetailsHostBottomBtnGeneral = companyDetailsHostBottomBtnGeneral;
        this.companyDetailsHostBrandAppBar = companyDetailsHostBrandAppBar;
        this.companyDetailsHostBrandCollapsingToolbarLayout
                = companyDetailsHostBrandCollapsingToolbarLayout;
        this.companyDetailsHostBrandToolbar = companyDetailsHostBrandToolbar;
        this.companyDetailsHostBrandToolbarCentralButton
                = companyDetailsHostBrandToolbarCentralButton;
        this.companyDetailsHostBrandToolbarCentralLogo = companyDetailsHostBrandToolbarCentralLogo;
        this.companyDetailsHostBrandToolbarCentralLogoContainer
                = companyDetailsHostBrandToolbarCentralLogoContainer;
        this.companyDetailsHostBrandToolbarChainButton = companyDetailsHostBrandToolbarChainButton;
        this.companyDetailsHostBrandToolbarContainer = companyDetailsHostBrandToolbarContainer;
        this.companyDetailsHostBrandToolbarLogo = companyDetailsHostBrandToolbarLogo;
        this.companyDetailsHostBrandToolbarNavMenuButtonStub
                = companyDetailsHostBrandToolbarNavMenuButtonStub;
        this.companyDetailsHostBrandToolbarSubtitle = companyDetailsHostBrandToolbarSubtitle;
        this.companyDetailsHostBrandToolbarTitle = companyDetailsHostBrandToolbarTitle;
        this.companyDetailsHostCollapsingToolbarLayout = companyDetailsHostCollapsingToolbarLayout;
        this.companyDetailsHostContentContainer = companyDetailsHostContentContainer;
        this.companyDetailsHostFragmentContainer = companyDetailsHostFragmentContainer;
        this.companyDetailsHostGradient = companyDetailsHostGradient;
        this.companyDetailsHostHeaderContainerBottom = companyDetailsHostHeaderContainerBottom;
        this.companyDetailsHostHeaderIndicator = companyDetailsHostHeaderIndicator;
        this.companyDetailsHostIconContainer = companyDetailsHostIconContainer;
        this.companyDetailsHostLoadingProgress = companyDetailsHostLoadingProgress;
        this.companyDetailsHostLogoImageView = companyDetailsHostLogoImageView;
        this.companyDetailsHostNetworkStub = companyDetailsHostNetworkStub;
        this.companyDetailsHostNetworkStubContainer = companyDetailsHostNetworkStubContainer;
        this.companyDetailsHostProgressBar = companyDetailsHostProgressBar;
        this.companyDetailsHostToolbar = companyDetailsHostToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the top view of the inflated layout. The binding never replaces it, because the
        // field is final and set once in the constructor.
        return rootView;
    }

    @NonNull
    public static CompanyDetailsHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. Layout parameters declared on the root
        // element are then not resolved against a parent, so use the three-argument form when the
        // parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyDetailsHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater. The parent is used only to build matching layout
        // parameters, and attaching is done by hand below. This way inflate returns the layout's
        // own root instead of the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.company_details_host_fragment, parent, false);
        // Precondition: when attachToParent is true, parent must not be null, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups and null checks happen in bind. Inflating a layout that lacks a required id
        // therefore fails here with the exception that bind throws.
        return bind(root);
    }

    /**
     * Checks each required id in a fixed order, from the app bar down to the toolbar, and stops at
     * the first one that is absent. The binding is built only when every view is found. Views
     * inside included sub-layouts are resolved by those sub-layouts' own bind methods, which may
     * throw for ids of their own.
     */
    @NonNull
    public static CompanyDetailsHostFragmentBinding bind(@NonNull View rootView) {
        // Always holds the id most recently tried, so after a break it names exactly the view that
        // was not found.
        int id;
        // Labeled block: break missingId jumps past the return to the error path after the block.
        // The label and the later String variable share a name without conflict, because Java
        // keeps labels in a separate namespace.
        missingId:
        {
            id = R.id.company_details_host_app_bar;
            // findChildViewById is generic, so its result is cast to the declared type without a
            // check here. A view that has this id but a different class fails with
            // ClassCastException, not with the missing-id error. The search covers the children of
            // rootView, not rootView itself.
            SbisAppBarLayout companyDetailsHostAppBar = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostAppBar == null) {
                break missingId;
            }

            id = R.id.company_details_host_banner_carousel_view_pager;
            ViewPager2 companyDetailsHostBannerCarouselViewPager = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBannerCarouselViewPager == null) {
                break missingId;
            }

            id = R.id.company_details_host_bonus_view_toolbar;
            FrameLayout companyDetailsHostBonusViewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBonusViewToolbar == null) {
                break missingId;
            }

            id = R.id.company_details_host_bonuses_container;
            // Looked up as a plain View because it is the root of an included layout. The next
            // step passes it as the root to CompanyDetailsHostBonusBinding.bind, which resolves
            // that layout's own views.
            View companyDetailsHostBonusesContainer = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBonusesContainer == null) {
                break missingId;
            }
            // Any exception from the nested bind leaves this method unchanged. It does not go
            // through the missingId path, so its message names an id inside the bonus layout.
            CompanyDetailsHostBonusBinding binding_companyDetailsHostBonusesContainer = CompanyDetailsHostBonusBinding.bind(companyDetailsHostBonusesContainer);

            id = R.id.company_details_host_bottom_btn_general;
            SbisFloatingButtonPanel companyDetailsHostBottomBtnGeneral = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBottomBtnGeneral == null) {
                break missingId;
            }

            id = R.id.company_details_host_brand_app_bar;
            AppBarLayout companyDetailsHostBrandAppBar = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBrandAppBar == null) {
                break missingId;
            }

            id = R.id.company_details_host_brand_collapsing_toolbar_layout;
            CollapsingToolbarLayout companyDetailsHostBrandCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBrandCollapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.company_details_host_brand_toolbar;
            Toolbar companyDetailsHostBrandToolbar = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBrandToolbar == null) {
                break missingId;
            }

            id = R.id.company_details_host_brand_toolbar_central_button;
            SbisButton companyDetailsHostBrandToolbarCentralButton = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBrandToolbarCentralButton == null) {
                break missingId;
            }

            id = R.id.company_details_host_brand_toolbar_central_logo;
            AppCompatImageView companyDetailsHostBrandToolbarCentralLogo = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBrandToolbarCentralLogo == null) {
                break missingId;
            }

            id = R.id.company_details_host_brand_toolbar_central_logo_container;
            LinearLayout companyDetailsHostBrandToolbarCentralLogoContainer = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBrandToolbarCentralLogoContainer == null) {
                break missingId;
            }

            id = R.id.company_details_host_brand_toolbar_chain_button;
            SbisRoundButton companyDetailsHostBrandToolbarChainButton = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBrandToolbarChainButton == null) {
                break missingId;
            }

            id = R.id.company_details_host_brand_toolbar_container;
            LinearLayoutCompat companyDetailsHostBrandToolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBrandToolbarContainer == null) {
                break missingId;
            }

            id = R.id.company_details_host_brand_toolbar_logo;
            AppCompatImageView companyDetailsHostBrandToolbarLogo = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBrandToolbarLogo == null) {
                break missingId;
            }

            id = R.id.company_details_host_brand_toolbar_nav_menu_button_stub;
            TextView companyDetailsHostBrandToolbarNavMenuButtonStub = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBrandToolbarNavMenuButtonStub == null) {
                break missingId;
            }

            id = R.id.company_details_host_brand_toolbar_subtitle;
            TextView companyDetailsHostBrandToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBrandToolbarSubtitle == null) {
                break missingId;
            }

            id = R.id.company_details_host_brand_toolbar_title;
            TextView companyDetailsHostBrandToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostBrandToolbarTitle == null) {
                break missingId;
            }

            id = R.id.company_details_host_collapsing_toolbar_layout;
            // Same lookup as the others; only the declared type differs, since it uses the fully
            // qualified collapsing layout class.
            ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout companyDetailsHostCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostCollapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.company_details_host_content_container;
            FragmentContainerView companyDetailsHostContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostContentContainer == null) {
                break missingId;
            }

            // The fragment container is the root view itself, so no lookup is made;
            // findChildViewById searches only below the root and would not find it. The cast
            // throws ClassCastException if the layout's root is not a CoordinatorLayout.
            CoordinatorLayout companyDetailsHostFragmentContainer = (CoordinatorLayout) rootView;

            id = R.id.company_details_host_gradient;
            View companyDetailsHostGradient = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostGradient == null) {
                break missingId;
            }

            id = R.id.company_details_host_header_container_bottom;
            RelativeLayout companyDetailsHostHeaderContainerBottom = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostHeaderContainerBottom == null) {
                break missingId;
            }

            id = R.id.company_details_host_header_indicator;
            SbisIndicator companyDetailsHostHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostHeaderIndicator == null) {
                break missingId;
            }

            id = R.id.company_details_host_icon_container;
            View companyDetailsHostIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostIconContainer == null) {
                break missingId;
            }
            // CompanyDetailsHostIconBinding.bind casts this view to FrameLayout and requires the
            // icon and icon background TextViews inside it. If they are absent, the exception
            // names the inner id, not company_details_host_icon_container.
            CompanyDetailsHostIconBinding binding_companyDetailsHostIconContainer = CompanyDetailsHostIconBinding.bind(companyDetailsHostIconContainer);

            id = R.id.company_details_host_loading_progress;
            FrameLayout companyDetailsHostLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostLoadingProgress == null) {
                break missingId;
            }

            id = R.id.company_details_host_logo_image_view;
            ShapedDraweeView companyDetailsHostLogoImageView = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostLogoImageView == null) {
                break missingId;
            }

            id = R.id.company_details_host_network_stub;
            View companyDetailsHostNetworkStub = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostNetworkStub == null) {
                break missingId;
            }
            // Bound by the stub's own binding class, like the other included layouts. A failure
            // there propagates directly instead of using the missingId path.
            SabyClientsDesignNetworkErrorStubBinding binding_companyDetailsHostNetworkStub = SabyClientsDesignNetworkErrorStubBinding.bind(companyDetailsHostNetworkStub);

            id = R.id.company_details_host_network_stub_container;
            LinearLayout companyDetailsHostNetworkStubContainer = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostNetworkStubContainer == null) {
                break missingId;
            }

            id = R.id.company_details_host_progress_bar;
            SbisLoadingIndicator companyDetailsHostProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostProgressBar == null) {
                break missingId;
            }

            id = R.id.company_details_host_toolbar;
            Toolbar companyDetailsHostToolbar = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostToolbar == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The argument order must match the
            // constructor's parameter list, which has several parameters of the same type, such as
            // two Toolbars and two AppCompatImageViews. Swapping those would still compile but
            // would wire the fields to the wrong views.
            return new CompanyDetailsHostFragmentBinding((CoordinatorLayout) rootView,
                    companyDetailsHostAppBar, companyDetailsHostBannerCarouselViewPager,
                    companyDetailsHostBonusViewToolbar, binding_companyDetailsHostBonusesContainer,
                    companyDetailsHostBottomBtnGeneral, companyDetailsHostBrandAppBar,
                    companyDetailsHostBrandCollapsingToolbarLayout, companyDetailsHostBrandToolbar,
                    companyDetailsHostBrandToolbarCentralButton, companyDetailsHostBrandToolbarCentralLogo,
                    companyDetailsHostBrandToolbarCentralLogoContainer, companyDetailsHostBrandToolbarChainButton,
                    companyDetailsHostBrandToolbarContainer, companyDetailsHostBrandToolbarLogo,
                    companyDetailsHostBrandToolbarNavMenuButtonStub, companyDetailsHostBrandToolbarSubtitle,
                    companyDetailsHostBrandToolbarTitle, companyDetailsHostCollapsingToolbarLayout,
                    companyDetailsHostContentContainer, companyDetailsHostFragmentContainer,
                    companyDetailsHostGradient, companyDetailsHostHeaderContainerBottom,
                    companyDetailsHostHeaderIndicator, binding_companyDetailsHostIconContainer,
                    companyDetailsHostLoadingProgress, companyDetailsHostLogoImageView,
                    binding_companyDetailsHostNetworkStub, companyDetailsHostNetworkStubContainer,
                    companyDetailsHostProgressBar, companyDetailsHostToolbar);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so the
        // message identifies the view. For example, if the app bar is present but the banner
        // carousel is absent, id still holds R.id.company_details_host_banner_carousel_view_pager
        // and its name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on this path, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
