/*
 * Binds the retail nomenclature body layout, holding the seven nomenclature section views found in
 * it and the view state they show. Every static factory takes the default binding component when
 * none is given and passes it, with the layout catalog_card_item_body_retail, to ViewDataBinding,
 * which builds the concrete subclass. A subclass must implement setViewModel; getViewModel returns
 * whatever that subclass last stored in mViewModel.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_card.R;
import ru.gardetra.sbis.catalog_card.nom.view.accounting.NomenclatureAccountingView;
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.NomenclatureAttributesView;
import ru.gardetra.sbis.catalog_card.nom.view.certificate.NomenclatureCertificateView;
import ru.gardetra.sbis.catalog_card.nom.view.codes_view.NomenclatureCodesView;
import ru.gardetra.sbis.catalog_card.nom.view.description.NomenclatureDescriptionView;
import ru.gardetra.sbis.catalog_card.nom.view.marking.NomenclatureMarkingView;
import ru.gardetra.sbis.catalog_card.nom.view.procedure.NomenclatureProcedureView;
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState;

/**
 * Each public view field is final and set once in the constructor, so callers can reach the
 * section views directly without looking them up in the view tree.
 */
public abstract class CatalogCardItemBodyRetailBinding extends ViewDataBinding {
  @NonNull
  public final NomenclatureAccountingView catalogCardAccounting;

  @NonNull
  public final NomenclatureCertificateView catalogCardCertificate;

  @NonNull
  public final NomenclatureDescriptionView catalogCardDescription;

  @NonNull
  public final NomenclatureCodesView catalogCardLabelBodyCode;

  @NonNull
  public final NomenclatureMarkingView catalogCardMarking;

  @NonNull
  public final NomenclatureAttributesView catalogCardNomenclatureParams;

  @NonNull
  public final NomenclatureProcedureView catalogCardProcedure;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; the shown subclass also reads
   * it on each rebind and in its inverse listener, so it may be null until a view model is set.
   */
  @Bindable
  protected NomenclatureBodyViewState mViewModel;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount sets how many
   * observable-field listener slots ViewDataBinding reserves, and the shown subclass passes 9.
   */
  public CatalogCardItemBodyRetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NomenclatureAccountingView catalogCardAccounting,
      NomenclatureCertificateView catalogCardCertificate,
      NomenclatureDescriptionView catalogCardDescription,
      NomenclatureCodesView catalogCardLabelBodyCode,
      NomenclatureMarkingView catalogCardMarking,
      NomenclatureAttributesView catalogCardNomenclatureParams,
      NomenclatureProcedureView catalogCardProcedure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogCardAccounting = catalogCardAccounting;
    this.catalogCardCertificate = catalogCardCertificate;
    this.catalogCardDescription = catalogCardDescription;
    this.catalogCardLabelBodyCode = catalogCardLabelBodyCode;
    this.catalogCardMarking = catalogCardMarking;
    this.catalogCardNomenclatureParams = catalogCardNomenclatureParams;
    this.catalogCardProcedure = catalogCardProcedure;
  }

  /**
   * The implementation must store the state in mViewModel and schedule a rebind; storing it alone
   * would not refresh the views.
   */
  public abstract void setViewModel(@Nullable NomenclatureBodyViewState viewModel);

  @Nullable
  public NomenclatureBodyViewState getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and passes the other arguments through unchanged to the
   * four-argument overload.
   */
  @NonNull
  public static CatalogCardItemBodyRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogCardItemBodyRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it, following LayoutInflater's usual contract.
    return ViewDataBinding.<CatalogCardItemBodyRetailBinding>inflateInternal(inflater, R.layout.catalog_card_item_body_retail, root, attachToRoot, component);
  }

  @NonNull
  public static CatalogCardItemBodyRetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogCardItemBodyRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no layout parameters from a
    // container.
    return ViewDataBinding.<CatalogCardItemBodyRetailBinding>inflateInternal(inflater, R.layout.catalog_card_item_body_retail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static CatalogCardItemBodyRetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCardItemBodyRetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the layout id, so the result is cast to
    // this type.
    return (CatalogCardItemBodyRetailBinding)bind(component, view, R.layout.catalog_card_item_body_retail);
  }
}
