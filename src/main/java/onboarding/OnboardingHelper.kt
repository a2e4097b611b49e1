package onboarding

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.ui.user.signinregister.SignInOrRegisterActivity

/**
 * The home screen's onboarding (when the CMS toggle is on): on the first start of the app a guest
 * is shown the sign in / register screen once; a signed-in user has nothing to be shown.
 */
class OnboardingHelper(
    private val userService: EJUserService,
    private val preferences: SharedPreferences,
) {

    fun start(activity: Activity) {
        if (preferences.getBoolean(ONBOARDING_SHOWN_KEY, false)) return
        preferences.edit().putBoolean(ONBOARDING_SHOWN_KEY, true).apply()
        if (!userService.isLoggedIn) {
            activity.startActivity(Intent(activity, SignInOrRegisterActivity::class.java))
        }
    }

    private companion object {
        const val ONBOARDING_SHOWN_KEY = "isOnboardingShown"
    }
}
