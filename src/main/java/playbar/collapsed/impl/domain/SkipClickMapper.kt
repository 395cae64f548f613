/*
 * Maps an optional brand to a reactive skip result: a missing brand gives an error Single, an
 * active sign-in gate short-circuits, otherwise a Completable chain runs and then yields a Single
 * through SkipResultCallable.
 */
package playbar.collapsed.impl.domain

import com.global.guacamole.brand.BrandData
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.guacamole.utils.kotlin.extractValue
import com.sylerio.guacamole.mydownloads.listing.presenters.MappedFunction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java8.util.Optional
import playback.rx.SkipResultCallable
import playback.rx.TrackPlaybackFunction

class SkipClickMapper(
	private val streamIdentifier: StreamIdentifier,
	private val useCase: HandleSkipClickUseCase,
) : Function<Optional<BrandData>, Any> {

	override fun apply(brandDataOptional: Optional<BrandData>): Any {
		return when (val brandData = brandDataOptional.extractValue<BrandData>()) {
			null -> {
				// The exception type is what downstream sees for a missing brand; nothing is
				// thrown here.
				Single.error(
					ClassCastException("PlaybarAction.OnSkipClicked -> unable extract brandData from $streamIdentifier")
				)
			}

			else -> {
				// run gives unqualified access to the use case's services, and return inside it
				// exits apply itself.
				useCase.run {
					val isSignInGateEnabled = signInUserModel.shouldShowSignInGate()
					if (isSignInGateEnabled) {
						return Single.just(ShowSignInGate)
					}

					val isMyRadio = streamIdentifier.streamType == StreamType.MYRADIO

					// Only the first tracklist emission is used; it is fetched on the background
					// scheduler and handled on main.
					val activityAndRadioProgramme = tracklistObservables.getMyRadioTracklistObservable(brandData)
						.tracklist
						.subscribeOn(schedulerProvider.background)
						.observeOn(schedulerProvider.main)
						.take(1)
						.flatMapCompletable(TrackPlaybackFunction(useCase, brandData, 0))

					// the index picks which of MappedFunction's actions runs
					Completable.create(MappedFunction(useCase, 9))
						.andThen(activityAndRadioProgramme)
						.toSingle(SkipResultCallable(isMyRadio, useCase, brandData))
				}
			}
		}
	}
}
