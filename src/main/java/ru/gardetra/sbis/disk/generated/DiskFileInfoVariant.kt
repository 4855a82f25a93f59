package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

/**
 * Holds at most one of three view models. storedType records which one, using the companion
 * constants 0, 1 and 2.
 */
@Keep
class DiskFileInfoVariant {
    var fieldFileInfoViewModel: FileInfoViewModel? = null
        get() {
            // Reading a field that is not the stored alternative throws instead of returning null,
            // so check getType or the is* methods first.
            if (storedType != fileInfoViewModel) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            // Any assignment, even of null, switches the type. For example, fieldTileViewModel =
            // null leaves getType() == 2 with a null value.
            storedType = fileInfoViewModel
            field = value
        }

    var fieldSearchFileInfoViewModel: SearchFileInfoViewModel? = null
        get() {
            if (storedType != searchFileInfoViewModel) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = searchFileInfoViewModel
            field = value
        }

    var fieldTileViewModel: TileViewModel? = null
        get() {
            if (storedType != tileViewModel) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = tileViewModel
            field = value
        }

    /**
     * Хранимое значение варианта.
     * @suppress "Внутреннее свойство, не использовать"
     */
    var storedType: Int? = null

    /**
     * Сброс значения.
     */
    fun clear() {
        fieldFileInfoViewModel = null
        fieldSearchFileInfoViewModel = null
        fieldTileViewModel = null
        // The setters above change the type, so it is reset last
        storedType = null
    }

    /**
     * Получение текущего типа значения.
     */
    fun getType(): Int? {
        return storedType
    }

    /**
     * Проверка на совпадение типа значения с указанным.
     *
     * @param type Тип для сравнения со значением.
     * @return Результат сравнения.
     */
    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    /**
     * Получение сохраненного значения.
     */
    fun getValue(): Any? {
        // Returns null both when the variant is empty and when the stored value itself is null.
        // Use getType to tell these cases apart.
        return when (storedType) {
            fileInfoViewModel -> fieldFileInfoViewModel
            searchFileInfoViewModel -> fieldSearchFileInfoViewModel
            tileViewModel -> fieldTileViewModel
            else -> null
        }
    }

    /**
     * Сохранение значения типа FileInfoViewModel.
     *
     * @param value Новое значение.
     */
    fun setValue(value: FileInfoViewModel) {
        // Clears first so the fields of the other alternatives do not keep stale values after the
        // type changes.
        clear()
        fieldFileInfoViewModel = value
    }

    /**
     * Сохранение значения типа SearchFileInfoViewModel.
     *
     * @param value Новое значение.
     */
    fun setValue(value: SearchFileInfoViewModel) {
        clear()
        fieldSearchFileInfoViewModel = value
    }

    /**
     * Сохранение значения типа TileViewModel.
     *
     * @param value Новое значение.
     */
    fun setValue(value: TileViewModel) {
        clear()
        fieldTileViewModel = value
    }

    /**
     * Проверка на текущий тип значения.
     */
    fun isFileInfoViewModel(): Boolean {
        return isOfType(fileInfoViewModel)
    }

    /**
     * Проверка на текущий тип значения.
     */
    fun isSearchFileInfoViewModel(): Boolean {
        return isOfType(searchFileInfoViewModel)
    }

    /**
     * Проверка на текущий тип значения.
     */
    fun isTileViewModel(): Boolean {
        return isOfType(tileViewModel)
    }

    /**
     * Проверка на равенство двух однотипных объектов.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DiskFileInfoVariant) {
            return false
        }

        // Two empty variants are equal. Otherwise both the type and the value must match.
        return getType() == other.getType() && getValue() == other.getValue()
    }

    override fun hashCode(): Int {
        return (getType()?.hashCode() ?: 0) * 31 + (getValue()?.hashCode() ?: 0)
    }

    companion object {
        const val fileInfoViewModel: Int = 0
        const val searchFileInfoViewModel: Int = 1
        const val tileViewModel: Int = 2
    }
}
