/*
 * Declares an injector and factory for LoginPromptFragmentDialog, and an abstract method that
 * widens that factory to AndroidInjector.Factory<?>, the same shape as the activity binders.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.user.password.LoginPromptFragmentDialog;

import dagger.android.AndroidInjector;

public abstract class DialogModuleBinder_LoginPromptFragmentDialog$easyjet_productionRelease {
  private DialogModuleBinder_LoginPromptFragmentDialog$easyjet_productionRelease() {}

  /**
   * Returns the factory as its wildcard supertype.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginPromptFragmentDialogSubcomponent.Factory builder);

  public interface LoginPromptFragmentDialogSubcomponent extends AndroidInjector<LoginPromptFragmentDialog> {
    interface Factory extends AndroidInjector.Factory<LoginPromptFragmentDialog> {}
  }
}
