/*
 * Binds the two text views of the sale nomenclature layout, one for the count and one for the
 * name, under a LinearLayout root. inflate creates the layout and hands its root to bind. bind
 * finds both children by id and throws with the resource name of whichever is absent first,
 * checking the count before the name.
 */
package ru.evlaria.clients.presto_table.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlaria.clients.presto_table.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class PrestoTableSaleNomenclatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView prestoTableSaleNomenclatureCount;

  @NonNull
  public final SbisTextView prestoTableSaleNomenclatureName;

  private PrestoTableSaleNomenclatureBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView prestoTableSaleNomenclatureCount,
      @NonNull SbisTextView prestoTableSaleNomenclatureName) {
    this.rootView = rootView;
    this.prestoTableSaleNomenclatureCount = prestoTableSaleNomenclatureCount;
    this.prestoTableSaleNomenclatureName = prestoTableSaleNomenclatureName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrestoTableSaleNomenclatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrestoTableSaleNomenclatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attachment happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.presto_table_sale_nomenclature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrestoTableSaleNomenclatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.presto_table_sale_nomenclature_count;
      SbisTextView prestoTableSaleNomenclatureCount = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableSaleNomenclatureCount == null) {
        break missingId;
      }

      id = R.id.presto_table_sale_nomenclature_name;
      SbisTextView prestoTableSaleNomenclatureName = ViewBindings.findChildViewById(rootView, id);
      if (prestoTableSaleNomenclatureName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new PrestoTableSaleNomenclatureBinding((LinearLayout) rootView,
          prestoTableSaleNomenclatureCount, prestoTableSaleNomenclatureName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in an exception; no binding with null fields is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
