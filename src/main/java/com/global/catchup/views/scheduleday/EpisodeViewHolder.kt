/*
 * Binds one schedule episode row and sends its taps as intents on a shared PublishSubject. The
 * adapter picks the row's view type from the episode status, and bind branches on that type. Each
 * branch sets the row colours and which status flags show and respond to taps. Every branch sets
 * the visibility of all four flags itself, so a recycled row never keeps the previous episode's
 * flags.
 */
package com.global.catchup.views.scheduleday

import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import com.global.catchup.R
import com.global.catchup.databinding.RowScheduleEpisodeBinding
import com.global.core.utils.color.ColorUtils
import com.global.guacamole.TestShunter
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO

import io.reactivex.rxjava3.subjects.PublishSubject

class EpisodeViewHolder(
    val binding: RowScheduleEpisodeBinding,
    val intentSubject: PublishSubject<ScheduleDayIntent>,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val NO_FLAG = 0
    }

    /**
     * bgColor is an already resolved colour, but textColor is a theme attribute, resolved against
     * the row's context first; the title and the time slot both get the same resolved colour.
     */
    fun applyColors(
        @ColorInt bgColor: Int,
        @AttrRes textColor: Int,
    ) {
        val textColorValue = ColorUtils.getColorFromTheme(binding.root.context, textColor)

        binding.bottomHolder.setBackgroundColor(bgColor)

        binding.title.setTextColor(textColorValue)
        binding.timeSlot.setTextColor(textColorValue)
    }

    fun bind(
        episode: CatchUpEpisodeDTO,
        onAirNowState: Boolean,
    ) {
        binding.run {
            title.text = episode.title
            timeSlot.text = episode.timeSlot

            image.setUrl(episode.imageUrl)

            // Tapping anywhere on the row sends a ShowEpisodeIntent for this episode, whatever the
            // view type.
            binding.root.setOnClickListener { intentSubject.onNext(ScheduleDayIntent.ShowEpisodeIntent(episode)) }

            when (itemViewType) {
                ScheduleDayViewType.PRESENT.toInt() -> {
                    applyColors(root.context.getColor(android.R.color.white), android.R.attr.textColorPrimary)

                    flagScheduled.visibility = GONE
                    flagPublished.visibility = GONE

                    // On a live row exactly one of the two live flags shows. When onAirNowState is
                    // true the listen-now flag shows; otherwise the live flag does. For example,
                    // with false, flagLive shows and its tap sends ListenLiveIntent, which carries
                    // no episode.
                    flagListenLive.visibility = if (onAirNowState) VISIBLE else GONE
                    flagLive.visibility = if (onAirNowState) GONE else VISIBLE

                    flagListenLive.setOnClickListener { intentSubject.onNext(ScheduleDayIntent.ListenNowIntent(episode)) }
                    flagLive.setOnClickListener { intentSubject.onNext(ScheduleDayIntent.ListenLiveIntent) }

                    // The content description is set only under instrumentation tests; in normal
                    // runs it is left as it was.
                    if (TestShunter.isInInstrumentationTest()) {
                        binding.root.contentDescription = binding.root.context.getString(R.string.bdd_schedule_current)
                    }
                }
                ScheduleDayViewType.PAST.toInt() -> {
                    applyColors(
                        ColorUtils.getColorFromTheme(this@EpisodeViewHolder.binding.root.context, R.attr.primaryColorDark),
                        android.R.attr.textColorPrimaryInverse,
                    )

                    // A past row shows the scheduled flag for SCHEDULED and the published flag for
                    // PUBLISHED. Any other status, such as NOT_AVAILABLE, which the adapter also
                    // treats as past, shows neither flag.
                    when (episode.status) {
                        CatchUpEpisodeDTO.StatusType.SCHEDULED -> {
                            flagScheduled.visibility = VISIBLE
                            flagPublished.visibility = GONE
                        }
                        CatchUpEpisodeDTO.StatusType.PUBLISHED -> {
                            flagScheduled.visibility = GONE
                            flagPublished.visibility = VISIBLE
                        }
                        else -> {
                            flagScheduled.visibility = GONE
                            flagPublished.visibility = GONE
                        }
                    }

                    flagLive.visibility = GONE

                    flagListenLive.visibility = GONE

                    // Tapping the published flag sends the same ShowEpisodeIntent as tapping the
                    // row.
                    flagPublished.setOnClickListener { intentSubject.onNext(ScheduleDayIntent.ShowEpisodeIntent(episode)) }

                    if (TestShunter.isInInstrumentationTest()) {
                        binding.root.contentDescription = binding.root.context.getString(R.string.bdd_schedule_past)
                    }
                }
                // Future rows use the secondary theme colours and show none of the four flags.
                ScheduleDayViewType.FUTURE.toInt() -> {
                    applyColors(
                        ColorUtils.getColorFromTheme(this@EpisodeViewHolder.binding.root.context, R.attr.secondaryColorDark),
                        R.attr.secondaryText,
                    )

                    flagScheduled.visibility = GONE
                    flagPublished.visibility = GONE
                    flagLive.visibility = GONE
                    flagListenLive.visibility = GONE

                    if (TestShunter.isInInstrumentationTest()) {
                        binding.root.contentDescription = binding.root.context.getString(R.string.bdd_schedule_future)
                    }
                }
            }
        }
    }
}
