/*
 * Carries out one of several unrelated deferred jobs, chosen by kind, using four untyped
 * constructor slots whose meaning and type depend on that kind. Kinds 0 to 6 do seven jobs in
 * order: register a frame-metrics listener, write stored metadata, initialize an app, call a
 * platform channel, run a named query, report a channel error and schedule a transport event. Any
 * other kind runs an aggregation query. Each branch casts its slots with as, so callers must pass
 * values that match the kind or the cast throws ClassCastException. Results go back through the
 * promise, callback or result object passed in a slot, not through a return value.
 */
package cydalor

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import app.dispatch.DispatchFunction
import app.dispatch.DispatchRunnable
import app.dispatch.TaskRunnable
import appcore.AppConfig
import appcore.AppInstance
import channel.MethodBridge
import checks.Checks
import core.CompletionForwarder
import core.CoreQuery
import core.QueryClient
import display.TrailColorScale
import docstore.AggregateSpec
import docstore.AverageSpec
import docstore.CountSpec
import docstore.FieldList
import docstore.QueryResult
import docstore.StoreErrorCode
import docstore.StoreException
import docstore.StoredQuery
import docstore.SumSpec
import errors.ErrorForwarder
import firestorebridge.FirestoreBridge
import firestorebridge.FirestoreLookup
import firestorebridge.QueryOptions
import holders.DataHolder
import injection.Injector
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import logging.LogCategory
import marshal.ProtoMarshaller
import metadata.MetadataStore
import plugin.AppOptions
import plugin.CorePlugin
import plugin.InitializeResponse
import plugin.PluginResult
import protos.AggregationQuery
import protos.AggregationRequest
import protos.AggregationResponse
import protos.QueryProto
import protos.ServiceMethods
import queue.WorkQueue
import remote.RemoteConnection
import results.ChannelResultImpl
import rpc.CallType
import rpc.RpcMethod
import scheduling.EventScheduler
import support.PluginUtils
import tasks.Promise
import tasks.PromiseExecutors
import tasks.PromiseSource
import transport.Destination
import transport.Envelope
import transportapi.ScheduleCallback
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference
import kotlin.jvm.internal.Ref

/**
 * first to fourth hold the job's inputs, and kind, the only typed slot, selects the branch in run.
 */
internal class DeferredTask(
  private val first : Any?,
  private val second : Any?,
  private val third : Any?,
  private val fourth : Any?,
  private val kind: Int
) : Runnable {

  override fun run() {
    when (kind) {
      0 -> {
        // Frame metrics are attached only when the view in first is hardware accelerated;
        // otherwise the branch just logs NOT_HARDWARE_ACCELERATED and registers nothing.
        when {
          (first as View).isHardwareAccelerated -> {
            (second as FrameStateListener).frameMetricsListener?.let {
              // Reached only when frameMetricsListener is non-null, and the Handler in fourth may
              // be null. An IllegalStateException from the registration is logged with the
              // exception rather than propagating out of run.
              try {
                (third as Window).addOnFrameMetricsAvailableListener(it, fourth as Handler?)
              } catch (e: IllegalStateException) {
                second.logger.log(
                  5,
                  LogCategory.MAINTAINER,
                  CydaLorLogMessage.LISTENER_REGISTRATION_FAILED,
                  e
                )
              }
            }
          }
          else -> {
            (second as FrameStateListener).logger.log(
              4,
              LogCategory.MAINTAINER,
              CydaLorLogMessage.NOT_HARDWARE_ACCELERATED
            )
          }
        }
      }
      // The DataHolder's reference slot is an AtomicMarkableReference to a nullable String and its
      // secondary slot is the MetadataStore; the provider in second keys all three writes.
      1 -> {
        (first as DataHolder).let {
          val authId = (it.reference as AtomicMarkableReference<*>).reference as String?
          val provider = second as String
          val listingMap = it.secondary as MetadataStore
          // Each write is skipped when its input is absent (a null id, an empty map in third, an
          // empty list in fourth), so a run with nothing to write touches no store.
          if (authId != null) {
            listingMap.writeReference(provider, (it.reference as AtomicMarkableReference<*>).reference as String?)
          }
          if ((third as Map<String, String>).isNotEmpty()) {
            listingMap.writeKeyValues(third, provider, false)
          }
          if ((fourth as List<*>).isNotEmpty()) {
            listingMap.writeEntries(provider, fourth)
          }
        }
      }
      // Builds an AppConfig from the AppOptions, initializes the app named in third, and completes
      // the PromiseSource in fourth with an InitializeResponse or with the first exception raised.
      2 -> {
        val options = second as AppOptions
        val result = fourth as PromiseSource<InitializeResponse>
        val plugin = first as CorePlugin
        val config: AppConfig
        val authDomain: String?
        try {
          val apiKey = options.apiKey
          Checks.checkValue(apiKey, "ApiKey must be set.")
          val appId = options.appId
          Checks.checkValue(appId, "ApplicationId must be set.")
          config = AppConfig(
            appId,
            apiKey,
            options.databaseUrl,
            options.trackingId,
            options.messagingSenderId,
            options.storageBucket,
            options.projectId
          )
          try {
            Looper.prepare()
          } catch (ignored: Exception) {
            // The looper may already be prepared on this thread.
          }
          authDomain = options.authDomain
        } catch (e: Exception) {
          result.setException(e)
          return
        }
        val name = third as String
        try {
          // The auth domain is recorded per app name in the shared CorePlugin.authDomains map,
          // before initialization and only when options supplies one.
          if (authDomain != null) {
            CorePlugin.authDomains.put(name, authDomain)
          }
          val app = AppInstance.initialize(plugin.context, name, config)
          val completion = PromiseSource<Any?>()
          // TaskRunnable with kind 4 runs on the Flutter cached thread pool and completes
          // completion; the value taken from its task through PluginUtils.await is cast to
          // InitializeResponse, so a wrong type lands in the catch below as an exception on
          // result.
          FlutterFirebasePlugin.cachedThreadPool.execute(TaskRunnable(plugin, app, completion, 4))
          result.setResult(PluginUtils.await(completion.task) as InitializeResponse)
        } catch (e: Exception) {
          result.setException(e)
        }
      }
      // Sends the event in second over the MethodBridge as mapLogEvent, giving ChannelResultImpl
      // the resultRef and latch so a waiting thread can collect the reply.
      3 -> {
        val channel = first as MethodBridge
        val countDownLatch = third as CountDownLatch
        val resultRef = fourth as Ref.ObjectRef<Any?>
        try {
          channel.invokeMethod("mapLogEvent", mapOf("event" to second), ChannelResultImpl(resultRef, countDownLatch))
        } catch (e: Exception) {
          (Injector.instance().logger as TrailColorScale).logError(e, "Attempting call mapLogEvent failed.")
          // The latch is counted down on failure so a thread waiting on it is not left blocked by
          // a call that failed to start.
          countDownLatch.countDown()
        }
      }
      // Looks up a named query, awaiting both the lookup and the fetch on this thread, converts
      // the source and timestamp options through PluginUtils, and sends the snapshot message to
      // result.
      4 -> {
        val bridge = first as FirestoreBridge
        val queryName = second as String
        val result = third as PluginResult<Any?>
        val options = fourth as QueryOptions
        try {
          val query = PluginUtils.await(FirestoreLookup.instanceFor(bridge).namedQuery(queryName)) as StoredQuery?
          if (query == null) {
            result.error(NullPointerException("Named query has not been found. Please check it has been loaded properly via loadBundle()."))
          } else {
            result.success(
              PluginUtils.toSnapshotMessage(
                PluginUtils.await(query.fetch(PluginUtils.toSource(options.source))) as QueryResult,
                PluginUtils.toTimestampBehavior(options.timestampBehavior)
              )
            )
          }
        } catch (e: Exception) {
          // Any other failure, including one from either await, goes to result through
          // ErrorForwarder.
          ErrorForwarder.forward(result, e)
        }
      }
      // Passes an error on to the delegate of the ChannelResultImpl in first, with the code from
      // second, the message from third and the details from fourth unchanged.
      5 -> {
        val channelResult = (first as ChannelResultImpl).delegate as ChannelResultImpl
        val message = third as String?
        val details = fourth
        channelResult.error(second as String?, message, details)
      }
      // Schedules the Envelope for the backend named by the destination; callback receives null on
      // success or the exception raised.
      6 -> {
        val destination = second as Destination
        val backendName = destination.backendName
        val callback = third as ScheduleCallback
        val event = fourth as Envelope
        val scheduler = first as EventScheduler
        val logger = EventScheduler.LOGGER
        try {
          val backend = scheduler.backends.get(backendName)
          // An unknown backend name is logged and reported to callback as
          // IllegalArgumentException, and no event is stored.
          if (backend == null) {
            val message = "Transport backend '" + backendName + "' is not registered"
            logger.warning(message)
            callback.onSchedule(IllegalArgumentException(message))
          } else {
            val decorated = backend.decorate(event)
            // The decorated event, not the original, goes to DispatchRunnable with kind 6 inside
            // the guard's critical section, and callback hears success only after that section
            // returns.
            scheduler.guard.runCriticalSection(DispatchRunnable(scheduler, destination, decorated, 6))
            callback.onSchedule(null)
          }
        } catch (e: Exception) {
          logger.warning("Error scheduling event " + e.message)
          callback.onSchedule(e)
        }
      }
      else -> {
        // Runs count, sum and average aggregations over query and completes the PromiseSource in
        // fourth with the mapped result or a failure.
        val client = first as QueryClient
        val query = second as CoreQuery
        val aggregations: ArrayList<AggregateSpec> = third as FieldList
        val result = fourth as PromiseSource<Any?>
        val remote = client.services.remote as RemoteConnection
        val promise: Promise<*>
        // With networking disabled no request is built and the promise fails at once with a
        // StoreException of code UNAVAILABLE.
        if (remote.networkEnabled) {
          val dataService = remote.dataService
          val encoder = dataService.encoder
          // The target is built from the query ordering once and cached on the query; the lock on
          // query keeps two threads from building it at the same time.
          val target = synchronized(query) {
            if (query.cachedTarget == null) {
              query.cachedTarget = query.buildTarget(query.ordering)
            }
            query.cachedTarget
          }
          val queryTarget = encoder.encodeQueryTarget(target)
          val aliases = HashMap<String, String>()
          val aggregationQuery = AggregationQuery.newBuilder()
          aggregationQuery.setStructuredQuery(queryTarget.structuredQuery)
          val aggregationList = ArrayList<AggregationQuery.Aggregation>()
          val seen = HashSet<String>()
          // Each distinct aggregation is sent under the alias aggregate_N.
          var index = 1
          // Specs are deduplicated by their own alias, and aliases maps each server alias back to
          // it. For example, specs aliased a, b, a give aggregate_1 for a and aggregate_2 for b,
          // and the second a is dropped, so N counts only the kept specs.
          for (aggregate in aggregations) {
            if (seen.contains(aggregate.alias)) {
              continue
            }
            val key = aggregate.alias
            seen.add(key)
            val next = index + 1
            val alias = "aggregate_" + index
            aliases.put(alias, key)
            val aggregation = AggregationQuery.Aggregation.newBuilder()
            // A field reference is built for every spec, but only sum and average attach it; a
            // count carries no field.
            val fieldBuilder = QueryProto.FieldReference.newBuilder()
            fieldBuilder.setFieldPath(aggregate.fieldPath())
            val field = fieldBuilder.build()
            if (aggregate is CountSpec) {
              aggregation.setCount(AggregationQuery.Aggregation.Count.getDefaultInstance())
            } else if (aggregate is SumSpec) {
              val sum = AggregationQuery.Aggregation.Sum.newBuilder()
              sum.setField(field)
              aggregation.setSum(sum.build())
            } else {
              // Any spec that is not count, sum or average stops the build with RuntimeException
              // before a request is sent.
              if (aggregate !is AverageSpec) {
                throw RuntimeException("Unsupported aggregation")
              }
              val average = AggregationQuery.Aggregation.Average.newBuilder()
              average.setField(field)
              aggregation.setAvg(average.build())
            }
            aggregation.setAlias(alias)
            aggregationList.add(aggregation.build())
            index = next
          }
          aggregationQuery.addAllAggregations(aggregationList)
          val aggregationMessage = aggregationQuery.build()
          val request = AggregationRequest.newBuilder()
          request.setParent(queryTarget.parent)
          request.setStructuredAggregationQuery(aggregationMessage)
          val channel = dataService.channel
          var method = ServiceMethods.runAggregationQuery
          // The RPC descriptor is built lazily and cached in ServiceMethods.runAggregationQuery,
          // with a second null check under the class lock so concurrent callers build it once. It
          // is server streaming and marshals these request and response protos.
          if (method == null) {
            synchronized(ServiceMethods::class.java) {
              method = ServiceMethods.runAggregationQuery
              if (method == null) {
                val builder = RpcMethod.newBuilder()
                builder.type = CallType.SERVER_STREAMING
                builder.fullName = RpcMethod.fullMethodName("google.firestore.v1.Firestore", "RunAggregationQuery")
                builder.sampledToLocalTracing = true
                builder.requestMarshaller = ProtoMarshaller(AggregationRequest.getDefaultInstance())
                builder.responseMarshaller = ProtoMarshaller(AggregationResponse.getDefaultInstance())
                method = builder.build()
                ServiceMethods.runAggregationQuery = method
              }
            }
          }
          val requestMessage = request.build()
          val completion = PromiseSource<Any?>()
          // The call waits on the channel holder's primary promise. Then DispatchFunction kind 29
          // runs with the method on the holder's queue, and DispatchRunnable kind 14 receives the
          // channel, completion and request on the channel's queue.
          val holder = channel.holder
          (holder.primary as Promise<Any?>)
            .continueWithTask((holder.secondary as WorkQueue).executor, DispatchFunction(holder, 29, method))
            .addOnCompleteListener(channel.workQueue.executor, DispatchRunnable(channel, completion, requestMessage, 14))
          // The completed task and the aliases map go to DispatchFunction kind 28 on the data
          // service's queue.
          promise = completion.task.continueWith(dataService.workQueue.executor, DispatchFunction(dataService, 28, aliases))
        } else {
          promise = PluginUtils.forException(StoreException("Failed to get result from server.", StoreErrorCode.UNAVAILABLE))
        }
        // Success is forwarded on PromiseExecutors.DEFAULT and failure through a listener
        // registered without an executor, each by its own CompletionForwarder around the same
        // result.
        val forwarder = CompletionForwarder(result)
        promise.addOnSuccessListener(PromiseExecutors.DEFAULT, forwarder)
        promise.addOnFailureListener(CompletionForwarder(result))
      }
    }
  }
}
