/*
 * Names the stages of uploading, analysing and searching an image, ending with SEARCH_IMAGE_DONE.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook.loading

enum class LooknBookState {
    UPLOADING_STARTED,
    UPLOADING_FINISHED,
    ANALYSING_STARTED,
    ANALYSING_CONTINUED,
    ANALYSING_FINISHED,
    SEARCHING_STARTED,
    SEARCHING_CONTINUED,
    SEARCHING_FINISHED,
    SEARCH_IMAGE_DONE

}
