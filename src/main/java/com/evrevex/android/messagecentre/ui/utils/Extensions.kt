package com.evrevex.android.messagecentre.ui.utils

import androidx.annotation.Keep
import com.ixrerex.android.messagecentre.client.model.InboxMessage
import com.evrevex.android.messagecentre.ui.data.domain.McMessage

/**
 * Builds a new list of new McMessage objects in the same order. An empty input gives an empty
 * list. Field values such as metadata are passed through as they are, not copied.
 */
@Keep
fun List<McMessage>.toArrayList(): ArrayList<McMessage> {
    val list: ArrayList<McMessage> = ArrayList()
    forEach {
        val item = McMessage(
            id = it.id,
            userUuid = it.userUuid,
            applicationId = it.applicationId,
            messageStatus = it.messageStatus,
            text = it.text,
            createdAt = it.createdAt,
            updatedAt = it.updatedAt,
            metadata = it.metadata,
            subtitle = it.subtitle,
            imageName = it.imageName,
            imageUrl = it.imageUrl,
            title = it.title
        )
        list.add(item)
    }
    return list
}

@Keep
fun InboxMessage.toMcMessage(): McMessage {
    // A null image or a null URL both take this branch, so imageName is dropped even if present.
    // Otherwise image is non-null and both its name and url are copied.
    return if (image?.url == null) McMessage(
        id = id,
        userUuid = userUuid,
        applicationId = applicationId,
        messageStatus = status,
        title = title,
        text = text,
        createdAt = createdAt,
        updatedAt = updatedAt,
        metadata = metadata,
        subtitle = subtitle
    ) else McMessage(
        id = id,
        userUuid = userUuid,
        applicationId = applicationId,
        messageStatus = status,
        text = text,
        createdAt = createdAt,
        updatedAt = updatedAt,
        metadata = metadata,
        subtitle = subtitle,
        imageName = image.name,
        imageUrl = image.url,
        title = title
    )
}
