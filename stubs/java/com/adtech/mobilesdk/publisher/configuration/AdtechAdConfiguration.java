// Stand-in for the ADTECH mobile SDK (not served by any registry): what an ad request asks for
// (placement alias, ad server domain, network ids, targeting key/values).
package com.adtech.mobilesdk.publisher.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdtechAdConfiguration {

    private final String mApplicationName;
    private final CloseButtonConfiguration mCloseButtonConfiguration = new CloseButtonConfiguration();
    private final Map<String, String> mKeyValueParameters = new LinkedHashMap<>();
    private String mAlias;
    private String mDomain;
    private int mNetworkId;
    private int mSubnetworkId;

    public AdtechAdConfiguration(String applicationName) {
        mApplicationName = applicationName;
    }

    public void setAlias(String alias) {
        mAlias = alias;
    }

    public void setDomain(String domain) {
        mDomain = domain;
    }

    public void setNetworkId(int networkId) {
        mNetworkId = networkId;
    }

    public void setSubnetworkId(int subnetworkId) {
        mSubnetworkId = subnetworkId;
    }

    public void addKeyValueParameter(String key, String value) {
        mKeyValueParameters.put(key, value);
    }

    public CloseButtonConfiguration getCloseButtonConfiguration() {
        return mCloseButtonConfiguration;
    }
}
