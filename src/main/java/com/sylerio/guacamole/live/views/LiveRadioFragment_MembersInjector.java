/*
 * Fills the three @Inject fields of LiveRadioFragment from Dagger providers. The constructor, or
 * create, stores one provider per field; injectMembers then calls each provider's get() once per
 * injection and writes the result straight into the fragment's package-visible fields. The static
 * inject methods set a single field the same way.
 */
package com.sylerio.guacamole.live.views;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.sylerio.guacamole.live.presenters.LiveRadioPresenter;
import com.sylerio.guacamole.utils.color.pickers.IColorPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveRadioFragment_MembersInjector implements MembersInjector<LiveRadioFragment> {
	private final Provider<LiveRadioPresenter> mPresenterProvider;

	private final Provider<IPresenter<IUpcomingTracksView>> mUpcomingTracksPresenterProvider;

	private final Provider<IColorPicker> mColorPickerProvider;

	public LiveRadioFragment_MembersInjector(
			Provider<LiveRadioPresenter> presenterProvider,
			Provider<IPresenter<IUpcomingTracksView>> upcomingTracksPresenterProvider,
			Provider<IColorPicker> colorPickerProvider) {
		// The asserts run only when the JVM enables assertions; otherwise a null provider is
		// stored and fails later, at get().
		assert presenterProvider != null;
		mPresenterProvider = presenterProvider;
		assert upcomingTracksPresenterProvider != null;
		mUpcomingTracksPresenterProvider = upcomingTracksPresenterProvider;
		assert colorPickerProvider != null;
		mColorPickerProvider = colorPickerProvider;
	}

	public static MembersInjector<LiveRadioFragment> create(
			Provider<LiveRadioPresenter> presenterProvider,
			Provider<IPresenter<IUpcomingTracksView>> upcomingTracksPresenterProvider,
			Provider<IColorPicker> colorPickerProvider) {
		return new LiveRadioFragment_MembersInjector(
				presenterProvider, upcomingTracksPresenterProvider, colorPickerProvider);
	}

	@Override
	public void injectMembers(LiveRadioFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each injection asks the providers anew, so whether two injections share a presenter
		// depends on how the providers are scoped.
		instance.mPresenter = mPresenterProvider.get();
		instance.mUpcomingTracksPresenter = mUpcomingTracksPresenterProvider.get();
		instance.mColorPicker = mColorPickerProvider.get();
	}

	/**
	 * These static setters fill one field each, for callers that inject fields separately instead
	 * of through injectMembers.
	 */
	public static void injectMPresenter(
			LiveRadioFragment instance, Provider<LiveRadioPresenter> mPresenterProvider) {
		instance.mPresenter = mPresenterProvider.get();
	}

	public static void injectMUpcomingTracksPresenter(
			LiveRadioFragment instance,
			Provider<IPresenter<IUpcomingTracksView>> mUpcomingTracksPresenterProvider) {
		instance.mUpcomingTracksPresenter = mUpcomingTracksPresenterProvider.get();
	}

	public static void injectMColorPicker(
			LiveRadioFragment instance, Provider<IColorPicker> mColorPickerProvider) {
		instance.mColorPicker = mColorPickerProvider.get();
	}
}
