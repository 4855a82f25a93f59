/*
 * Keeps the retail nomenclature body views in step with a NomenclatureBodyViewState through a mask
 * of dirty bits. The constructor finds eight views, clears their tags and sets bit 0x400, so the
 * first pass reads and binds everything. Later, setViewModel sets 0x200, and each watched
 * observable field sets its own low bit through onFieldChange. executeBindings takes and clears
 * the mask under a lock, re-reads only the fields whose bits are set, moves the listener
 * registrations to the current field objects and pushes the values into the views. Text typed into
 * the description view flows back into inputDescription through an inverse listener, so the
 * description is bound both ways.
 */
package ru.gardetra.sbis.catalog_card.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.catalog_card.BR;
import ru.gardetra.sbis.catalog_card.nom.view.description.NomenclatureDescriptionFieldBinder;
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState;

public class CatalogCardItemBodyRetailBindingImpl extends CatalogCardItemBodyRetailBinding {

    /**
     * Null here means the layout has no included layouts and no views picked out by id alone, so
     * mapBindings collects the eight views through their binding tags only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout of the layout, at index 0 of the mapped views; it is only kept so its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Writes text edited in the description view back to viewModel.inputDescription
    private InverseBindingListener catalogCardDescriptiononDescriptionChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The view model is read when the edit happens, not when the listener was made, so
            // edits go to whichever view model is current; with no view model or no
            // inputDescription field, the edit is not stored.
            String descriptionText = NomenclatureDescriptionFieldBinder.getDescriptionText(catalogCardDescription);
            NomenclatureBodyViewState viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelInputDescription = viewModel.getInputDescription();
                if (viewModelInputDescription != null) {
                    // If the value changes, the field notifies the listener in slot 3, which sets
                    // bit 0x8, and the next pass pushes the text back to the view through
                    // setDescriptionText.
                    viewModelInputDescription.set(descriptionText);
                }
            }
        }
    };

    public CatalogCardItemBodyRetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of tagged views in the layout, indexes 0 to 7, which the private
        // constructor casts in the order the super constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CatalogCardItemBodyRetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 reserves listener slots 0 to 8, one for each observable view-model field, matching the
        // cases in onFieldChange and the numbers used with updateRegistration.
        super(bindingComponent, root, 9
            , (ru.gardetra.sbis.catalog_card.nom.view.accounting.NomenclatureAccountingView) bindings[7]
            , (ru.gardetra.sbis.catalog_card.nom.view.certificate.NomenclatureCertificateView) bindings[3]
            , (ru.gardetra.sbis.catalog_card.nom.view.description.NomenclatureDescriptionView) bindings[2]
            , (ru.gardetra.sbis.catalog_card.nom.view.codes_view.NomenclatureCodesView) bindings[6]
            , (ru.gardetra.sbis.catalog_card.nom.view.marking.NomenclatureMarkingView) bindings[1]
            , (ru.gardetra.sbis.catalog_card.nom.view.attributes_view.NomenclatureAttributesView) bindings[4]
            , (ru.gardetra.sbis.catalog_card.nom.view.procedure.NomenclatureProcedureView) bindings[5]
            );
        // Clearing the binding tags keeps them from being read as app tags; the binding is then
        // attached to the root by setRootTag, so a later bind on the same root can return it.
        this.catalogCardAccounting.setTag(null);
        this.catalogCardCertificate.setTag(null);
        this.catalogCardDescription.setTag(null);
        this.catalogCardLabelBodyCode.setTag(null);
        this.catalogCardMarking.setTag(null);
        this.catalogCardNomenclatureParams.setTag(null);
        this.catalogCardProcedure.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x400 and requests the first bind; every read and write mask in executeBindings
        // includes 0x400, so that pass binds all fields and runs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: pending bits are replaced by 0x400, which alone still covers
        // every block, since for example 0x400 & 0x601 is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set between scheduling and executeBindings, counts as a
        // pending bind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state alone and returns false, and a
        // value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState ViewModel) {
        // The field is stored before the bit is set, so a rebind already running on another thread
        // that sees 0x200 also reads the new state; null is allowed and makes the next pass
        // unregister every field and push nulls, false and 0 into the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of the bindable viewModel property on this binding, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case casts the sender to
        // the field type registered in that slot; an unknown slot returns false and no rebind is
        // asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarkingModel((androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_card.nom.view.marking.NomenclatureMarkingModel>) object, fieldId);
            case 1 :
                return onChangeViewModelChangeMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCodesModel((androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_card.nom.view.codes_view.NomenclatureCodesModel>) object, fieldId);
            case 3 :
                return onChangeViewModelInputDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCertificate((androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel>) object, fieldId);
            case 5 :
                return onChangeViewModelNomenclatureAttributesModel((androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_card.nom.view.attributes_view.NomenclatureAttributesModel>) object, fieldId);
            case 6 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeViewModelAccountingModel((androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_card.nom.view.accounting.NomenclatureAccountingModel>) object, fieldId);
            case 8 :
                return onChangeViewModelProcedureModel((androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_card.nom.view.procedure.NomenclatureProcedureModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarkingModel(androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_card.nom.view.marking.NomenclatureMarkingModel> ViewModelMarkingModel, int fieldId) {
        // Only BR._all, which the field reports when its whole value is replaced, sets bit 0x1;
        // any other property id returns false, so the view is not rebound for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other handlers, for slot 1 and bit 0x2; a changeMode flip rebinds the
     * read-only state of the accounting and description views.
     */
    private boolean onChangeViewModelChangeMode(androidx.databinding.ObservableBoolean ViewModelChangeMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: a new codes model is pushed into the codes view.
     */
    private boolean onChangeViewModelCodesModel(androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_card.nom.view.codes_view.NomenclatureCodesModel> ViewModelCodesModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: this also fires after the inverse listener writes typed text, which sends
     * it back to the description view.
     */
    private boolean onChangeViewModelInputDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelInputDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: a new certificate reaches only the certificate view.
     */
    private boolean onChangeViewModelCertificate(androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel> ViewModelCertificate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: a new attributes model reaches the parameters view.
     */
    private boolean onChangeViewModelNomenclatureAttributesModel(androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_card.nom.view.attributes_view.NomenclatureAttributesModel> ViewModelNomenclatureAttributesModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the rich description text is separate from the editable inputDescription,
     * which uses bit 0x8.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: a new accounting model reaches the accounting view's data only, not its
     * read-only state.
     */
    private boolean onChangeViewModelAccountingModel(androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_card.nom.view.accounting.NomenclatureAccountingModel> ViewModelAccountingModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, the highest field bit; 0x200 and 0x400 are for the view model and the
     * full initial bind.
     */
    private boolean onChangeViewModelProcedureModel(androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_card.nom.view.procedure.NomenclatureProcedureModel> ViewModelProcedureModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask inside one lock means a change during this pass sets a fresh
        // bit and schedules another pass, instead of being wiped out at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.catalog_card.nom.view.accounting.NomenclatureAccountingModel accountingModelGet = null;
        ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel certificateGet = null;
        boolean changeModeSafeUnboxChangeMode = false;
        androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_card.nom.view.accounting.NomenclatureAccountingModel> viewModelAccountingModel = null;
        ru.gardetra.sbis.catalog_card.nom.view.attributes_view.NomenclatureAttributesModel nomenclatureAttributesModelGet = null;
        java.lang.CharSequence descriptionGet = null;
        ru.gardetra.sbis.catalog_card.nom.view.marking.NomenclatureMarkingModel markingModelGet = null;
        int viewModelDescriptionMaxLines = 0;
        androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_card.nom.view.codes_view.NomenclatureCodesModel> viewModelCodesModel = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_card.nom.view.marking.NomenclatureMarkingModel> viewModelMarkingModel = null;
        ru.gardetra.sbis.catalog_card.nom.view.procedure.NomenclatureProcedureModel procedureModelGet = null;
        // Read once, so every field in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        NomenclatureBodyViewState viewModel = mViewModel;
        androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_card.nom.view.attributes_view.NomenclatureAttributesModel> viewModelNomenclatureAttributesModel = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_card.nom.view.procedure.NomenclatureProcedureModel> viewModelProcedureModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputDescription = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelDescription = null;
        java.lang.Boolean boxChangeMode = null;
        ru.gardetra.sbis.catalog_card.nom.view.codes_view.NomenclatureCodesModel viewModelCodesModelgetCodesModel = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel> viewModelCertificate = null;
        ru.gardetra.sbis.catalog_card.nom.viewmodel.NomenclatureBodyViewState viewModelDescriptionMaxLinesviewModel = null;
        androidx.databinding.ObservableBoolean viewModelChangeMode = null;
        boolean changeModeSafeUnboxChangeModeInverse = false;
        java.lang.String inputDescription = null;

        // 0x7ff covers all eleven bits, 0x1 through 0x400; with no bit set, nothing is read and
        // every write below is skipped too.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the field's own bit plus 0x200 and 0x400; for example, setViewModel
            // gives 0x200, which matches 0x601, 0x602 and the rest, so every field is re-read from
            // the new model.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.markingModel
                        viewModelMarkingModel = viewModel.getMarkingModel();
                    }
                    // Moves slot 0's listener to the current field object, dropping the old one
                    // when the view model or field was replaced; with null, the slot is only
                    // cleared.
                    updateRegistration(0, viewModelMarkingModel);


                    if (viewModelMarkingModel != null) {
                        // read viewModel.markingModel.get()
                        markingModelGet = viewModelMarkingModel.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing changeMode field or value
            // gives false, the inverse is true, and the accounting and description views are made
            // read-only.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.changeMode
                        viewModelChangeMode = viewModel.getChangeMode();
                    }
                    updateRegistration(1, viewModelChangeMode);


                    if (viewModelChangeMode != null) {
                        // read viewModel.changeMode.get()
                        boxChangeMode = viewModelChangeMode.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.changeMode.get())
                    changeModeSafeUnboxChangeMode = androidx.databinding.ViewDataBinding.safeUnbox(boxChangeMode);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.changeMode.get())
                    changeModeSafeUnboxChangeModeInverse = !changeModeSafeUnboxChangeMode;
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codesModel
                        viewModelCodesModel = viewModel.getCodesModel();
                    }
                    updateRegistration(2, viewModelCodesModel);


                    if (viewModelCodesModel != null) {
                        // read viewModel.codesModel.get()
                        viewModelCodesModelgetCodesModel = viewModelCodesModel.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputDescription
                        viewModelInputDescription = viewModel.getInputDescription();
                    }
                    updateRegistration(3, viewModelInputDescription);


                    if (viewModelInputDescription != null) {
                        // read viewModel.inputDescription.get()
                        inputDescription = viewModelInputDescription.get();
                    }
            }
            // Only 0x200 and 0x400 are in this mask because descriptionMaxLines is a plain getter
            // with no listener slot; a later change to it is not seen until the view model is set
            // again.
            if ((dirtyFlags & 0x600L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.descriptionMaxLines
                        viewModelDescriptionMaxLinesviewModel = viewModel;
                        // The view model itself is also kept here and later given to the codes
                        // view as its actions; with no view model it stays null and max lines
                        // stays 0.
                        viewModelDescriptionMaxLines = viewModelDescriptionMaxLinesviewModel.getDescriptionMaxLines();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.certificate
                        viewModelCertificate = viewModel.getCertificate();
                    }
                    updateRegistration(4, viewModelCertificate);


                    if (viewModelCertificate != null) {
                        // read viewModel.certificate.get()
                        certificateGet = viewModelCertificate.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nomenclatureAttributesModel
                        viewModelNomenclatureAttributesModel = viewModel.getNomenclatureAttributesModel();
                    }
                    updateRegistration(5, viewModelNomenclatureAttributesModel);


                    if (viewModelNomenclatureAttributesModel != null) {
                        // read viewModel.nomenclatureAttributesModel.get()
                        nomenclatureAttributesModelGet = viewModelNomenclatureAttributesModel.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateRegistration(6, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        descriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountingModel
                        viewModelAccountingModel = viewModel.getAccountingModel();
                    }
                    updateRegistration(7, viewModelAccountingModel);


                    if (viewModelAccountingModel != null) {
                        // read viewModel.accountingModel.get()
                        accountingModelGet = viewModelAccountingModel.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.procedureModel
                        viewModelProcedureModel = viewModel.getProcedureModel();
                    }
                    updateRegistration(8, viewModelProcedureModel);


                    if (viewModelProcedureModel != null) {
                        // read viewModel.procedureModel.get()
                        procedureModelGet = viewModelProcedureModel.get();
                    }
            }
        }
        // changeMode true means editable: one value drives both views, so they are always editable
        // or read-only together.
        if ((dirtyFlags & 0x602L) != 0) {

            this.catalogCardAccounting.setReadOnly(changeModeSafeUnboxChangeModeInverse);
            this.catalogCardDescription.setReadOnly(changeModeSafeUnboxChangeModeInverse);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.catalogCardAccounting.setData(accountingModelGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.catalogCardCertificate.setCertificate(certificateGet);
        }
        // Runs only on a new view model or the first bind, handing the codes view the same view
        // model instance whose max lines were read.
        if ((dirtyFlags & 0x600L) != 0) {

            this.catalogCardDescription.setDescriptionMaxLines(viewModelDescriptionMaxLines);
            this.catalogCardLabelBodyCode.setActions(viewModelDescriptionMaxLinesviewModel);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.catalogCardDescription.setDescriptionRichText(descriptionGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The text goes through the field binder, not a view setter, to match
            // getDescriptionText, which the inverse listener uses to read it back.
            ru.gardetra.sbis.catalog_card.nom.view.description.NomenclatureDescriptionFieldBinder.setDescriptionText(this.catalogCardDescription, inputDescription);
        }
        // Only bit 0x400 is tested, so this runs on the first bind and after any later
        // invalidateAll, not on ordinary field changes; the listener is attached once so edits
        // start flowing back.
        if ((dirtyFlags & 0x400L) != 0) {

            ru.gardetra.sbis.catalog_card.nom.view.description.NomenclatureDescriptionFieldBinder.onDescriptionChanged(this.catalogCardDescription, (androidx.databinding.InverseBindingListener)catalogCardDescriptiononDescriptionChanged);
            // Constant settings: this layout always hides the parameters title and keeps the
            // procedure section read-only, whatever changeMode is.
            this.catalogCardNomenclatureParams.setTitleVisible(false);
            this.catalogCardProcedure.setReadOnly(true);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The setter name is used exactly as it stands on the codes view.
            this.catalogCardLabelBodyCode.setData$brand(viewModelCodesModelgetCodesModel);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.catalogCardMarking.setData(markingModelGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // A null model from a missing view model or empty field is passed on as is; the view
            // decides how to show it.
            this.catalogCardNomenclatureParams.setData(nomenclatureAttributesModelGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.catalogCardProcedure.setData(procedureModelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.markingModel
        flag 1 (0x2L): viewModel.changeMode
        flag 2 (0x4L): viewModel.codesModel
        flag 3 (0x8L): viewModel.inputDescription
        flag 4 (0x10L): viewModel.certificate
        flag 5 (0x20L): viewModel.nomenclatureAttributesModel
        flag 6 (0x40L): viewModel.description
        flag 7 (0x80L): viewModel.accountingModel
        flag 8 (0x100L): viewModel.procedureModel
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
