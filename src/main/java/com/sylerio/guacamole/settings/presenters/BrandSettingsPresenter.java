/*
 * Presenter for brand settings views. On attach it registers a listener that stores the push
 * notification switch in a persistent boolean and opens the change-brand screen for the injected
 * brand. It then pushes the current switch value and the change-brand visibility to the view.
 * Listener and subscription maps are keyed per view, so several views can be attached at once and
 * each one detached separately.
 */
package com.sylerio.guacamole.settings.presenters;

import android.support.annotation.NonNull;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.storage.PersistentBoolean;
import com.sylerio.guacamole.BuildConfig;
import com.sylerio.guacamole.analytics.ForegroundAnalytics;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.settings.views.BrandSettingsViewListener;
import com.sylerio.guacamole.settings.views.IBrandSettingsView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@BrandScope
public class BrandSettingsPresenter implements IPresenter<IBrandSettingsView> {
	@NonNull
	private final Map<IBrandSettingsView, BrandSettingsViewListener> mViewListeners = new HashMap<>();
	@NonNull
	private final Map<IBrandSettingsView, Subscription> mSubscriptions = new HashMap<>();
	@NonNull
	private PersistentBoolean mPushNotificationEnabled;
	@NonNull
	@Inject
	ForegroundAnalytics mAnalytics;
	@NonNull
	@Inject
	Brand mBrand;

	@Inject
	BrandSettingsPresenter(@NonNull final BrandPreferences brandPreferences) {
		mPushNotificationEnabled = brandPreferences.getPushNotificationEnabled();
	}

	@Override
	public void onAttach(@NonNull final IBrandSettingsView view) {
		final BrandSettingsViewListener viewListener = new BrandSettingsViewListener() {
			@Override
			public void onPushNotificationSettingChanged(final boolean enabled) {
				mPushNotificationEnabled.set(enabled);
			}

			@Override
			public void onChangeBrandClicked() {
				view.openChangeBrandActivity(mBrand);
			}
		};
		view.addListener(viewListener);
		// The exact listener instance is kept so onDetach can remove that same object from the
		// view.
		mViewListeners.put(view, viewListener);
		mSubscriptions.put(view, new CompositeSubscription());
		view.setPushNotificationSetting(mPushNotificationEnabled.get());
		// The change-brand entry is shown only when BuildConfig.DEFAULT_BRAND is non-null.
		view.setChangeBrandVisibility(BuildConfig.DEFAULT_BRAND != null);
	}

	@Override
	public void onDetach(@NonNull final IBrandSettingsView view) {
		// onDetach must follow onAttach for the same view; otherwise mSubscriptions.remove returns
		// null and unsubscribe throws NullPointerException.
		view.removeListener(mViewListeners.remove(view));
		mSubscriptions.remove(view).unsubscribe();
	}
}
