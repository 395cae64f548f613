/*
 * Holds the services a skip click on the collapsed playbar needs, as public properties that
 * SkipClickMapper reads inside a run block; it has no behaviour of its own. Result lists the
 * outcomes a skip can lead to.
 */
package playbar.collapsed.impl.domain

import com.global.analytics.api.AnalyticsLogger
import com.global.corecontracts.IResourceProvider
import com.global.corecontracts.ITracklistObservableFactory
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.guacamole.brand.BrandData
import com.global.guacamole.storage.UserPreferences
import com.global.myradio.MyRadioAnalytics
import com.global.playback.api.streams.IStreamMultiplexer
import com.global.user.models.ISignInUserModel

class HandleSkipClickUseCase(
	val schedulerProvider: SchedulerProvider,
	val signInUserModel: ISignInUserModel,
	val analyticsLogger: AnalyticsLogger,
	val preferences: UserPreferences,
	val resourceProvider: IResourceProvider,
	val mMyRadioAnalytics: MyRadioAnalytics,
	val streamMultiplexer: IStreamMultiplexer,
	val tracklistObservables: ITracklistObservableFactory,
) {

	/**
	 * Either a welcome dialog for a brand, or a started state with title and subtitle.
	 */
	sealed interface Result {
		data class ShouldShowWelcomeToMyRadioDialog(val brandData: BrandData) : Result

		data class MyRadioStarted(
			val title: String,
			val subtitle: String,
		) : Result
	}
}
