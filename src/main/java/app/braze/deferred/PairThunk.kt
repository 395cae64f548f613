/*
 * Holds two operands and a selector so that two-argument calls can be passed around as a
 * no-argument function, including lazy builders for serialization descriptors and the
 * Dispatchers.Main lookup. invoke casts first and second to the types the chosen branch needs and
 * returns that branch's result; some branches return Unit after filling a store. The secondary
 * constructor fixes kind to 1 and puts the dispatcher factory in first and its list in second,
 * which is the layout branch 1 reads. Nothing is cached in the thunk itself, so repeated invokes
 * repeat the work.
 */
package app.braze.deferred

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import app.coroutines.MainDispatcher
import com.braze.Braze
import com.braze.images.DefaultBrazeImageLoader
import com.braze.managers.o0_2
import com.braze.managers.s0_2
import com.braze.push.BrazePushReceiver
import com.braze.support.BrazeImageUtils
import descriptors.EnumKind
import descriptors.ObjectKind
import descriptors.SealedKind
import dispatchers.MissingMainDispatcher
import factories.InstanceRequest
import factories.ScopedInstanceStore
import factories.SingleInstanceStore
import jsonformat.JsonFormat
import jsonnames.JsonNamesSupport
import kotlin.collections.d0_2
import kotlin.jvm.internal.P_2
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy
import lambdas.IndexedLambda
import org.json.JSONArray
import org.json.JSONObject
import runnables.IndexedRunnable
import serializers.IndexedSerializerLambda
import serializers.SealedTypeSerializer
import serialsupport.EnumTypeDescriptor
import serialsupport.EnumTypeSerializer
import serialsupport.ObjectTypeSerializer

/** Runs the deferred call selected by [kind] with [first] and [second]. */
class PairThunk(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    // The test factory is accepted but not kept.
    constructor(
        factory: MainDispatcherFactory,
        factories: ArrayList<*>,
        testFactory: TestMainDispatcherFactory
    ) : this(1, factory, factories)

    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 reads first as the Braze instance and second as the Context; other branches
            // use their own order, and kind 18 passes second before first.
            0 -> Braze.M(first as Braze, second as Context)
            // Resolves the main dispatcher: a working one is returned, while every failure path
            // ends in the same IllegalStateException with a different cause.
            1 -> {
                val factory = first as MainDispatcherFactory
                val factories = second as ArrayList<*>
                val dispatcher: MainDispatcher
                try {
                    dispatcher = factory.b(factories)
                } catch (e: Throwable) {
                    // When b fails, a() is called and the original error is rethrown. The catch
                    // then wraps either that error or whatever a() threw, so the cause is the a()
                    // failure if there is one and the b failure otherwise.
                    try {
                        factory.a()
                        throw e
                    } catch (e1: Throwable) {
                        throw IllegalStateException(
                            "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                            e1
                        )
                    }
                }
                // A dispatcher whose delegate is MissingMainDispatcher counts as absent even
                // though b returned it.
                if (dispatcher.delegate() !is MissingMainDispatcher) {
                    return dispatcher
                }
                // Dispatching on the missing dispatcher yields the cause to report
                val error = runCatching { dispatcher.dispatch(dispatcher, IndexedRunnable(14)) }.exceptionOrNull()
                // Any exception from that dispatch becomes the cause; if the dispatch did not
                // throw, the exception is raised with a null cause.
                throw IllegalStateException(
                    "Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().",
                    error
                )
            }
            2 -> com.braze.communication.dust.h.a(first as P_2, second as P_2)
            3 -> {
                val store = first as ScopedInstanceStore
                val request = second as InstanceRequest?
                if (store.instances[request?.scope?.id] == null) {
                    store.instances[request!!.scope.id] = store.create(request)
                }
                Unit
            }
            4 -> {
                val store = first as SingleInstanceStore
                // The same lazy pattern with a single slot: create runs only while instance is
                // null, and later requests are ignored once it is set.
                if (store.instance == null) {
                    store.instance = store.create(second as InstanceRequest)
                }
                Unit
            }
            5 -> com.braze.events.b.a(first as Class<*>, second as Set<*>)
            6 -> DefaultBrazeImageLoader.d(first as Map.Entry<*, *>, second as Uri)
            7 -> DefaultBrazeImageLoader.b(first as String, second as DefaultBrazeImageLoader)
            8 -> com.braze.managers.h.a(first as com.braze.managers.h, second as List<*>)
            9 -> com.braze.managers.i_2.a(first as com.braze.managers.i_2, second as String)
            10 -> s0_2.a(first as com.braze.events.internal.t_2, second as o0_2)
            11 -> com.braze.managers.y_2.a(first as String, second as com.braze.managers.y_2)
            12 -> com.braze.models.g_2.a(first, second as JSONArray)
            13 -> org.slf4j.helpers.q_2.f(
                first as String,
                SealedKind,
                arrayOf<SerialDescriptor>(),
                IndexedSerializerLambda(second as SealedTypeSerializer, 0)
            )
            14 -> com.braze.models.outgoing.event.a_2.b(first as String, second as Array<String>)
            15 -> com.braze.models.outgoing.event.a_2.b(first as String, second as com.braze.enums.h)
            16 -> {
                val serializer = first as EnumTypeSerializer
                // An overridden descriptor wins; otherwise one is built from the enum values, with
                // second as its serial name.
                var descriptor: SerialDescriptor? = serializer.overriddenDescriptor
                if (descriptor == null) {
                    val values = serializer.values
                    val enumDescriptor = EnumTypeDescriptor(second as String, values.size)
                    descriptor = enumDescriptor
                    // Elements are added in the order of values, each with the flag false, so an
                    // enum with three values gives a descriptor of size three whose element i is
                    // the name of value i.
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                // The built descriptor is not written back to overriddenDescriptor, so each invoke
                // builds a new one.
                descriptor
            }
            17 -> org.slf4j.helpers.q_2.f(
                first as String,
                ObjectKind,
                arrayOf<SerialDescriptor>(),
                IndexedLambda(second as ObjectTypeSerializer, 12)
            )
            18 -> BrazePushReceiver.Companion.y(second as Intent, first as String)
            19 -> {
                // Maps each accepted name of an element to that element's index. For example, an
                // element at index 2 carrying JsonNames("Foo") adds "Foo" -> 2, or "foo" -> 2 when
                // lowercase is set.
                val map = LinkedHashMap<Any?, Any?>()
                val json = second as JsonFormat
                val descriptor = first as SerialDescriptor
                // Enum names are matched case-insensitively when the configuration asks for it
                val lowercase = json.configuration.decodeEnumsCaseInsensitive && descriptor.e() == EnumKind
                val strategy = JsonNamesSupport.namingStrategy(json, descriptor)
                for (index in 0 until descriptor.d()) {
                    // Only the JsonNames value that k0 picks from the element's annotations
                    // contributes aliases; elements without one add none here.
                    val jsonNames = kotlin.collections.P_2.k0(
                        (descriptor.g(index) as Iterable<*>).filterIsInstance<JsonNames>()
                    ) as JsonNames?
                    if (jsonNames != null) {
                        for (alias in jsonNames.names) {
                            val key = if (lowercase) alias.lowercase() else alias
                            JsonNamesSupport.putName(map, descriptor, key, index)
                        }
                    }
                    // The element's own name is added only when lowercasing or a naming strategy
                    // applies; with neither, the name is left out of the map.
                    val name = if (lowercase) {
                        descriptor.f(index).lowercase()
                    } else if (strategy != null) {
                        descriptor.f(index)
                        strategy.a()
                    } else {
                        null
                    }
                    if (name != null) {
                        JsonNamesSupport.putName(map, descriptor, name, index)
                    }
                }
                // An empty result is replaced by d0_2.d() instead of the empty LinkedHashMap.
                if (map.isEmpty()) d0_2.d() else map
            }
            20 -> {
                val descriptor = first as SerialDescriptor
                val strategy = second as JsonNamingStrategy
                // There is one entry per index from 0 until d(), and each is filled from
                // strategy.a().
                Array(descriptor.d()) { index ->
                    descriptor.f(index)
                    strategy.a()
                }
            }
            21 -> com.braze.requests.d_2.a(first as com.braze.requests.d_2, second as JSONObject)
            22 -> com.braze.requests.d_2.a(first as com.braze.requests.d_2, second as JSONArray)
            23 -> com.braze.requests.d_2.a(first as com.braze.requests.d_2, second as com.braze.models.response.m_2)
            24 -> com.braze.requests.framework.queue.c_2.a(
                first as com.braze.requests.f_2,
                second as com.braze.requests.framework.h
            )
            25 -> com.braze.storage.p_2.a(first as P_2, second as com.braze.storage.p_2)
            26 -> com.braze.storage.p_2.a(first as LinkedHashSet<*>, second as Set<*>)
            27 -> com.braze.storage.v_2.a(first as com.braze.storage.v_2, second as com.braze.models.i_2)
            28 -> com.braze.storage.v_2.a(first as com.braze.storage.v_2, second as Set<*>)
            else -> BrazeImageUtils.b(first as Uri, second as BitmapFactory.Options)
        }
    }
}
