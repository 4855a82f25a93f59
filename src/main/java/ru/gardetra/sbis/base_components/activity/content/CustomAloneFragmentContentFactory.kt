package ru.gardetra.sbis.base_components.activity.content

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory

/**
 * Содержимое активности из своей разметки и одного фрагмента: [contentCreator] создаёт разметку в контейнере
 * активности и возвращает вью, в которую кладётся фрагмент [fragmentCreator] с тегом [tag]. При восстановлении
 * активности фрагмент уже есть, и ему передаются сохранённое состояние и вью разметки ([fragmentRecreator]).
 */
class CustomAloneFragmentContentFactory<T : AppCompatActivity>(
    private val contentCreator: (LayoutInflater, ViewGroup) -> View,
    private val fragmentCreator: (Intent) -> Fragment?,
    private val tag: String?,
    private val fragmentRecreator: ((Bundle, View) -> Unit)? = null
) : ActivityContentFactory<T> {

    override fun create(activity: T, layout: FrameLayout, savedInstanceState: Bundle?) {
        val content = contentCreator(LayoutInflater.from(activity), layout)
        if (content.id == View.NO_ID) {
            content.id = savedInstanceState?.let { activity.supportFragmentManager.findFragmentByTag(tag)?.id }
                ?.takeIf { it != 0 } ?: View.generateViewId()
        }
        if (savedInstanceState != null) {
            fragmentRecreator?.invoke(savedInstanceState, content)
            return
        }
        val fragment = fragmentCreator(activity.intent) ?: return
        activity.supportFragmentManager.beginTransaction()
            .replace(content.id, fragment, tag)
            .commit()
    }
}
