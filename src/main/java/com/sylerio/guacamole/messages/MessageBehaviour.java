/*
 * Shows each message from the message bus as a long Snackbar, but only while the activity sits
 * between onResume and onPause. The subscription opens on resume and is disposed on pause. The bus
 * is injected in the constructor through the foreground injector, so that injector must be
 * available whenever a behaviour is created.
 */
package com.sylerio.guacamole.messages;

import android.support.design.widget.Snackbar;

import com.global.guacamole.messages.IMessageBus;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.IActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.IBehaviorActivity;
import com.sylerio.guacamole.behavioral.activity.behaviors.AbstractActivityBehavior;
import com.sylerio.guacamole.injection.InjectorProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import javax.inject.Inject;

public class MessageBehaviour extends AbstractActivityBehavior implements IActivityBehavior {

    private static final Logger LOG = Logger.FACTORY.create(MessageBehaviour.class);

    @Inject
    IMessageBus mMessageBus;

    /**
     * Starts empty so an onPause without a prior onResume can dispose it with no null check.
     */
    private Disposable mMessageSubscription = Disposables.empty();

    public MessageBehaviour() {
        InjectorProvider.getForegroundInjector().inject(this);
    }

    @Override
    public void onContentViewAvailable(IBehaviorActivity activity) {
        super.onContentViewAvailable(activity);
    }

    @Override
    public void onResume(IBehaviorActivity activity) {
        super.onResume(activity);
        // Each resume overwrites this field, so the paired onPause must have disposed the earlier
        // subscription.
        mMessageSubscription = mMessageBus.getMessagesObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    // The coordinator view is looked up again for each message, so it must exist
                    // in the current content view.
                    Snackbar.make(activity.getActivity().findViewById(R.id.content_coordinator), message, Snackbar.LENGTH_LONG).show();
                });
    }

    @Override
    public void onPause(IBehaviorActivity activity) {
        // Disposed before super.onPause so no message is shown during pause handling.
        mMessageSubscription.dispose();
        super.onPause(activity);
    }
}
