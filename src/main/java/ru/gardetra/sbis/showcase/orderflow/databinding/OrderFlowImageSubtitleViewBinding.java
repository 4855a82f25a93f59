/*
 * View binding for a layout whose root is a FrameLayout holding one SimpleDraweeView. Both inflate
 * overloads end in bind. bind looks the image view up by id and throws a NullPointerException
 * naming the missing id when the view is absent.
 */
package ru.gardetra.sbis.showcase.orderflow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.showcase.orderflow.R;

public final class OrderFlowImageSubtitleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView orderFlowImageSubtitleView;

  private OrderFlowImageSubtitleViewBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView orderFlowImageSubtitleView) {
    this.rootView = rootView;
    this.orderFlowImageSubtitleView = orderFlowImageSubtitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFlowImageSubtitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFlowImageSubtitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. This way bind
    // gets the inflated root itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.order_flow_image_subtitle_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the one-argument inflate avoids
      // this by passing null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFlowImageSubtitleViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below, with id
    // still holding the id that was looked up.
    missingId: {
      id = R.id.order_flow_image_subtitle_view;
      SimpleDraweeView orderFlowImageSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderFlowImageSubtitleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new OrderFlowImageSubtitleViewBinding((FrameLayout) rootView, orderFlowImageSubtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
