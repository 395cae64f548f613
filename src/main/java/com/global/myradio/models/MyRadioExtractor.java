/*
 * Small mapping functions for MyRadio Rx chains, chosen by the type index. They pull out session
 * ids, track and station ids, list heads, playlist items and station lists, and build timers and
 * ratios from upstream values. Several cases are plain casts that only narrow the static type.
 */
package com.global.myradio.models;

import com.global.guacamole.data.myradio.response.MyRadioAuthenticationDTO;
import com.global.guacamole.data.myradio.response.MyRadioPlaylistDTO;
import com.global.guacamole.data.myradio.response.MyRadioStationsDTO;
import com.global.guacamole.data.myradio.types.MyRadioStationDTO;
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.utils.rx3.CustomSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

public final class MyRadioExtractor implements Function {
    // Selects which of the combined mapping functions this instance performs.
    public final int type;

    public MyRadioExtractor(int type) {
        this.type = type;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ((MyRadioAuthenticationDTO) obj).getSessionId();
            case 1:
                // Cases 1, 8 and 12 take the first element; an empty list throws
                // IndexOutOfBoundsException.
                return (MyRadioTrackDTO) ((List) obj).get(0);
            case 2:
                return ((MyRadioTrackDTO) obj).getId();
            case 3:
                return ((MyRadioPlaylistDTO) obj).getItems();
            case 4:
                return (List) obj;
            case 5:
                // Emits once after the given number of milliseconds on the custom delay scheduler;
                // for example, 500 waits half a second.
                return Observable.timer(((Integer) obj).intValue(), TimeUnit.MILLISECONDS, CustomSchedulers.INSTANCE.delay());
            case 6:
                List list = (List) obj;
                // Yields the id of the last track, or 1 for an empty list; for example, tracks
                // with ids 4, 7 and 9 give 9.
                return !list.isEmpty() ? ((MyRadioTrackDTO) list.get(list.size() - 1)).getId() : 1;
            case 7:
                return ((MyRadioStationsDTO) obj).getStations();
            case 8:
                return (MyRadioStationDTO) ((List) obj).get(0);
            case 9:
                return ((MyRadioStationDTO) obj).getId();
            case 10:
                Pair pair = (Pair) obj;
                // The numerator is widened to double before dividing, so 3 and 4 give 0.75 rather
                // than 0, and a zero divisor yields Infinity or NaN instead of throwing.
                return (double) ((Integer) pair.getFirst()).intValue() / ((Integer) pair.getSecond()).intValue();
            case 11:
                return (Set) obj;
            case 12:
                return (MyRadioTrackDTO) ((List) obj).get(0);
            default:
                // Returns the second element of a kotlin Pair, cast to Integer.
                return (Integer) ((Pair) obj).getSecond();
        }
    }
}
