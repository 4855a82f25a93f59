/*
 * Holds typed references to the views of attachment_vertical_list_view, whose root is a
 * LinearLayout. inflate always inflates without attaching, optionally adds the root to the parent
 * itself, then calls bind. bind looks up each required child by id in a fixed order. It returns a
 * binding only when all seven are found, and otherwise throws a NullPointerException naming the
 * first missing id. rootView and rootContainer refer to the same root object.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.R;
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * Holds the views of attachment_vertical_list_view.
 */
public final class AttachmentVerticalListViewBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, set from it in the constructor.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final CurrentFolderView currentFolderView;

  @NonNull
  public final SbisPullToRefresh refreshLayout;

  /**
   * The list view found under vertical_attachment_list_view.
   */
  @NonNull
  public final SbisList verticalAttachmentListView;

  @NonNull
  public final StubView stubView;

  @NonNull
  public final SbisLoadingIndicator centralProgressBar;

  /**
   * The text view found under check_counter_view.
   */
  @NonNull
  public final SbisTextView checkCounterView;

  @NonNull
  public final SbisBottomButtonsView bottomButtonsView;

  private AttachmentVerticalListViewBinding(@NonNull LinearLayout rootView,
      @NonNull CurrentFolderView currentFolderView, @NonNull SbisPullToRefresh refreshLayout,
      @NonNull SbisList verticalAttachmentListView, @NonNull StubView stubView,
      @NonNull SbisLoadingIndicator centralProgressBar, @NonNull SbisTextView checkCounterView,
      @NonNull SbisBottomButtonsView bottomButtonsView) {
    this.rootView = rootView;
    // Both fields take the single root passed in, so they stay identical.
    this.rootContainer = rootView;
    this.currentFolderView = currentFolderView;
    this.refreshLayout = refreshLayout;
    this.verticalAttachmentListView = verticalAttachmentListView;
    this.stubView = stubView;
    this.centralProgressBar = centralProgressBar;
    this.checkCounterView = checkCounterView;
    this.bottomButtonsView = bottomButtonsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AttachmentVerticalListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied until the caller
    // adds it with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentVerticalListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and never attaches here; attaching is done by the
    // caller-controlled step below.
    View root = inflater.inflate(R.layout.attachment_vertical_list_view, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static AttachmentVerticalListViewBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // The checks run in field order and stop at the first null. For example, if both
    // refresh_layout and stub_view are absent, only refresh_layout is reported.
    missingId: {
      // Finds the id among rootView's descendants; the root itself is not matched.
      CurrentFolderView currentFolderView = ViewBindings.findChildViewById(rootView, R.id.current_folder_view);
      if (currentFolderView == null) {
        missingId = "currentFolderView";
        id = R.id.current_folder_view;
        // Skips the remaining lookups and the return, jumping to the throw after the block.
        break missingId;
      }
      SbisPullToRefresh refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        id = R.id.refresh_layout;
        break missingId;
      }
      SbisList verticalAttachmentListView = ViewBindings.findChildViewById(rootView, R.id.vertical_attachment_list_view);
      if (verticalAttachmentListView == null) {
        missingId = "verticalAttachmentListView";
        id = R.id.vertical_attachment_list_view;
        break missingId;
      }
      StubView stubView = ViewBindings.findChildViewById(rootView, R.id.stub_view);
      if (stubView == null) {
        missingId = "stubView";
        id = R.id.stub_view;
        break missingId;
      }
      SbisLoadingIndicator centralProgressBar = ViewBindings.findChildViewById(rootView, R.id.central_progress_bar);
      if (centralProgressBar == null) {
        missingId = "centralProgressBar";
        id = R.id.central_progress_bar;
        break missingId;
      }
      SbisTextView checkCounterView = ViewBindings.findChildViewById(rootView, R.id.check_counter_view);
      if (checkCounterView == null) {
        missingId = "checkCounterView";
        id = R.id.check_counter_view;
        break missingId;
      }
      SbisBottomButtonsView bottomButtonsView = ViewBindings.findChildViewById(rootView, R.id.bottom_buttons_view);
      if (bottomButtonsView == null) {
        missingId = "bottomButtonsView";
        id = R.id.bottom_buttons_view;
        break missingId;
      }
      // Reached only when all seven lookups succeeded; rootView must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new AttachmentVerticalListViewBinding((LinearLayout) rootView, currentFolderView,
          refreshLayout, verticalAttachmentListView, stubView, centralProgressBar, checkCounterView,
          bottomButtonsView);
    }
    // id holds the first missing view's id, and its resource name forms the exception message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
