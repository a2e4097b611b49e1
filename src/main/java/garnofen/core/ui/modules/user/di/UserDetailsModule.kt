/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package garnofen.core.ui.modules.user.di

import dagger.Module

@Module
class UserDetailsModule
