/*
 * Declares the two sides of the image search loading screen. The view reacts to the upload, search
 * and analysis stages and to errors, and the presenter drives upload, lookup, the shared-image
 * check, CMS refresh and teardown.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.loading

import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData

interface LooknBookContract {

    interface View {

        fun finishUploading(searchId: String?)

        fun finishSearching()

        fun finishAnalysing()

        fun showError()

        fun startUploadWithPermissions()

        fun showUnsupportedLanguageMessage()

        fun navigateToResultsScreen(searchImageData: SearchImageData)
    }

    interface Presenter {

        fun uploadImage(imageData: ByteArray)

        fun getSearchData(searchImageId: String)

        fun handleSharedImage()

        fun onAnimationsFinished()

        fun requestCms()

        fun finish()
    }

}
