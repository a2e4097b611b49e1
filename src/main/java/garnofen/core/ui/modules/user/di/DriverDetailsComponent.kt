package garnofen.core.ui.modules.user.di

import garnofen.core.ui.modules.user.UserFragment
import dagger.Subcomponent

/**
 * Bindings marked with DriverDetailsScope live exactly as long as one instance of this
 * subcomponent.
 */
@DriverDetailsScope
@Subcomponent(modules = [(UserDetailsModule::class), (UserDetailsViewModelModule::class)])
interface DriverDetailsComponent {

    /**
     *  Binds [UserFragment] to driverDetailsComponent where all its dependencies will be found for the injection.
     *  @param fragment [UserFragment]
     */
    fun inject(fragment: UserFragment)

}
