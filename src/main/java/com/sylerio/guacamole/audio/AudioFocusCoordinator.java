package com.sylerio.guacamole.audio;

import android.content.Context;
import android.media.AudioManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.global.guacamole.types.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.functions.Action1;

@Singleton
public class AudioFocusCoordinator {
	private static final Logger LOG = Logger.FACTORY.create(AudioFocusCoordinator.class);

	@Nullable private IAudioPlayer mCurrentPlayer;
	private final AudioFocusProvider mFocusProvider;
	private final Action1<AudioManager.OnAudioFocusChangeListener> mFocusReleaser;

	private final AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener =
			new AudioManager.OnAudioFocusChangeListener() {
				@Override
				public void onAudioFocusChange(final int focusChange) {
					// Keep the old state before overwriting it: GAIN needs it to tell a transient
					// loss apart from a duck.
					final int previousFocus = mCurrentFocus;
					mCurrentFocus = focusChange;
					switch (focusChange) {
						case AudioManager.AUDIOFOCUS_LOSS:
							//goodbye audio. see you next time
							pauseCurrentPlayer();
							// Drop the player so a later GAIN cannot resume or unduck it.
							mCurrentPlayer = null;
							mSurpressDispatchFinished = false;
							break;

						case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
							//it should be easy to quickly find our audio later
							pauseCurrentPlayer();
							break;

						case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
							//turn it down and try to hide it
							duckCurrentPlayer();
							break;

						case AudioManager.AUDIOFOCUS_GAIN:
							// Only a transient loss resumes. After a duck the player never
							// stopped, so it only needs unducking.
							if (previousFocus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
								//we were just temporarily distracted
								resumeCurrentPlayer(); // Resume audio
							}
							//turn the audio back up and show it off :D
							unduckCurrentPlayer();
							break;

						default:
							break;
					}
				}
			};

	/**
	 * Set when the coordinator pauses the player; cleared by the next matching dispatchFinished,
	 * or when that player is dropped.
	 */
	private boolean mSurpressDispatchFinished = false;

	// AUDIOFOCUS_LOSS doubles as the "no focus held" state
	private int mCurrentFocus = AudioManager.AUDIOFOCUS_LOSS;

	/**
	 * Focus request and release are passed in, so this constructor needs no AudioManager.
	 */
	AudioFocusCoordinator(
			@NonNull final AudioFocusProvider focusProvider,
			@NonNull final Action1<AudioManager.OnAudioFocusChangeListener> focusReleaser) {
		mFocusProvider = focusProvider;
		mFocusReleaser = focusReleaser;
	}

	@Inject
	AudioFocusCoordinator(@NonNull final Context context) {
		this((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
	}

	/**
	 * Only a granted request counts as success; every request is for the music stream.
	 */
	private AudioFocusCoordinator(@NonNull final AudioManager audioManager) {
		this(
				(listener, focusType) ->
						audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, focusType)
						== AudioManager.AUDIOFOCUS_REQUEST_GRANTED,
				audioManager::abandonAudioFocus);
	}

	/**
	 * Holding GAIN or being ducked counts as full focus, so no new request is made; a held
	 * transient focus is dropped and full focus is requested instead.
	 */
	public boolean requestFullFocus(@Nullable final IAudioPlayer audioPlayer) {
		final boolean state = hasFullFocus() || requestAudioFocus(AudioManager.AUDIOFOCUS_GAIN);
		if (state) {
			onFocusAcquired(audioPlayer);
		}
		return state;
	}

	public boolean requestTransientFocus(@Nullable final IAudioPlayer audioPlayer) {

		boolean state = false;
		if (hasTransientFocus()
				|| requestAudioFocus(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)) {
			state = true;
			onFocusAcquired(audioPlayer);
		}
		return state;
	}

	/**
	 * A player paused by the coordinator usually reports finishing. That one report is swallowed
	 * so the player stays current and can be resumed on GAIN.
	 */
	public void dispatchFinished(@Nullable final IAudioPlayer audioPlayer, final boolean unregister) {
		if (audioPlayer == mCurrentPlayer) {
			if (mSurpressDispatchFinished) {
				mSurpressDispatchFinished = false;
			} else {
				mCurrentPlayer = null;
				if (unregister) {
					abandonFocus();
				}
			}
		}
	}

	/**
	 * Abandoning first clears the current player and resets state to LOSS, so a refused request
	 * leaves no focus held. A granted request keeps the previous player so it can be paused.
	 */
	private boolean requestAudioFocus(final int focusType) {
		final IAudioPlayer previousPlayer = mCurrentPlayer;
		abandonFocus();
		boolean state = false;
		if (mFocusProvider.requestAudioFocus(mAudioFocusChangeListener, focusType)) {
			mCurrentPlayer = previousPlayer;
			mCurrentFocus = focusType;
			state = true;
		}
		return state;
	}

	private void onFocusAcquired(@Nullable final IAudioPlayer audioPlayer) {
		// A player asking again keeps playing; only a different player causes the old one to be
		// paused. The old one is dropped, so its finish report is no longer awaited.
		if (mCurrentPlayer != audioPlayer) {
			pauseCurrentPlayer();
			mCurrentPlayer = audioPlayer;
			mSurpressDispatchFinished = false;
		}
	}

	private void abandonFocus() {
		// LOSS means no focus is held, so there is nothing to release.
		if (mCurrentFocus != AudioManager.AUDIOFOCUS_LOSS) {
			mCurrentPlayer = null;
			mFocusReleaser.call(mAudioFocusChangeListener);
			mCurrentFocus = AudioManager.AUDIOFOCUS_LOSS;
		}
	}

	private void resumeCurrentPlayer() {
		if (mCurrentPlayer != null) {
			mCurrentPlayer.resume();
			if (mCurrentFocus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
				duckCurrentPlayer();
			}
		} else {
			// Nothing to resume, so give focus back instead of holding it idle.
			abandonFocus();
		}
	}

	private void pauseCurrentPlayer() {
		if (mCurrentPlayer != null) {
			//keep the next dispatchFinished from clearing the current player
			mSurpressDispatchFinished = true;
			stopCurrentPlayer();
		}
	}

	private void stopCurrentPlayer() {
		if (mCurrentPlayer != null) {
			mCurrentPlayer.pause();
		}
	}

	private void duckCurrentPlayer() {
		if (mCurrentPlayer != null) {
			mCurrentPlayer.duck();
		}
	}

	private void
	unduckCurrentPlayer() {
		if (mCurrentPlayer != null) {
			mCurrentPlayer.unduck();
		}
	}

	private boolean hasFullFocus() {
		return mCurrentFocus == AudioManager.AUDIOFOCUS_GAIN
				 || mCurrentFocus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK;
	}

	private boolean hasTransientFocus() {
		return hasFullFocus()
				|| mCurrentFocus == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
	}

	interface AudioFocusProvider {
		boolean requestAudioFocus(
				@NonNull AudioManager.OnAudioFocusChangeListener listener,
				int focusType);
	}
}
