// Stand-in for the ADTECH mobile SDK (not served by any registry): what a video ad request asks for.
package com.adtech.mobilesdk.publisher.vast;

import com.adtech.mobilesdk.publisher.configuration.AdtechAdConfiguration;

import java.util.Arrays;
import java.util.List;

public class AdtechVideoConfiguration extends AdtechAdConfiguration {

    private List<AdType> mLinearAdTypes;
    private int mMaxRedirects;

    public AdtechVideoConfiguration(String applicationName) {
        super(applicationName);
    }

    public void setLinearAdTypes(AdType... adTypes) {
        mLinearAdTypes = Arrays.asList(adTypes);
    }

    public List<AdType> getLinearAdTypes() {
        return mLinearAdTypes;
    }

    public void setMaxRedirects(int maxRedirects) {
        mMaxRedirects = maxRedirects;
    }
}
