/*
 * Feeds schedule episode items into EpisodeViewHolder rows that all share one intent subject. Each
 * row's view type comes from its episode status, and the holder uses that type to choose its
 * colours and flags.
 */
package com.global.catchup.views.scheduleday

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.global.catchup.databinding.RowScheduleEpisodeBinding
import com.global.catchup.views.scheduleday.ScheduleDayViewType.FUTURE
import com.global.catchup.views.scheduleday.ScheduleDayViewType.PAST
import com.global.catchup.views.scheduleday.ScheduleDayViewType.PRESENT
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO

import io.reactivex.rxjava3.subjects.PublishSubject

class ScheduleDayAdapter(
    private val intentSubject: PublishSubject<ScheduleDayIntent>,
) : RecyclerView.Adapter<EpisodeViewHolder>() {

    /**
     * Replacing the list redraws every row through notifyDataSetChanged.
     */
    var items: List<ScheduleEpisodeItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Passed to every row on bind, but only live rows use it, to choose between the listen-now and
     * live flags. Changing it also redraws all rows.
     */
    var onAirNowState = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(viewHolder: EpisodeViewHolder, position: Int) {
        val episode = items[position]
        viewHolder.bind(episode.episode, onAirNowState)
    }

    override fun getItemCount() = items.size

    /**
     * PUBLISHED and NOT_AVAILABLE map to PAST, LIVE maps to PRESENT, and any other status,
     * SCHEDULED included, maps to FUTURE. For example, a SCHEDULED episode gets the future colours
     * and no flags.
     */
    override fun getItemViewType(position: Int): Int {
        val episode = items[position]
        return when (episode.episode.status) {
            CatchUpEpisodeDTO.StatusType.PUBLISHED -> PAST.toInt()
            CatchUpEpisodeDTO.StatusType.LIVE -> PRESENT.toInt()
            CatchUpEpisodeDTO.StatusType.NOT_AVAILABLE -> PAST.toInt()
            else -> FUTURE.toInt()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val binding = RowScheduleEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpisodeViewHolder(binding, intentSubject)
    }
}
