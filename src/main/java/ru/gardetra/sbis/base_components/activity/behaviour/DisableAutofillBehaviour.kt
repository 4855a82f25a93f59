/*
 * Keeps autofill away from the whole activity by marking the window's decor view, and every view
 * under it, as not important for autofill.
 */
package ru.gardetra.sbis.base_components.activity.behaviour

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Отключает автозаполнение полей во всей активити.
 */
class DisableAutofillBehaviour<T : AppCompatActivity> : ActivityBehaviour<T> {

    override fun onCreate(activity: T, container: FrameLayout, savedInstanceState: Bundle?) {
        // The autofill flag only exists from API 26 (O), so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }
}
