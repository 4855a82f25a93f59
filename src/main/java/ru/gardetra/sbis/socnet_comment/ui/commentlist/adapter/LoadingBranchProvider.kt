package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter

/** Источник признака загрузки ветки ответов комментария. Реализуется презентером списка комментариев. */
interface LoadingBranchProvider
