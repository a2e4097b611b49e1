/*
 * Supplies fixed log texts lazily as Function0 objects. The companion holds one shared instance
 * per kind: 0 for batch closed, 1 for batch deleted and any other value for method called.
 */
package metric.messages

import kotlin.jvm.internal.Lambda

//-- LOG MESSAGES --//
internal class MetricLogMessage(arity: Int, private val kind: Int) : Function0<String>, Lambda<String>(arity) {
  override fun invoke(): String {
    return when (kind) {
      0 -> "[Mobile Metric] Batch Closed"
      1 -> "[Mobile Metric] Batch Deleted"
      else -> "[Mobile Metric] Method Called"
    }
  }

  companion object {
    val METHOD_CALLED = MetricLogMessage(0, 2)
    val BATCH_CLOSED = MetricLogMessage(0, 0)
    val BATCH_DELETED = MetricLogMessage(0, 1)
  }
}
