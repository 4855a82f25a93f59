/*
 * Holds typed references to the views of the order host fragment layout, so callers reach the
 * header, button panel and inner container without repeated lookups. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind looks up each required
 * child by id and either builds the binding or throws, naming the first id it could not find. The
 * root view also serves as the fragment container field, so getRoot and that field return the same
 * CoordinatorLayout.
 */
package ru.evlaria.clients.presto_table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.evlaria.clients.presto_table.R;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class PrestoTableOrderHostFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SbisFloatingButtonPanel prestoTableOrderHostButtonPanel;

  /**
   * This is the same object as rootView: bind casts the root instead of searching for a child, so
   * it is never a separate view.
   */
  @NonNull
  public final CoordinatorLayout prestoTableOrderHostFragmentContainer;

  @NonNull
  public final SbisTextView prestoTableOrderHostHeaderCloseButton;

  @NonNull
  public final SimpleDraweeView prestoTableOrderHostHeaderImage;

  /**
   * Declared as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View prestoTableOrderHostHeaderShadow;

  @NonNull
  public final SbisTextView prestoTableOrderHostHeaderTitle;

  @NonNull
  public final FragmentContainerView prestoTableOrderHostInnerContainer;

  private PrestoTableOrderHostFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SbisFloatingButtonPanel prestoTableOrderHostButtonPanel,
      @NonNull CoordinatorLayout prestoTableOrderHostFragmentContainer,
      @NonNull SbisTextView prestoTableOrderHostHeaderCloseButton,
      @NonNull SimpleDraweeView prestoTableOrderHostHeaderImage, @NonNull View prestoTableOrderHostHeaderShadow,
      @NonNull SbisTextView prestoTableOrderHostHeaderTitle,
      @NonNull FragmentContainerView prestoTableOrderHostInnerContainer) {
    this.rootView = rootView;
    this.prestoTableOrderHostButtonPanel = prestoTableOrderHostButtonPanel;
    this.prestoTableOrderHostFragmentContainer = prestoTableOrderHostFragmentContainer;
    this.prestoTableOrderHostHeaderCloseButton = prestoTableOrderHostHeaderCloseButton;
    this.prestoTableOrderHostHeaderImage = prestoTableOrderHostHeaderImage;
    this.prestoTableOrderHostHeaderShadow = prestoTableOrderHostHeaderShadow;
    this.prestoTableOrderHostHeaderTitle = prestoTableOrderHostHeaderTitle;
    this.prestoTableOrderHostInnerContainer = prestoTableOrderHostInnerContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrestoTableOrderHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not resolved against a
    // container, and the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrestoTableOrderHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent;
    // attaching is done explicitly below. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.presto_table_order_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrestoTableOrderHostFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the block with id
    // holding the first missing view's id, which is then reported after the block.
    missingId: {
      id = R.id.presto_table_order_host_button_panel;
      SbisFloatingButtonPanel prestoTableOrderHostButtonPanel = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableOrderHostButtonPanel == null) {
        break missingId;
      }

      // The container is not looked up. The root itself is cast, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException instead of taking the missing-id
      // path.
      CoordinatorLayout prestoTableOrderHostFragmentContainer = (CoordinatorLayout) rootView;

      id = R.id.presto_table_order_host_header_close_button;
      SbisTextView prestoTableOrderHostHeaderCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableOrderHostHeaderCloseButton == null) {
        break missingId;
      }

      id = R.id.presto_table_order_host_header_image;
      SimpleDraweeView prestoTableOrderHostHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableOrderHostHeaderImage == null) {
        break missingId;
      }

      id = R.id.presto_table_order_host_header_shadow;
      View prestoTableOrderHostHeaderShadow = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableOrderHostHeaderShadow == null) {
        break missingId;
      }

      id = R.id.presto_table_order_host_header_title;
      SbisTextView prestoTableOrderHostHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableOrderHostHeaderTitle == null) {
        break missingId;
      }

      id = R.id.presto_table_order_host_inner_container;
      FragmentContainerView prestoTableOrderHostInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableOrderHostInnerContainer == null) {
        break missingId;
      }

      return new PrestoTableOrderHostFragmentBinding((CoordinatorLayout) rootView,
          prestoTableOrderHostButtonPanel, prestoTableOrderHostFragmentContainer,
          prestoTableOrderHostHeaderCloseButton, prestoTableOrderHostHeaderImage,
          prestoTableOrderHostHeaderShadow, prestoTableOrderHostHeaderTitle,
          prestoTableOrderHostInnerContainer);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child surfaces as a NullPointerException; a partially bound object is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
