package ru.gardetra.sbis.showcase.review_details.di

import dagger.Module

/**
 * Модуль компонента деталей отзыва: все его объекты приходят через билдер и
 * CommonSingletonComponent, своих правил создания у него нет.
 */
@Module
internal class ReviewDetailsModule
