package garnofen.core.ui.modules.settings.di

import dagger.Module
import dagger.Provides
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase

/**
 * The settings screen's providers; the component keeps one use case for the screen.
 */
@Module
class SettingsModule {
    @Provides
    @SettingsScope
    fun provideUseCase(sessionData: SessionData): SettingsUseCase = SettingsUseCase(sessionData)
}
