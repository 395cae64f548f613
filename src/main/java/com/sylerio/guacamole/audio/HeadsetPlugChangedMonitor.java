package com.sylerio.guacamole.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.support.annotation.NonNull;

import javax.inject.Inject;

/**
 * Currently the only dependency external to the receiver is Android Context, for registering a
 * receiver.
 */
public class HeadsetPlugChangedMonitor {
	static final boolean PLUGGED = true;
	static final boolean UNPLUGGED = false;
	public static final String TAG = HeadsetPlugChangedMonitor.class.getSimpleName();

	private HeadsetPlugListener mHeadsetPlugListener;

	/**
	 * HEADPHONE_INTENT_FILTER and BECOMING_NOISY_INTENT_FILTER listen for 2 different common
	 * headphone intents to cover most events where the headset might have been unplugged.
	 * BECOMING_NOISY_INTENT_FILTER is sent when the audio output is switched between bluetooth and
	 * the speaker
	 */
	public static final IntentFilter HEADPHONE_INTENT_FILTER = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
	public static final IntentFilter BECOMING_NOISY_INTENT_FILTER = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);

	private final BroadcastReceiver headsetReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
				// 0 is unplugged and 1 is plugged. -1 marks a missing extra, and it and any other
				// value are ignored.
				final int state = intent.getIntExtra("state", -1);
				if (state == 0) {
					// The listener is not null-checked, so setHeadsetPlugListener must be called
					// before the first broadcast arrives.
					mHeadsetPlugListener.onHeadsetPlugChanged(UNPLUGGED);
				} else if (state == 1) {
					mHeadsetPlugListener.onHeadsetPlugChanged(PLUGGED);
				}
			}
			// Output becoming noisy is always reported as unplugged.
			if (intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
				mHeadsetPlugListener.onHeadsetPlugChanged(UNPLUGGED);
			}
		}
	};

	@Inject
	public HeadsetPlugChangedMonitor(@NonNull final Context context) {
		// One receiver handles both filters and is registered as soon as the monitor is built.
		context.registerReceiver(headsetReceiver, HEADPHONE_INTENT_FILTER);
		context.registerReceiver(headsetReceiver, BECOMING_NOISY_INTENT_FILTER);
	}

	public void setHeadsetPlugListener(final HeadsetPlugListener listener) {
		mHeadsetPlugListener = listener;
	}

	public interface HeadsetPlugListener {
		void onHeadsetPlugChanged(boolean isPlugged);
	}

}
