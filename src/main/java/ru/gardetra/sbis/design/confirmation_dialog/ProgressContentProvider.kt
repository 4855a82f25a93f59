/*
 * Inflates the progress layout for a confirmation dialog and puts the optional title into its
 * title view. The title is a constructor property of a Parcelable provider, so it is restored
 * along with the provider.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Содержимое с индикатором выполнения и заголовком.
 */
@Parcelize
class ProgressContentProvider(private val title: CharSequence? = null) : ContentProvider {

    override fun getContent(context: Context, container: SbisContainerImpl): View =
        LayoutInflater.from(context).inflate(R.layout.design_confirmation_progress_content, null).apply {
            // requireViewById throws if the inflated layout has no view with the title id, so the
            // layout must keep that id.
            ViewCompat.requireViewById<TextView>(this, R.id.design_confirmation_title).text = title
        }
}
