/*
 * Collects counter maps keyed by name. When an entry is named "sabybrandSupport", its unviewed
 * count goes to the presenter and to the nav menu badge. Afterwards the whole map, converted by
 * MainFragment's map extension, updates the nav adapter if one exists.
 */
package ru.evlaria.clients.brand.presentation.main.presentation.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.generated.BnpCounter

// Функция MainFragment#setupNavMenu() — collect from
internal class NavMenuCountersCollector<T>(
		private val fragment: MainFragment
	) : FlowCollector<Map<String, BnpCounter>> {

	override suspend fun emit(value: Map<String, BnpCounter>) {
		value.forEach { (_, bnpCounter) ->
			if (bnpCounter.name == "sabybrandSupport") {
				fragment.binding.brandMainFragmentNavMenuButtonUnreadCount.apply {
					fragment.presenter.sendChatCounterEventToBigButton(bnpCounter.unviewedCounter)
					setCounter(bnpCounter.unviewedCounter)
					// For example, a count of 3 stays GONE unless the presenter has an accordion.
					// A count of 0 always hides the badge.
					visibility = if (bnpCounter.unviewedCounter > 0 && fragment.presenter.hasAccordion) {
						View.VISIBLE
					} else {
						View.GONE
					}
				}
			}
		}
		// проверяем адаптер на null
		fragment.getNavAdapter()?.run {
			updateCounters(value.mapValues {
				// Keeps every key and converts only the values.
				with(fragment) { it.value.map() }
			})
		}
	}
}
