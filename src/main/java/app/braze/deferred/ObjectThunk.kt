/*
 * Stores one target and a selector so that a single class can stand in for many different deferred
 * calls. invoke chooses the branch from kind, casts target to the type that branch expects and
 * returns the result. The thunk keeps no state beyond its two fields, so each invoke repeats the
 * work. A target of the wrong type makes the cast throw rather than fall through to another
 * branch.
 */
package app.braze.deferred

import android.app.NotificationChannel
import com.braze.BrazeUser
import com.braze.enums.DeviceKey
import com.braze.enums.Gender
import com.braze.managers.BrazeGeofenceManager
import com.braze.managers.a0_2
import com.braze.managers.b0_2
import com.braze.managers.i0_2
import com.braze.managers.o0_2
import com.braze.managers.s0_2
import com.braze.models.BrazeGeofence
import com.braze.models.FeatureFlag
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.push.BrazeNotificationActionUtils
import com.braze.push.BrazeNotificationStyleFactory
import com.braze.push.BrazeNotificationUtils
import com.global.core.device.InstallationIdProvider
import com.global.feature_toggle.api.Feature
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.RemoteMessage
import com.sylerio.guacamole.behaviors.navigation.usecase.IsAppBarLogoEnabledUseCase
import descriptors.ContextAwareDescriptor
import descriptors.DescriptorImpl
import descriptors.OpenPolymorphicKind
import java.util.UUID
import kotlinx.serialization.descriptors.SerialDescriptor
import lambdas.IndexedLambda
import serializers.PolymorphicTypeSerializer
import serialsupport.DescriptorSupport

/** Runs the deferred call selected by [kind] on [target]. */
class ObjectThunk(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Branches are independent: kind alone chooses one, and out-of-range kinds, including
     * negatives, reach the final NotificationChannel branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> BrazeUser.r(target as Gender)
            // Kinds 1, 2 and 21 hand back target unchanged, so the thunk acts as a fixed-value
            // supplier.
            1 -> target
            2 -> target
            3 -> com.braze.dispatch.g_2.a(target as com.braze.storage.z_2)
            4 -> {
                val provider = target as InstallationIdProvider
                val dataStore = provider.dataStore
                // Creates and stores a random id the first time it is asked for
                if (!dataStore.value.contains("INSTALLATION_ID")) {
                    dataStore.value.put("INSTALLATION_ID", UUID.randomUUID().toString())
                }
                // Returns what the store holds rather than the new UUID, so an id that is already
                // present is kept and every later call returns that same id.
                dataStore.value.get("INSTALLATION_ID", "")
            }
            // Yields the toggle's answer for ENABLE_APP_BAR_LOGO at the moment of invoking, not at
            // the moment the thunk was built.
            5 -> (target as IsAppBarLogoEnabledUseCase).featureToggle.isEnabled(Feature.ENABLE_APP_BAR_LOGO)
            6 -> com.braze.events.a_2.a(target as com.braze.events.e_2)
            7 -> BrazeGeofenceManager.n(target as BrazeGeofence)
            8 -> a0_2.b(target as FeatureFlag)
            9 -> a0_2.a(target as a0_2)
            10 -> com.braze.managers.b.a(target as com.braze.managers.b)
            11 -> b0_2.a(target as Task<*>)
            12 -> com.braze.managers.h.a(target as com.braze.managers.h)
            13 -> i0_2.a(target as com.braze.models.push.a_2)
            14 -> com.braze.managers.r_2.a(target as com.braze.managers.r_2)
            15 -> s0_2.a(target as o0_2)
            16 -> s0_2.a(target as com.braze.events.internal.t_2)
            17 -> com.braze.managers.y_2.b(target as com.braze.models.dust.e_2)
            18 -> com.braze.managers.y_2.a(target as com.braze.models.dust.d_2)
            19 -> com.braze.managers.z_2.a(target as Set<*>)
            20 -> {
                val serializer = target as PolymorphicTypeSerializer
                // Passes the fixed name, the open polymorphic kind, no element descriptors and an
                // IndexedLambda over the serializer to q_2.f, then pairs that result with the
                // serializer's baseClass.
                val descriptor = org.slf4j.helpers.q_2.f(
                    "kotlinx.serialization.Polymorphic",
                    OpenPolymorphicKind,
                    arrayOf<SerialDescriptor>(),
                    IndexedLambda(serializer, 10)
                )
                ContextAwareDescriptor(descriptor, serializer.baseClass)
            }
            21 -> target
            22 -> com.braze.models.outgoing.g_2.a(target as DeviceKey)
            23 -> {
                val descriptor = target as DescriptorImpl
                // The hash input is the descriptor plus its parameters list, both taken from the
                // same target.
                DescriptorSupport.hashCodeOf(descriptor, descriptor.parameters)
            }
            24 -> com.braze.models.outgoing.event.a_2.b(target as com.braze.models.o_2)
            25 -> BrazeFirebaseMessagingService.Companion.g(target as RemoteMessage)
            26 -> BrazeFirebaseMessagingService.Companion.a(target as Map<*, *>)
            27 -> BrazeNotificationActionUtils.a(target as BrazeNotificationPayload.ActionButton)
            28 -> BrazeNotificationStyleFactory.Companion.r(target as BrazeNotificationPayload.ConversationMessage)
            else -> BrazeNotificationUtils.D(target as NotificationChannel)
        }
    }
}
