/*
 * Applies a nullable stub-visibility flag to the booking screen by refreshing the stub's content
 * from the presenter, then showing or hiding it and setting the root background.
 */
package ru.gardetra.showcase.tablebooking.presentation.view

import androidx.core.view.isVisible
import ru.gardetra.showcase.tablebooking.databinding.TableBookingFragmentBinding

private class TableBookingStateObserver(
    private val binding: TableBookingFragmentBinding,
    private val fragment: TableBookingFragment,
) : (Boolean?) -> Unit {
    override fun invoke(isStubVisible: Boolean?) {
        binding.tableBookingStubViewDefault.setContent(fragment.presenter.stubContent)
        // Null counts as hidden, so both the stub and the background are set the same way.
        binding.tableBookingStubViewDefault.isVisible = isStubVisible ?: false
        fragment.setRootBackgroundColor(isStubVisible ?: false)
    }
}
