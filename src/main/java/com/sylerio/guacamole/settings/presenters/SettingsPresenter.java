/*
 * Presenter for general settings views that keeps a download-over-metered-network flag in a
 * persistent boolean. On attach it registers a listener that writes the view's switch changes to
 * that flag, then shows the view the stored value. Listeners and placeholder subscriptions are
 * kept per view, so several views can be attached and each detached on its own.
 */
package com.sylerio.guacamole.settings.presenters;

import android.support.annotation.NonNull;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.storage.PersistentBoolean;
import com.global.guacamole.storage.Preferences;
import com.sylerio.guacamole.injection.scope.ForegroundScope;
import com.sylerio.guacamole.settings.views.ISettingsView;
import com.sylerio.guacamole.settings.views.SettingsViewListener;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@ForegroundScope
public class SettingsPresenter implements IPresenter<ISettingsView> {
	/**
	 * Obtained once from Preferences in the constructor and shared by all attached views.
	 */
	@NonNull
	private PersistentBoolean mDownloadOverMeteredNetworkEnabled;

	@NonNull
	private final Map<ISettingsView, SettingsViewListener> mViewListeners = new HashMap<>();
	@NonNull
	private final Map<ISettingsView, Subscription> mSubscriptions = new HashMap<>();

	@Inject
	SettingsPresenter(@NonNull final Preferences preferences) {
		mDownloadOverMeteredNetworkEnabled = preferences.getDownloadOverMeteredNetwork();
	}

	@Override
	public void onAttach(@NonNull final ISettingsView view) {
		final SettingsViewListener viewListener = new SettingsViewListener() {
			@Override
			public void onDownloadOverMeteredNetworkSettingChanged(final boolean enabled) {
				mDownloadOverMeteredNetworkEnabled.set(enabled);
			}
		};
		view.addListener(viewListener);
		mViewListeners.put(view, viewListener);
		mSubscriptions.put(view, new CompositeSubscription());
		view.setDownloadOverMeteredNetwork(mDownloadOverMeteredNetworkEnabled.get());
	}

	@Override
	public void onDetach(@NonNull final ISettingsView view) {
		// Detaching a view that was never attached makes mSubscriptions.remove return null, and
		// unsubscribe then throws NullPointerException.
		view.removeListener(mViewListeners.remove(view));
		mSubscriptions.remove(view).unsubscribe();
	}
}
