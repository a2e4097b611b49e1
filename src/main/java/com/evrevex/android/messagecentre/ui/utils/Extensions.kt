/*
 * Converts message lists and client InboxMessage objects into McMessage instances, copying each
 * field one by one; @Keep keeps both functions under code shrinking.
 */
package com.evrevex.android.messagecentre.ui.utils

import androidx.annotation.Keep
import com.ixrerex.android.messagecentre.client.model.InboxMessage
import com.evrevex.android.messagecentre.ui.data.domain.McMessage

@Keep
fun List<McMessage>.toArrayList(): ArrayList<McMessage> {
    // Builds a new list of new McMessage objects, so later edits to the result do not touch the
    // source list.
    val list: ArrayList<McMessage> = ArrayList()
    forEach {
        val item = McMessage(
            it.id,
            it.userUuid,
            it.applicationId,
            it.messageStatus,
            it.text,
            it.createdAt,
            it.updatedAt,
            it.metadata,
            it.subtitle,
            it.imageName,
            it.imageUrl,
            it.title
        )
        list.add(item)
    }
    return list
}

@Keep
fun InboxMessage.toMcMessage(): McMessage {
    // If image is null or has no url, the constructor without image name and url is used;
    // otherwise image is known to be non-null and its name and url are passed in.
    return if (image?.url == null) McMessage(
        id,
        userUuid,
        applicationId,
        status,
        text,
        createdAt,
        updatedAt,
        metadata,
        subtitle,
        title
    ) else McMessage(
        id,
        userUuid,
        applicationId,
        status,
        text,
        createdAt,
        updatedAt,
        metadata,
        subtitle,
        image.name,
        image.url,
        title
    )
}
