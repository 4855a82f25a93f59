/*
 * Wraps a Boolean, String or Int filter value in a parcelable sealed type whose string form is the
 * bare value.
 */
package ru.gardetra.sbis.attachments.decl.attachment_list.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Дополнительный параметр фильтрации, передаваемый контроллеру; строкой служит само значение.
 */
sealed class AppliedFilterParam<T : Any> : Parcelable {

    abstract val value: T

    /**
     * For example, Int(5) gives "5" and Boolean(true) gives "true", with no type name added.
     */
    override fun toString(): kotlin.String = value.toString()

    @Parcelize
    class Boolean(override val value: kotlin.Boolean) : AppliedFilterParam<kotlin.Boolean>()

    @Parcelize
    class String(override val value: kotlin.String) : AppliedFilterParam<kotlin.String>()

    @Parcelize
    class Int(override val value: kotlin.Int) : AppliedFilterParam<kotlin.Int>()
}
