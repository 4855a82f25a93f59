package ru.gardetra.sbis.queue_domain.checking_queues_helper

/**
 * Структура данных для хелпера проверки на разные очереди
 */
data class CheckingParams(val nomenclatureIds: ArrayList<Long>,
                          val clientId: Int,
                          val salePointId: Int,
                          val onSuccess: () -> Unit)
