/*
 * Image button showing the link icon, tinted with the label text color, sized by the X4L font
 * dimension and given small even padding. It sets a content description for accessibility but no
 * click listener.
 */
package ru.gardetra.sbis.design.link_share.presentation.adapter.holder

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizePx
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Кнопка-иконка вызова шаринга ссылки. Действие по нажатию задаёт тот, кто её показывает.
 */
@SuppressLint("ViewConstructor")
internal class LinkShareCopyButtonView(context: Context) : AppCompatImageView(context) {

    init {
        // A fixed resource id lets code locate this view with findViewById; two such buttons in
        // one hierarchy would share that id.
        id = R.id.link_share_copy_button_view_id
        setImageDrawable(
            IconicsDrawable(context, SbisMobileIcon.Icon.smi_link).apply {
                colorInt = TextColor.LABEL.getValue(context)
                sizePx = FontSize.X4L.getScaleOffDimenPx(context)
            }
        )
        val padding = Offset.S.getDimenPx(context)
        setPadding(padding, padding, padding, padding)
        contentDescription = context.getString(R.string.link_share_title_link)
    }
}
