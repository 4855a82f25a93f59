/*
 * View binding for attachments_crud3_list_fragment in which rootView and listComponent are the
 * same ListComponentView. inflate always passes false to the inflater and adds the root to the
 * parent itself when asked. bind looks up no child by id and casts the given view directly, so it
 * needs the layout's root view.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.crud3.ListComponentView;

/**
 * View binding for attachments_crud3_list_fragment. Its root is the list component itself.
 */
public final class AttachmentsCrud3ListFragmentBinding implements ViewBinding {
  @NonNull
  private final ListComponentView rootView;

  @NonNull
  public final ListComponentView listComponent;

  private AttachmentsCrud3ListFragmentBinding(@NonNull ListComponentView rootView,
      @NonNull ListComponentView listComponent) {
    this.rootView = rootView;
    this.listComponent = listComponent;
  }

  @Override
  @NonNull
  public ListComponentView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentsCrud3ListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentsCrud3ListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still gives the root the parent's layout params without adding
    // it yet.
    View root = inflater.inflate(R.layout.attachments_crud3_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentsCrud3ListFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A view of any other class fails here with ClassCastException.
    ListComponentView listComponent = (ListComponentView) rootView;
    return new AttachmentsCrud3ListFragmentBinding(listComponent, listComponent);
  }
}
