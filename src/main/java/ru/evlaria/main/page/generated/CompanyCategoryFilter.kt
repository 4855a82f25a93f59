package ru.evlaria.main.page.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/** Фильтр категорий ресурса типа Company*/
@Keep
@Parcelize
public data class CompanyCategoryFilter(
    /**Идентификатор, по которому фильтруются категории*/
    public var mallUuid: UUID? = null
) : Parcelable
