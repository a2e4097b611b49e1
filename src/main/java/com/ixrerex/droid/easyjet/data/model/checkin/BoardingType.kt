/*
 * Lists the two boarding categories a pass can carry, used by BoardingPassInfo.boardingType.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

enum class BoardingType {
    NORMAL,
    PRIORITY
}
