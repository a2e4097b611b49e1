/*
 * Contract for account actions: getting a profile, registering, resetting a password, logging out,
 * reading and updating contact details, validating a sign-in locator, and handling EjPlus lists.
 * Return types vary between RxSingle, ContentFragment, d and a Continuation-based suspending call.
 */
package com.ixrerex.droid.easyjet.domain.repository;

import reactive.ContentFragment;
import reactive.RxSingle;

import com.ixrerex.droid.easyjet.data.model.ContactDetailsForm;
import com.ixrerex.droid.easyjet.data.model.ContactDetailsPO;
import com.ixrerex.droid.easyjet.data.model.EJContactDetailsForm;
import com.ixrerex.droid.easyjet.data.model.PasswordResetForm;
import com.ixrerex.droid.easyjet.data.model.ProfilePO;
import com.ixrerex.droid.easyjet.data.model.UserCredentialsForm;
import com.ixrerex.droid.easyjet.data.model.user.EjPlusRequest;
import com.ixrerex.droid.easyjet.data.model.user.RegistrationRequest;

import io.reactivex.d;

import java.util.Map;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface UserProfileRepository {

    RxSingle<ProfilePO> getProfile(UserCredentialsForm userCredentialsForm);

    /**
     * The newsLetter flag is passed beside the registration request rather than inside it.
     */
    d<ProfilePO> register(RegistrationRequest registrationForm,
                                             final boolean newsLetter);

    ContentFragment resetPassword(PasswordResetForm passwordResetForm);

    RxSingle<String> logout();

    RxSingle<ContactDetailsPO> contactDetails();

    ContentFragment setContactDetails(ContactDetailsForm contactDetailsForm);

    ContentFragment setContactDetailsWithReasonForTravel(EJContactDetailsForm contactDetailsForm);

    RxSingle<Boolean> signInValidation(String recallLocator);

    /**
     * Resolves to a map from string keys to booleans; the Continuation variant below wraps the
     * same map type in a kotlin.Result, so failures come back as values.
     */
    RxSingle<Map<String, Boolean>> updateEjPlusList(EjPlusRequest ejplusRequest);

    Object validateEJPlusCoroutines_gIAlu_s(final EjPlusRequest ejPlusRequest,
                                                 final Continuation<? super Result<? extends Map<String, Boolean>>> cont);
}
