/*
 * Reads the item's reference id, giving an empty string instead of null when reference or id is
 * missing.
 */
package garnofen.api.abandonment.models.rq

import garnofen.core.data.scope.transport.availability_item.AvailabilityItem

internal fun AvailabilityItem.getRefId() : String? =
        if (reference != null && reference?.id != null)
            reference?.id
        else
            ""
