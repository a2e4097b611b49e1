/*
 * Routes errors: an authentication error fires AuthenticationEvent(false) on the event bus, a
 * security error shows the certificate mismatch dialog instead of the default handling, and every
 * other error, including auth errors that are not security errors, reaches DefaultErrorHandler.
 */
package com.ixrerex.droid.easyjet;

import android.content.Context;

import com.google.inject.Inject;
import com.ixrerex.droid.common.EventBus;
import com.ixrerex.droid.common.conn.DefaultErrorHandler;
import com.ixrerex.droid.easyjet.service.EJUserService;
import com.ixrerex.easyjet.util.DialogUtils;

public class EJErrorHandler extends DefaultErrorHandler {

	@Inject
	EventBus eventBus;

	@Inject
	public EJErrorHandler(Context context) {
		super(context);
	}

	@Override
	public void onError(Throwable e) {
		if (EJUserService.isAuthErrorException(e)) {
			eventBus.fire(new EJUserService.AuthenticationEvent(false));
		}
		if(EJUserService.isSecurityException(e)){
			DialogUtils.showCertificateMismatchDialog(context);
		}else{
			super.onError(e);
		}
	}



}
