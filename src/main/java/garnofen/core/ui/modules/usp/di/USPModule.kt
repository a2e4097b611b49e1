/*
 * Supplies the fragment's context, a USPView inflated from it and a USPUseCase, each created once
 * per component under USPScope; requireContext makes building require an attached fragment.
 */
package garnofen.core.ui.modules.usp.di

import android.content.Context
import garnofen.core.ui.modules.usp.USPFragment
import garnofen.core.ui.modules.usp.usecase.USPUseCase
import garnofen.core.ui.modules.usp.view.USPView
import dagger.Module
import dagger.Provides

@Module
class USPModule(private val fragment: USPFragment) {

    @Provides
    @USPScope
    fun provideContext(): Context {
        return fragment.requireContext()
    }

    @Provides
    @USPScope
    fun provideView(context: Context): USPView {
       return USPView(context)
    }

    @Provides
    @USPScope
    fun provideUseCase(): USPUseCase {
        return USPUseCase()
    }
}
