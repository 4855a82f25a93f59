package ru.gardetra.sbis.design.profile_decl.person

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import kotlin.math.abs

/**
 * Заглушка фото с инициалами.
 *
 * @property initials инициалы (не более двух букв).
 * @property initialsBackgroundColor цвет фона под инициалами.
 */
@Parcelize
data class InitialsStubData(
    val initials: String,
    @ColorInt val initialsBackgroundColor: Int
) : Parcelable {

    companion object InitialsHelper {

        /**
         * Цвета фона заглушек; цвет выбирается по инициалам, так что у одного имени он всегда один.
         */
        private val BACKGROUND_COLORS = intArrayOf(
            0xFF6A9FD9.toInt(),
            0xFF5CB87A.toInt(),
            0xFFE3925B.toInt(),
            0xFFA77BCF.toInt(),
            0xFFD9696F.toInt(),
            0xFF4FB3B3.toInt(),
            0xFFC9A544.toInt(),
            0xFF7F8C9C.toInt()
        )

        /**
         * Создаёт заглушку по полному имени "Фамилия Имя [Отчество]", null если в имени нет букв.
         */
        @JvmStatic
        fun createByFullName(fullName: String?): InitialsStubData? {
            val parts = fullName.orEmpty().trim().split(' ').filter { it.isNotBlank() }
            return createByNameParts(parts.getOrNull(0), parts.getOrNull(1))
        }

        /**
         * Создаёт заглушку по фамилии и имени, null если обе части пустые.
         */
        @JvmStatic
        fun createByNameParts(lastName: String?, firstName: String?): InitialsStubData? {
            val initials = listOfNotNull(lastName, firstName)
                .mapNotNull { part -> part.trim().firstOrNull { it.isLetterOrDigit() } }
                .joinToString("")
                .uppercase()
            if (initials.isEmpty()) return null
            val color = BACKGROUND_COLORS[abs(initials.hashCode()) % BACKGROUND_COLORS.size]
            return InitialsStubData(initials, color)
        }
    }
}
