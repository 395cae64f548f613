/*
 * Runs one of several jobs chosen by an integer kind. Each kind casts owner and argument to the
 * types it expects, so a wrong pairing fails with ClassCastException when call runs. Kinds 0 and 1
 * decode bitmaps from bytes or from a Uri. Kind 2 stores a callable's result and counts down a
 * latch. Kinds 3 to 6 run database deletes, inserts and updates, kind 7 fetches experiment data,
 * and kinds 8 and 9 build reactive or callback objects. Any other kind queues a messaging intent,
 * starts its service and returns a status code.
 */
package androidx.media3.datasource

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.amplitude.experiment.ExperimentClient
import com.facebook.internal.LockOnGetVariable
import com.global.catchup.db.migration.workers.FunctionWrapper
import com.global.database.storage.RoomTrayReader
import com.global.db.dao.podcast.PodcastEpisodesEntity
import com.global.db.dao.podcast.PodcastShowsEntity
import com.global.db.dao.podcast.PodcastsDao
import com.global.feature_toggle.FeatureFlagProviderImpl
import com.global.guacamole.storage.Preferences
import com.global.guacamole.utils.rx2.ObservableFunction
import com.global.playback.service.stream.StreamCallbackFunction
import com.global.settings.text_size.ui.TextSizeAction
import com.google.firebase.messaging.ServiceStarter
import com.google.firebase.messaging.WakeLockHolder
import experiment.ExperimentUser
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.Callable
import shared.SharedUtils

// Runs one of several tasks chosen by kind; the types of owner and argument depend on the kind.
class CallableTask(private val kind: Int,private val owner: Any?,private val argument: Any?): Callable<Any?> {
    @Throws(Exception::class)
    override fun call():Any?{
        // No kind is range-checked: every value outside 0 to 9 takes the final branch.
        when(kind){
            0 -> {
                val e = DataSourceBitmapLoader.DEFAULT_SUPPLIER
                val loader = owner as DataSourceBitmapLoader
                val byteArray = this.argument as ByteArray
                // Decodes with the loader's options and maximum output dimension.
                return SharedUtils.decodeBitmap(byteArray, byteArray.size, loader.options, loader.maximumOutputDimension)
            }
            1 -> {
                val c = this.argument as Uri
                val b1 = this.owner as DataSourceBitmapLoader
                val dataSource: DataSource = b1.dataSourceFactory.createDataSource()
                val codec = b1.options
                val id = b1.maximumOutputDimension
                return try {
                    dataSource.open(DataSpec(c))
                    // The buffer starts at 1024 bytes and doubles whenever it is full; 1500 bytes
                    // fill 1024, grow it to 2048, add 476, then read returns -1 with length 1500.
                    var byteArray = ByteArray(1024)
                    var i = 0

                    var length = 0
                    while (i != -1) {
                        if (length == byteArray.size) {
                            byteArray = Arrays.copyOf(byteArray, byteArray.size * 2)
                        }
                        // A read may return fewer bytes than requested, so the loop continues
                        // until read returns -1 rather than stopping after a short read.
                        i = dataSource.read(byteArray, length, byteArray.size - length)
                        if (i != -1) {
                            length += i
                        }
                    }
                    // Trims the array to the bytes actually read so the decoder does not see the
                    // unused tail.
                    val bArr = Arrays.copyOf(byteArray, length)
                    SharedUtils.decodeBitmap(bArr, bArr.size, codec, id)
                } finally {
                    // Closes the source even when open, read or decode throws.
                    dataSource.close()
                }
            }
            2 -> {
                val b1 = this.owner as LockOnGetVariable<Any?>
                val callable = this.argument as Callable<*>
                return try {
                    // If the callable throws, storedValue keeps its old value and the exception
                    // propagates after the finally block runs.
                    b1.storedValue = callable.call()
                    null
                } finally {
                    // Counting down in finally releases threads waiting on the latch even on
                    // failure; a null latch is skipped.
                    val latch = b1.initLatch
                    if (latch != null) {
                        latch.countDown()
                    }
                }
            }
            3 -> {
                (this.owner as RoomTrayReader).trayDao.deleteTrayItemsByModule(this.argument as String)
                return Unit
            }
            4 -> {
                val stable = PodcastsDao.STABLE
                return (this.owner as PodcastsDao).insert(this.argument as PodcastEpisodesEntity)
            }
            5 -> {
                val stable = PodcastsDao.STABLE
                return (this.owner as PodcastsDao).insert(this.argument as PodcastShowsEntity)
            }
            6 -> {
                val stable = PodcastsDao.STABLE
                // The array argument is spread into the vararg update.
                return (this.owner as PodcastsDao).update(*(this.argument as Array<PodcastShowsEntity>))
            }
            7 -> {
                val builder = ExperimentUser.Builder()
                val provider = this.owner as FeatureFlagProviderImpl
                // The user carries the provider's device id, the argument as user id, and the
                // provider's brand.
                builder.deviceId = provider.deviceIdProvider.getDeviceId()
                builder.userId = this.argument as String
                builder.brand(provider.brandProvider.amplitudeBrand)
                val user = builder.build()
                // get blocks the calling thread until the fetch completes.
                val client = provider.experimentClient.fetch(user).get() as ExperimentClient
                // Cached values are refreshed from client.all() before the client is returned.
                provider.updateCachedValues(client.all())
                return client
            }
            8 -> {
                val bool = java.lang.Boolean.FALSE
                // Each subject is created separately and starts at FALSE, so the two do not share
                // state.
                val errorOnDisconnected = BehaviorSubject.createDefault(bool)
                return (owner as Observable<*>).publish(FunctionWrapper(ObservableFunction(this.argument as Observable<*>, errorOnDisconnected, BehaviorSubject.createDefault(bool), 0), 13))
            }
            9 -> {
                return StreamCallbackFunction(
                    9,
                    (this.owner as TextSizeAction.OnSizeChangedAction),
                    (this.argument as Preferences)
                )
            }
            else ->
            {
                val context = owner as Context
                val integer=Integer.valueOf(-1)
                val message=argument as Intent
                val instance=ServiceStarter.getInstance()
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Starting service")
                }
                (instance.messagingEvents as ArrayDeque<Intent?>).offer(message)
                val intent1=Intent("com.google.firebase.MESSAGING_EVENT")
                intent1.setPackage(context.packageName)
                // The class name is resolved once and cached on the shared instance; locking on it
                // keeps concurrent callers from resolving it at the same time.
                val string: String? = synchronized(instance) {
                    val className = instance.serviceClassName as String?
                    if (className != null) {
                        className
                    }
                    else
                    {
                        val info=context.packageManager.resolveService(intent1,0)
                        val serviceInfo=info?.serviceInfo
                        if (serviceInfo == null)
                        {
                            Log.e("FirebaseMessaging", "Failed to resolve target intent service, skipping classname enforcement")
                            null
                        }
                        else if(context.packageName.equals(serviceInfo.packageName)&& serviceInfo.name!=null)
                        {
                            // A leading dot marks a name relative to the package, so package
                            // com.example with ".Svc" gives "com.example.Svc".
                            if(serviceInfo.name.startsWith("."))instance.serviceClassName = context.packageName+serviceInfo.name
                            else instance.serviceClassName = serviceInfo.name
                            instance.serviceClassName as String?
                        }
                        else
                        {
                            Log.e("FirebaseMessaging", "Error resolving target intent service, skipping classname enforcement. Resolved service was: ${serviceInfo.packageName}/${serviceInfo.name}")
                            null
                        }
                    }
                }
                // When no name was resolved, the intent is limited only to this package.
                if (string != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Restricting intent to a specific service: $string")
                    }
                    intent1.setClassName(context.packageName, string)
                }
                try {
                    // With the wake lock permission the start goes through the wakeful helper;
                    // otherwise a plain startService is used and logged as possibly delayed.
                    return if (instance.hasWakeLockPermission(context)) {
                        WakeLockHolder.startWakefulService(context, intent1)
                    } else {
                        context.startService(intent1).also {
                            Log.d(
                                "FirebaseMessaging",
                                "Missing wake lock permission, service start may be delayed"
                            )
                        }
                    }.let {
                        // The start result maps to a code: null gives 404, anything else gives -1;
                        // SecurityException gives 401 and IllegalStateException gives 402.
                        if (it == null) {
                            Log.e(
                                "FirebaseMessaging",
                                "Error while delivering the message: ServiceIntent not found."
                            )
                            Integer.valueOf(404)
                        } else integer
                    }
                } catch (e: SecurityException) {
                    Log.e(
                        "FirebaseMessaging",
                        "Error while delivering the message to the serviceIntent",
                        e
                    )
                    return Integer.valueOf(401)
                } catch (e2: IllegalStateException) {
                    Log.e(
                        "FirebaseMessaging",
                        "Failed to start service while in background: $e2"
                    )
                    return Integer.valueOf(402)
                }

            }
            }
    }
}
