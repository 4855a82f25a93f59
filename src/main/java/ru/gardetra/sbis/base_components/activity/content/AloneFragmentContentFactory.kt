package ru.gardetra.sbis.base_components.activity.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Контент активити из одного фрагмента: [creator] создаёт его по контексту и intent активити,
 * фрагмент добавляется в контейнер под тегом [tag]. После пересоздания активити фрагмент восстанавливается сам.
 */
class AloneFragmentContentFactory<T : AppCompatActivity>(
    private val creator: (Context, Intent?) -> Fragment?,
    private val tag: String
) : ActivityContentFactory<T> {

    constructor(creator: (Context, Intent?) -> Fragment?) : this(creator, DEFAULT_TAG)

    override fun create(activity: T, layout: FrameLayout, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return
        val fragment = creator(activity, activity.intent) ?: return
        activity.supportFragmentManager.beginTransaction()
            .replace(layout.id, fragment, tag)
            .commit()
    }

    private companion object {
        const val DEFAULT_TAG = "AloneFragmentContentFactory.FRAGMENT"
    }
}
