package com.ixrerex.droid.easyjet.data.model

/**
 * A content page of the app server, looked up by its key: a header line and the lines of text
 * under it.
 */
data class EJContentPO(
    var header: TextLine = TextLine(),
    var content: List<TextLine> = emptyList()
) : BaseData
