package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Базовая команда: работа в фоновом потоке, результат в главном.
 */
open class BaseCommand : BaseInteractor()
