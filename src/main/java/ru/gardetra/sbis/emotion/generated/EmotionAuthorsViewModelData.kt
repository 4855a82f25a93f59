/*
 * Variant holding either an EmotionCounter or a CollageDataFull, tagged by storedType. Writing
 * either field sets the tag, and reading a field whose tag is not active throws. value returns the
 * field the tag selects, or null when no tag is set. equals and hashCode compare only the tag and
 * that active value.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep

@Keep
@Suppress("UNCHECKED_CAST")
class EmotionAuthorsViewModelData
{
    var storedType: Int? = null

    companion object {
        const val emotionCounter = 0
        const val collageDataFull = 1
    }

   val type: Int?
       get() = storedType

    fun clear() {
        fieldEmotionCounter = null
        fieldCollageDataFull = null
        // Must come last: each field setter above rewrites the tag, so after them the tag is
        // collageDataFull until it is reset here.
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other !is EmotionAuthorsViewModelData) {
            return false
        }
        return type == (other as EmotionAuthorsViewModelData).type && this.value == (other as EmotionAuthorsViewModelData).value
    }

    override fun hashCode(): Int {
        // For example, tag 1 with a null payload hashes to 1*31+0 = 31.
        return (type?.hashCode() ?: 0) * 31 + (this.value?.hashCode() ?: 0)
    }

    fun isOfType(type: Int): Boolean
    {
        return this.type == type
    }

    val value: Any? get()
    {
        return when (type)
        {
            emotionCounter -> this.fieldEmotionCounter
            collageDataFull -> this.fieldCollageDataFull
            else -> null
        }
    }

    val isEmotionCounter: Boolean get() = isOfType(emotionCounter)

    var fieldEmotionCounter: EmotionCounter? = null
        get()
        {
            return if (isOfType(emotionCounter)) field else throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = emotionCounter
            field = value
        }

    fun setValue(value: EmotionCounter)
    {
        // Clearing first nulls the payload of the other type before the tag moves to
        // emotionCounter.
        this.clear()
        this.fieldEmotionCounter = value
    }

    val isCollageDataFull: Boolean get() = isOfType(collageDataFull)

    var fieldCollageDataFull: CollageDataFull? = null
        get()
        {
            return if (isOfType(collageDataFull)) field else throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = collageDataFull
            field = value
        }

    fun setValue(value: CollageDataFull)
    {
        this.clear()
        this.fieldCollageDataFull = value
    }

}
