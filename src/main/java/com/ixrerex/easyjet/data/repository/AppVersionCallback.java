/*
 * Receives a version array on success, or a bare error signal.
 */
package com.ixrerex.easyjet.data.repository;

import com.ixrerex.easyjet.domain.model.AppVersion;

public interface AppVersionCallback {

    void onSuccess(AppVersion[] versions);

    void onError();
}
