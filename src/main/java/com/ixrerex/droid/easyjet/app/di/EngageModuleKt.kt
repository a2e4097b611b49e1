/*
 * Language code EngageModule.getLocale falls back to for unsupported device languages.
 */
package com.ixrerex.droid.easyjet.app.di

import com.ixrerex.droid.easyjet.domain.model.Language

internal val DEFAULT_LANGUAGE = Language.EN.code
