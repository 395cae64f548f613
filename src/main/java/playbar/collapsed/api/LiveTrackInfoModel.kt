/*
 * Contract for producing a track info observable for an optional brand.
 */
package playbar.collapsed.api

import com.global.guacamole.brand.BrandData
import io.reactivex.rxjava3.core.Observable

interface LiveTrackInfoModel {
    fun createStationTrackInfoObservable(brandData: BrandData?): Observable<*>?
}
