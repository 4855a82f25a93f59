/*
 * Handles navigation for the table booking screen on a phone: it shows or refreshes the date, time
 * and guest picker, asks the enclosing order flow to finish, and opens the dialer. Each action
 * reads the current fragment or activity from androidComponent and skips the action when that is
 * null. The two picker methods find the picker by the same tag, so an update only reaches a picker
 * that toDateTimeGuestsPicker has already added.
 */
package ru.gardetra.showcase.tablebooking.presentation.router

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.fragment.app.Fragment

import ru.obnera.models.model.MultiPickerItem
import ru.obnera.models.model.MultiPickerListParams
import ru.obnera.models.model.MultiPickerUpdateCommand
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.showcase.appcommon.ui.orderflow.getOrderFlowFragment
import ru.gardetra.showcase.tablebooking.R
import ru.gardetra.showcase.tablebooking.contract.TableBookingDependency
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingRouterContract
import ru.gardetra.showcase.tablebooking.presentation.view.TableBookingFragment

import timber.log.Timber

/**
 * Реализация маршрутизации выбора столика для телефона.
 */
class TableBookingPhoneRouter(
    private val dependency: TableBookingDependency,
    androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), TableBookingRouterContract {

    /**
     * Does nothing if the picker is not shown yet or does not implement MultiPickerUpdateCommand.
     */
    override fun updateDateTimeGuestPicker(guestItem: MultiPickerItem) {
        val fragment = androidComponent.fragment
        if (fragment != null) {
            val fragmentManager = fragment.childFragmentManager
            if (fragmentManager != null) {
                val picker = fragmentManager.findFragmentByTag(
                    DATE_PICKER_TAG
                )
                if (picker is MultiPickerUpdateCommand) {
                    (picker as MultiPickerUpdateCommand).updateItem(guestItem)
                }
            }
        }
    }

    /**
     * Does nothing if no fragment is attached or no enclosing order flow fragment is found.
     */
    override fun requestForceFinishOrderFlow() {
        val fragment: Fragment = androidComponent.fragment ?: return
        val orderFlowFragment = getOrderFlowFragment(fragment)
        orderFlowFragment?.requestForceFinishFlow()
    }

    /**
     * Suppresses the lint warning about package visibility for the resolveActivity query below.
     */
    @SuppressLint("QueryPermissionsNeeded")
    override fun toPhoneDialer(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        val activity = androidComponent.activity
        if (activity != null) {
            // resolveActivity returns null when no app can handle the intent. In that case a short
            // toast is shown instead of calling startActivity.
            if (dialIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(dialIntent)
            } else {
                Toast.makeText(
                    activity.applicationContext,
                    ru.gardetra.sbis.common.R.string.common_profile_device_has_no_call_ability,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // With no activity the request is only logged and the user gets no feedback.
            Timber.e("androidComponent.getActivity() = null")
        }
    }

    override fun toDateTimeGuestsPicker(params: MultiPickerListParams) {
        val fragment = androidComponent.fragment
        if (fragment != null) {
            val fragmentManager = fragment.childFragmentManager
            if (fragmentManager != null) {
                val picker = fragmentManager.findFragmentByTag(
                    DATE_PICKER_TAG
                )
                // An existing picker under the tag causes an early return, so repeated calls do
                // not stack a second picker.
                if (picker != null) {
                    return
                }
                // The result key is passed to the picker factory, and the picker goes into the
                // date and time container under the shared tag.
                addFragmentWithBackStack(
                    fragmentManager,
                    dependency.getMultiPickerFragment(
                        params,
                        TableBookingFragment.MULTI_PICKER_RESULT_KEY
                    ),
                    R.id.table_booking_date_time_container,
                    tag = DATE_PICKER_TAG
                )
            }
        }
    }

    /**
     * Both picker methods use this one tag, so changing it here keeps them in step.
     */
    companion object {

        /**
         * Тег для фрагмента выбора даты и количества гостей.
         */
        private const val DATE_PICKER_TAG = "DATE_PICKER_TAG"
    }
}
