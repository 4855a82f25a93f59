package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока с информацией для стола*/
@Keep
@Parcelize
data class TableInfoConfig(

    /**
     * Отображать название стола сверху*/
    var showName: Boolean = false,

    /**
     * Конфигурация текста для названия стола*/
    var nameTextCfg: TextConfig? = null,

    /**
     * Отображать количество блюд*/
    var showDishCount: Boolean = false,

    /**
     * Конфигурация текста для количество блюд*/
    var dishCountTextCfg: TextConfig? = null,

    /**
     * Отображать таймер обслуживания стола*/
    var showTimer: Boolean = false,

    /**
     * Конфигурация текста для таймера*/
    var timerTextCfg: TextConfig? = null,

    /**
     * Отображать общую сумму блюд*/
    var showAmount: Boolean = false,

    /**
     * Конфигурация текста для общей суммы блюд*/
    var amountTextCfg: TextConfig? = null
) : Parcelable
