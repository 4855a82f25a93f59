package ru.gardetra.sbis.base_components.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.R
import unnamed.OverlayFragmentBackStackListener

/**
 * Держатель экранов, открытых поверх главного содержимого активити в контейнере overlay_container:
 * контейнер виден, только пока в нём есть фрагмент.
 */
class ActivityOverlayFragmentHolder : OverlayFragmentHolder {

    private var hideContentUnderOverlay = false

    /**
     * Привязать держатель к [activity]; [hideContentUnderOverlay] - скрывать главное содержимое,
     * пока поверх него открыт экран.
     */
    fun init(activity: AppCompatActivity, hideContentUnderOverlay: Boolean) {
        this.hideContentUnderOverlay = hideContentUnderOverlay
        activity.supportFragmentManager.addOnBackStackChangedListener(OverlayFragmentBackStackListener(this, activity))
    }

    companion object {

        /** Стек возврата активити изменился: показать или скрыть контейнер экранов поверх содержимого. */
        @JvmStatic
        fun handleBackStackChanged(holder: ActivityOverlayFragmentHolder, activity: AppCompatActivity) {
            val overlay = activity.findViewById<View>(R.id.overlay_container) ?: return
            val hasOverlay = activity.supportFragmentManager.findFragmentById(R.id.overlay_container) != null
            overlay.visibility = if (hasOverlay) View.VISIBLE else View.GONE
            if (holder.hideContentUnderOverlay) {
                activity.findViewById<View>(R.id.main_container)?.visibility =
                    if (hasOverlay) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
