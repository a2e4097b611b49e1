package garnofen.api.tagging

/**
 * One stored tag as the tagging server receives it in a bulk upload.
 */
class Tag(tag: garnofen.core.db.Tag) {
    val detail = tag.detail
    val sid = tag.sid
    val qid = tag.qid
    val id = tag.id
    val tag = tag.tag
    val container = tag.container
    val step = tag.step
    val timestamp = tag.timestamp
    val cid = tag.cid
}
