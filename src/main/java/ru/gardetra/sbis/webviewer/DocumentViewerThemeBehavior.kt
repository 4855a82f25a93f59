/*
 * Sets DocumentViewerTheme from the behaviour's onCreate hook; setTheme only affects views
 * inflated after it, so this must run before the screen's content is set.
 */
package ru.gardetra.sbis.webviewer

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Тема экрана просмотра веб-контента, применяется до создания его содержимого.
 */
internal class DocumentViewerThemeBehavior<T : AppCompatActivity> : ActivityBehaviour<T> {

    override fun onCreate(activity: T, container: FrameLayout, savedInstanceState: Bundle?) {
        activity.setTheme(R.style.DocumentViewerTheme)
    }
}
