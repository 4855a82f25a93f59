/*
 * View binding for the chain chooser layout. It inflates or adopts a LinearLayout root and looks
 * up the close button, list view, title and search input by id. inflate always routes through
 * bind, so both paths share the same lookup and failure behaviour, and the resulting fields stay
 * fixed for the binding's life.
 */
package ru.gardetra.brands.company_chain_chooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.brands.company_chain_chooser.R;

/**
 * View binding for R.layout.company_chain_chooser_fragment.
 */
public final class CompanyChainChooserFragmentBinding implements ViewBinding {

  /**
   * Layout root. bind casts the passed view to LinearLayout, so a root of a different type fails
   * with ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView companyChainChooserCloseButton;

  @NonNull
  public final ru.gardetra.sbis.viper.ui.SabyClientsListView companyChainChooserSbisListView;

  @NonNull
  public final android.widget.TextView companyChainChooserTitle;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.searchinput.SearchInput companyChainChooserToolbar;

  private CompanyChainChooserFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView companyChainChooserCloseButton, @NonNull ru.gardetra.sbis.viper.ui.SabyClientsListView companyChainChooserSbisListView, @NonNull android.widget.TextView companyChainChooserTitle, @NonNull ru.gardetra.sbis.design.view.input.searchinput.SearchInput companyChainChooserToolbar) {
    this.rootView = rootView;
    this.companyChainChooserCloseButton = companyChainChooserCloseButton;
    this.companyChainChooserSbisListView = companyChainChooserSbisListView;
    this.companyChainChooserTitle = companyChainChooserTitle;
    this.companyChainChooserToolbar = companyChainChooserToolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyChainChooserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root's layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyChainChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so bind receives the layout
    // root rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.company_chain_chooser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyChainChooserFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id first, so the break on the first missing view
    // leaves id pointing at that view. For example, a missing title makes the message name
    // company_chain_chooser_title.
    missingId: {
      id = R.id.company_chain_chooser_close_button;
      android.widget.TextView companyChainChooserCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (companyChainChooserCloseButton == null) {
        break missingId;
      }

      id = R.id.company_chain_chooser_sbis_list_view;
      ru.gardetra.sbis.viper.ui.SabyClientsListView companyChainChooserSbisListView = ViewBindings.findChildViewById(rootView, id);
      if (companyChainChooserSbisListView == null) {
        break missingId;
      }

      id = R.id.company_chain_chooser_title;
      android.widget.TextView companyChainChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyChainChooserTitle == null) {
        break missingId;
      }

      id = R.id.company_chain_chooser_toolbar;
      ru.gardetra.sbis.design.view.input.searchinput.SearchInput companyChainChooserToolbar = ViewBindings.findChildViewById(rootView, id);
      if (companyChainChooserToolbar == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new CompanyChainChooserFragmentBinding((android.widget.LinearLayout) rootView, companyChainChooserCloseButton, companyChainChooserSbisListView, companyChainChooserTitle, companyChainChooserToolbar);
    }
    // Turns the failing id into its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
