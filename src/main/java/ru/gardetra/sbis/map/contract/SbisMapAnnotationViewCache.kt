package ru.gardetra.sbis.map.contract

/** Кэш видов меток точек. */
interface SbisMapAnnotationViewCache {

    /** Вид, сохранённый под ключом [data], или null. */
    fun getPointAnnotationView(data: Any): SbisMapPointAnnotationView?
}
