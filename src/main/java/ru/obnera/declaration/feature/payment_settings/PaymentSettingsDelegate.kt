/*
 * Contract for the payment settings screen logic: lifecycle hooks, list data built from additional
 * field items, and handlers for navigation, dialog and fragment results.
 */
package ru.obnera.declaration.feature.payment_settings

import android.os.Bundle
import io.reactivex.Completable
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.list.view.binding.BindingItem

interface PaymentSettingsDelegate {

    fun onDestroy()

    fun attach()

    fun detach()

    fun hasAdditionalInfo(): Boolean

    fun getPaymentSettingsData(additionalFieldsItems: List<BindingItem<*>>): ArrayList<BaseItem<Any>>

    /**
     * Returns a Completable, so applying the fields finishes with no value and reports only
     * success or an error.
     */
    fun applyAdditionalFields(additionalFields: AdditionalItemsModels): Completable

    fun onNavigationButtonClick(withUpdateOrder: Boolean)

    fun onFragmentResult(requestKey: String, bundle: Bundle)

    fun onPrepaymentDialogNextClick()

    fun repeatCourseRegistration()
}
