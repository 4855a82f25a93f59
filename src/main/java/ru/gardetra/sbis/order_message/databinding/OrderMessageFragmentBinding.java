/*
 * Turns the order message layout into a typed holder of its views. inflate builds the view tree
 * and hands it to bind, which looks up the button, card container and list by id and fails fast if
 * any is absent. The root itself must be a FrameLayout and is exposed twice, once as the root and
 * once as the fragment frame.
 */
package ru.gardetra.sbis.order_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.order_message.R;

public final class OrderMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisButton orderMessageButton;

  @NonNull
  public final CardView orderMessageCardViewContainer;

  @NonNull
  public final FrameLayout orderMessageFragmentId;

  @NonNull
  public final RecyclerView orderMessageList;

  private OrderMessageFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SbisButton orderMessageButton, @NonNull CardView orderMessageCardViewContainer,
      @NonNull FrameLayout orderMessageFragmentId, @NonNull RecyclerView orderMessageList) {
    this.rootView = rootView;
    this.orderMessageButton = orderMessageButton;
    this.orderMessageCardViewContainer = orderMessageCardViewContainer;
    this.orderMessageFragmentId = orderMessageFragmentId;
    this.orderMessageList = orderMessageList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // parameters and the view is added just below; if attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.order_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMessageFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing,
    // which the code after the block turns into a readable resource name for the exception
    // message.
    missingId: {
      id = R.id.order_message_button;
      SbisButton orderMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (orderMessageButton == null) {
        break missingId;
      }

      id = R.id.order_message_card_view_container;
      CardView orderMessageCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderMessageCardViewContainer == null) {
        break missingId;
      }

      // No lookup here, because the root view is the fragment frame itself; a root that is not a
      // FrameLayout fails with a ClassCastException rather than the missing-view error.
      FrameLayout orderMessageFragmentId = (FrameLayout) rootView;

      id = R.id.order_message_list;
      RecyclerView orderMessageList = ViewBindings.findChildViewById(rootView, id);
      if (orderMessageList == null) {
        break missingId;
      }

      // The same root object is passed twice, so getRoot and orderMessageFragmentId always return
      // the same view.
      return new OrderMessageFragmentBinding((FrameLayout) rootView, orderMessageButton,
          orderMessageCardViewContainer, orderMessageFragmentId, orderMessageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
