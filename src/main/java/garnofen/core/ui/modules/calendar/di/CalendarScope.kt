package garnofen.core.ui.modules.calendar.di

import javax.inject.Scope

/**
 * The [javax.inject.Scope] annotation for the calendar module
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class CalendarScope
