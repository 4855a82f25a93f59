package ru.gardetra.sbis.doc_type.generated

import androidx.annotation.Keep

@Keep
public enum class TypeId {
  /**
   *Неизвестный тип
   */
  UNKNOWN,
  /**
   *Поступление
   */
  PURCHASE,
  /**
   *Реализация
   */
  SELLING,
  /**
   *Пересортица
   */
  RESORTING,
  /**
   *Инвентаризация
   */
  INVENTORY,
  /**
   *Внутреннее списание
   */
  WRITE_OFF,
  /**
   *Приход от самого себя
   */
  TRANSFER,
  /**
   *Задача
   */
  TASK,
  /**
   *Возврат-Расход
   */
  RETURN_OUT,
  /**
   *Входящий счет
   */
  IN_BILL,
  /**
   *Исходящий счет
   */
  OUT_BILL,
  /**
   *Входящий заказ
   */
  IN_ORDER,
  /**
   *Исходящий заказ
   */
  OUT_ORDER,
  /**
   *Отпуск
   */
  HOLIDAY,
  /**
   *Увольнение
   */
  DISMISSAL,
  /**
   *Смена должности
   */
  CHANGE_POSITION,
  /**
   *Прием на работу
   */
  HIRE,
  /**
   *Изменение начислений
   */
  CHANGE_ACCRUALS,
  /**
   *Приход топлива
   */
  FUEL,
  /**
   *Индексация
   */
  INDEXATION,
  /**
   *Акт списания ОС
   */
  RELEASE_ACT,
  /**
   *Ввод остатков
   */
  DOC_OPENING,
  STAFF_STATEMENT,
  /**
   *Долг
   */
  DUTY,
}
