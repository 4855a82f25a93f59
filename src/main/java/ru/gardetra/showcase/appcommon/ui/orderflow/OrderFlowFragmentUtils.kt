package ru.gardetra.showcase.appcommon.ui.orderflow

import androidx.fragment.app.Fragment

/**
 * Ближайший родительский фрагмент потока заказа, или null, если фрагмент открыт вне потока.
 */
@JvmName("findOrderFlowFragment")
fun Fragment.getOrderFlowFragment(): OrderFlowCommands? = getOrderFlowFragment(this)

/**
 * Ближайший к [fragment] родительский фрагмент потока заказа (или поток, открытый в активности), или null, если такого нет.
 */
fun getOrderFlowFragment(fragment: Fragment): OrderFlowCommands? {
    var parent = fragment.parentFragment
    while (parent != null) {
        if (parent is OrderFlowCommands) return parent
        parent = parent.parentFragment
    }
    // Screens that the flow opens over the activity (its overlay) are no children of it: the flow is the activity's.
    return fragment.activity?.supportFragmentManager?.fragments?.lastOrNull { it is OrderFlowCommands } as OrderFlowCommands?
}
