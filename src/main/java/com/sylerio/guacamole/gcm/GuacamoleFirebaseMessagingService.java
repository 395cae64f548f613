/*
 * Receives Firebase Cloud Messaging pushes and turns topic data messages into download
 * subscription commands. A message whose data carries the "_p" key is dropped before anything else
 * is read. For messages from a "/topics/" sender, a non-empty data map is converted into a
 * SubscriptionDTO and handed to a new DownloadSubscriptionCommand. A notification part is only
 * logged.
 */
package com.sylerio.guacamole.gcm;

import com.global.guacamole.data.mydownloads.SubscriptionDTO;
import com.global.guacamole.types.Logger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.sylerio.guacamole.mydownloads.models.DownloadSubscriptionCommand;
import com.sylerio.guacamole.mydownloads.models.ShowSubscriptionsModel;

public class GuacamoleFirebaseMessagingService extends FirebaseMessagingService {
    private static final Logger LOG = Logger.FACTORY.create(GuacamoleFirebaseMessagingService.class);
    private final ShowSubscriptionsModel mSubscriptionsModel = new ShowSubscriptionsModel();
    private final Gson mGson = new Gson();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData().containsKey("_p")) {
            LOG.d("Swrve message. Ignored.");
            return;
        }

        LOG.d("From: " + remoteMessage.getFrom());

        if (remoteMessage.getFrom().startsWith("/topics/")) {
            LOG.d("Topic message.");
            // message received from some topic.
            if (remoteMessage.getData().size() > 0) {
                // The string data map is serialised to JSON and parsed back, so Gson fills each
                // SubscriptionDTO field whose name matches a data key. Keys with no matching field
                // are ignored.
                SubscriptionDTO subscriptionDTO = mGson.fromJson(mGson.toJson(remoteMessage.getData()), SubscriptionDTO.class);
                LOG.d("Message data payload: " + remoteMessage.getData());
                DownloadSubscriptionCommand.create().execute(subscriptionDTO);
            }

            if (remoteMessage.getNotification() != null) {
                LOG.d("Notification Message Body: " + remoteMessage.getNotification().getBody());
            }
        }
    }
}
