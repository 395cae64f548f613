/*
 * Immutable holder for the Play services advertising info that exposes its ID and its
 * limit-ad-tracking flag by delegating to it.
 */
package com.sylerio.guacamole.analytics;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import lombok.Data;

@Data
public final class AdvertisingInfo {

	private final AdvertisingIdClient.Info mAdInfo;

	public String getId() {
		return getAdInfo().getId();
	}

	public boolean isLimitAdTrackingEnabled() {
		return getAdInfo().isLimitAdTrackingEnabled();
	}
}
