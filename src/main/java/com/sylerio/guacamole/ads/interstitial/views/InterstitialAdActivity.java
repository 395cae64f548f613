/*
 * Full-screen activity that shows one interstitial ad for a brand passed in the start intent.
 * onCreate reads the brand, injects the presenter through that brand's injector and binds the
 * layout views; PresenterBehavior attaches the presenter to this view. The IInterstitialAdView
 * methods configure and load the ad and set the skip countdown. The ad SDK reports back through
 * mAdCallback, which notifies listeners on success and finishes the activity on failure or
 * dismissal. The visible skip button forwards its tap to a second button registered as the ad's
 * close control.
 */
package com.sylerio.guacamole.ads.interstitial.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adtech.mobilesdk.publisher.ErrorCause;
import com.adtech.mobilesdk.publisher.configuration.AdtechAdConfiguration;
import com.adtech.mobilesdk.publisher.view.AdtechInterstitialView;
import com.adtech.mobilesdk.publisher.view.AdtechInterstitialViewCallback;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.ads.interstitial.presenters.InterstitialAdPresenter;
import com.sylerio.guacamole.behavioral.activity.BehaviorActivity;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.injection.InjectorProvider;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class InterstitialAdActivity extends BehaviorActivity implements IInterstitialAdView {

	/**
	 * Passes the brand as a Serializable extra under "brand", the key onCreate reads back to pick
	 * the injector.
	 */
	public static void startActivity(Context context, Brand brand) {
		Intent adIntent = new Intent(context, InterstitialAdActivity.class);
		adIntent.putExtra("brand", brand);
		context.startActivity(adIntent);
	}

	private static final Logger LOG = Logger.FACTORY.create(InterstitialAdActivity.class);

	@BindView(R.id.ad)
	AdtechInterstitialView mAdView;

	@BindView(R.id.skip_countdown_text)
	TextView mSkipTextView;

	@BindView(R.id.skip_button)
	View mSkipButton;

	@BindView(R.id.fake_skip)
	Button mFakeSkipView;


	/**
	 * Listeners are notified only on ad success; duplicates are kept, and removal drops the first
	 * match.
	 */
	private final List<InterstitialAdViewListener> mListeners = new LinkedList<>();
	private Brand mBrand;

	@Inject
	InterstitialAdPresenter mPresenter;

	/**
	 * The presenter is supplied through a lambda because mPresenter is still null here and is only
	 * injected in onCreate.
	 */
	public InterstitialAdActivity() {
		addBehavior(
				new PresenterBehavior(this, () -> mPresenter)
		);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle intentExtras = getIntent().getExtras();
		// If the extra is missing, mBrand stays null and is still handed to the injector lookup.
		if (intentExtras != null && intentExtras.containsKey("brand")) {
			mBrand = (Brand) intentExtras.getSerializable("brand");
		}

		InjectorProvider.getBrandInjector(mBrand).inject(this);

		// Views are bound only after the layout is set, since binding finds them in the content
		// view.
		setContentView(R.layout.ad_interstitial_activity);
		ButterKnife.bind(this);
	}

	@Override
	public void addListener(InterstitialAdViewListener listener) {
		mListeners.add(listener);
	}

	/**
	 * The ad view is stopped on every pause and loaded again on every resume.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mAdView.stop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAdView.load();
	}

	/**
	 * The back key is ignored, so the screen cannot be left that way; closing goes through
	 * dismiss().
	 */
	@Override
	public void onBackPressed() {
		// Deliberately blank
	}

	@Override
	public void removeListener(InterstitialAdViewListener listener) {
		mListeners.remove(listener);
	}

	@Override
	public void setupAd(@NonNull String alias, int timeoutMs, String... targetingKeysValues) {
		// An empty alias means there is no ad to show, so the screen closes at once; a null alias
		// would throw here.
		if (alias.isEmpty()) {
			dismiss();
		} else {
			AdtechAdConfiguration adConfiguration = new AdtechAdConfiguration(getString(R.string.app_name));
			adConfiguration.setAlias(alias);

			adConfiguration.setDomain(getString(R.string.adtech_domain));
			adConfiguration.setNetworkId(getResources().getInteger(R.integer.adtech_network_id));
			adConfiguration.setSubnetworkId(getResources().getInteger(R.integer.adtech_subnetwork_id));

			// The second button becomes the ad's close control, which onSkipInterstitialClicked
			// clicks in code.
			adConfiguration.getCloseButtonConfiguration().setCloseButton(mFakeSkipView);

			// Varargs are read as key, value pairs: ("section","news","tier") adds section=news,
			// and the unpaired trailing "tier" is dropped.
			for (int i = 1; i < targetingKeysValues.length; i += 2) {
				adConfiguration.addKeyValueParameter(targetingKeysValues[i - 1], targetingKeysValues[i]);
			}
			mAdView.setAdConfiguration(adConfiguration);
			mAdView.setViewCallback(mAdCallback);
			mAdView.load();
		}
	}

	@Override
	public void setSkipTimeoutSeconds(int timeoutSeconds) {
		// A positive count shows the countdown text and hides the skip button, e.g. 5 formats
		// skip_ad_countdown with 5; zero or less shows the button instead.
		if (timeoutSeconds > 0 ) {
			mSkipTextView.setVisibility(View.VISIBLE);
			mSkipButton.setVisibility(View.GONE);
			mSkipTextView.setText(getString(R.string.skip_ad_countdown, timeoutSeconds));
		} else {
			mSkipTextView.setVisibility(View.GONE);
			mSkipButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void dismiss() {
		finish();
	}

	private final AdtechInterstitialViewCallback mAdCallback = new AdtechInterstitialViewCallback() {
		// Success reveals the skip button whatever the countdown state, then tells each listener
		// the ad is shown.
		@Override
		public void onAdSuccess() {
			mSkipButton.setVisibility(View.VISIBLE);

			Iterables.forEach(mListeners, listener -> listener.onAdShown());
		}

		@Override
		public void onAdDismiss() {
			dismiss();
		}

		@Override
		public void onAdLeave() {
		}

		// Every failure finishes the activity; no retry happens here.
		@Override
		public void onAdFailure(ErrorCause errorCause) {
			dismiss();
		}

		@Override
		public void onAdFailureWithSignal(ErrorCause errorCause, int... ints) {
			dismiss();
		}

		// Signal values are ignored, so this behaves like a plain success.
		@Override
		public void onAdSuccessWithSignal(int... ints) {
			onAdSuccess();
		}
	};

	/**
	 * Forwards the tap to the button registered as the ad's close control in setupAd.
	 */
	@OnClick(R.id.skip_button)
	public void onSkipInterstitialClicked() {
		mFakeSkipView.performClick();
	}
}
