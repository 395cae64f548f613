/*
 * Opens a social feature in its app or on the web, building both addresses from fixed prefixes and
 * the id that the mapper extracts from the feature.
 */
package com.sylerio.guacamole.utils;

import com.global.guacamole.data.services.SocialFeatureDTO;
import com.global.guacamole.types.Mapper;
import com.sylerio.guacamole.live.views.ISocialView;

public class SocialNetworkUrlLauncher<T> {
    public final String analyticsEventName;
    public final String appUrlPrefix;
    public final ISocialView view;
    public final Mapper<T, SocialFeatureDTO> mapper;
    public final String webUrlPrefix;

    public SocialNetworkUrlLauncher(ISocialView view, String webUrlPrefix, String appUrlPrefix, Mapper<T, SocialFeatureDTO> mapper, String analyticsEventName) {
        this.webUrlPrefix = webUrlPrefix;
        this.appUrlPrefix = appUrlPrefix;
        this.mapper = mapper;
        this.analyticsEventName = analyticsEventName;
        this.view = view;
    }

    public String getAnalyticsEventName() {
        return analyticsEventName;
    }

    public void launch(T socialFeature) {
        // The mapper runs once for each address; with prefixes P and W and a mapped id of 42, the
        // view receives P42 and W42 and chooses which one to open.
        String appUrl = appUrlPrefix + (mapper.map(socialFeature)).getId();
        String webUrl = webUrlPrefix + (mapper.map(socialFeature)).getId();
        view.openAppOrUrl(appUrl, webUrl);
    }
}
