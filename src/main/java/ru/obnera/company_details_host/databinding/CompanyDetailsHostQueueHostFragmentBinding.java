/*
 * View binding for the queue host fragment layout. inflate() builds the view tree from
 * company_details_host_queue_host_fragment, and bind() looks up four required children by id. It
 * returns a binding that holds those children and the root FrameLayout. A missing child is
 * reported by throwing with the resource name of its id.
 */
package ru.obnera.company_details_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.obnera.company_details_host.R;
import ru.gardetra.sbis.design.buttons.SbisButtonGroup;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

public final class CompanyDetailsHostQueueHostFragmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout companyDetailsHostQueueHostMainContainer;

    @NonNull
    public final SbisFloatingButtonPanel companyDetailsHostQueueHostBottomBtnGeneral;

    @NonNull
    public final FrameLayout companyDetailsHostQueueHostContainer;

    @NonNull
    public final SbisButtonGroup companyDetailsHostQueueHostNavigationButton;

    @NonNull
    public final SbisTopNavigationView companyDetailsHostQueueHostToolbar;

    private CompanyDetailsHostQueueHostFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull SbisFloatingButtonPanel companyDetailsHostQueueHostBottomBtnGeneral,
            @NonNull FrameLayout companyDetailsHostQueueHostContainer,
            @NonNull SbisButtonGroup companyDetailsHostQueueHostNavigationButton,
            @NonNull SbisTopNavigationView companyDetailsHostQueueHostToolbar) {
        this.rootView = rootView;
        // The root view is also the main container, so both fields point to one FrameLayout.
        this.companyDetailsHostQueueHostMainContainer = rootView;
        this.companyDetailsHostQueueHostBottomBtnGeneral = companyDetailsHostQueueHostBottomBtnGeneral;
        this.companyDetailsHostQueueHostContainer = companyDetailsHostQueueHostContainer;
        this.companyDetailsHostQueueHostNavigationButton = companyDetailsHostQueueHostNavigationButton;
        this.companyDetailsHostQueueHostToolbar = companyDetailsHostQueueHostToolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyDetailsHostQueueHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyDetailsHostQueueHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching and then adds the view manually. As
        // a result the returned view is always the layout root, and bind() receives it directly.
        View root = inflater.inflate(R.layout.company_details_host_queue_host_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompanyDetailsHostQueueHostFragmentBinding bind(@NonNull View rootView) {
        // Holds the id currently being checked, so the error after the block can name the view
        // that was not found.
        int id;
        // Labeled block: any failed lookup breaks out to the throw below, and the method returns
        // from inside only when all four views are found.
        missingId: {
            id = R.id.company_details_host_queue_host_bottom_btn_general;
            SbisFloatingButtonPanel companyDetailsHostQueueHostBottomBtnGeneral = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostQueueHostBottomBtnGeneral == null) {
                break missingId;
            }

            id = R.id.company_details_host_queue_host_container;
            FrameLayout companyDetailsHostQueueHostContainer = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostQueueHostContainer == null) {
                break missingId;
            }

            id = R.id.company_details_host_queue_host_navigation_button;
            SbisButtonGroup companyDetailsHostQueueHostNavigationButton = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostQueueHostNavigationButton == null) {
                break missingId;
            }

            id = R.id.company_details_host_queue_host_toolbar;
            SbisTopNavigationView companyDetailsHostQueueHostToolbar = ViewBindings.findChildViewById(rootView, id);
            if (companyDetailsHostQueueHostToolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new CompanyDetailsHostQueueHostFragmentBinding((FrameLayout) rootView, companyDetailsHostQueueHostBottomBtnGeneral, companyDetailsHostQueueHostContainer, companyDetailsHostQueueHostNavigationButton, companyDetailsHostQueueHostToolbar);
        }
        // getResourceName gives the package:type/entry form. For example, a missing toolbar
        // produces a message ending in id/company_details_host_queue_host_toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
