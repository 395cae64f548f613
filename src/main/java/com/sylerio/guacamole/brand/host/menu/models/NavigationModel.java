/*
 * Produces two streams that drive the navigation menu, both built from the features in the
 * localization details: one says which MenuLinks are visible, the other gives icons and labels.
 * Each stream is created on first request and then cached. Creation uses double-checked locking on
 * its AtomicReference, so concurrent first callers share one instance. The injected
 * mLocalizationModel must be set before either getter is first called, because creating a stream
 * dereferences it.
 */
package com.sylerio.guacamole.brand.host.menu.models;

import android.support.annotation.NonNull;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.injection.scope.BrandScope;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import rx.Observable;

@BrandScope
public class NavigationModel {

    private static final Logger LOG = Logger.FACTORY.create(NavigationModel.class);

    /**
     * This map is emitted first, so the menu has a state before any localization details arrive.
     * LIVE_RADIO and SETTINGS are shown, the feature-gated links are hidden, and LEGAL has no
     * entry.
     */
    private Map<MenuLink, Boolean> DEFAULT_MENU_LINK_VISIBILITY =
            Collections.unmodifiableMap(new HashMap<MenuLink, Boolean>() {{
                put(MenuLink.LIVE_RADIO, true);
                put(MenuLink.SCHEDULE, false);
                put(MenuLink.NEWS, false);
                put(MenuLink.MY_RADIO, false);
                put(MenuLink.LOCALIZATION, false);
                put(MenuLink.SETTINGS, true);
            }});

    /**
     * Holds null until the first call. After that it holds the created observable, or the
     * reference itself as a marker that creation returned null, so that creation is never
     * repeated.
     */
    private final AtomicReference<Object> mMenuLinkVisibilityObservable = new AtomicReference<>();
    private final AtomicReference<Object> mMenuLinkCustomizationObservable = new AtomicReference<>();

    @Inject
    ILocalizationModel mLocalizationModel;

    @Inject
    NavigationModel() {
    }

    public Observable<Map<MenuLink, Boolean>> getMenuLinkVisibilityObservable() {
        Object value = mMenuLinkVisibilityObservable.get();
        // Fast path without the lock. The value is read again under the lock, so only the first
        // caller to get the lock creates the observable.
        if (value == null) {
            synchronized (mMenuLinkVisibilityObservable) {
                value = mMenuLinkVisibilityObservable.get();
                if (value == null) {
                    final Observable<Map<MenuLink, Boolean>> actualValue = createMenuLinkVisibilityObservable();
                    value = actualValue == null ? mMenuLinkVisibilityObservable : actualValue;
                    mMenuLinkVisibilityObservable.set(value);
                }
            }
        }
        //noinspection ConstantConditions,unchecked
        return (Observable<Map<MenuLink, Boolean>>) (value == mMenuLinkVisibilityObservable ? null : value);
    }

    public Observable<Map<MenuLink, MenuItemInfo>> getMenuLinkCustomizationObservable() {
        Object value = mMenuLinkCustomizationObservable.get();
        if (value == null) {
            synchronized (mMenuLinkCustomizationObservable) {
                value = mMenuLinkCustomizationObservable.get();
                if (value == null) {
                    final Observable<Map<MenuLink, MenuItemInfo>> actualValue =
                            createMenuLinkCustomizationObservable();
                    value = actualValue == null ? mMenuLinkCustomizationObservable : actualValue;
                    mMenuLinkCustomizationObservable.set(value);
                }
            }
        }
        //noinspection ConstantConditions,unchecked
        return (Observable<Map<MenuLink, MenuItemInfo>>) (value ==
                mMenuLinkCustomizationObservable ? null : value);
    }

    @NonNull
    private Observable<Map<MenuLink, Boolean>> createMenuLinkVisibilityObservable() {
        // Each features object becomes a map of only the four feature-gated keys. For example,
        // schedule enabled and news null give SCHEDULE true and NEWS false. LIVE_RADIO and
        // SETTINGS therefore appear only in the default map emitted by startWith.
        return mLocalizationModel.getDetailsObservable()
                .map(details -> details.getFeatures())
                .map(features -> Collections.unmodifiableMap(new HashMap<MenuLink, Boolean>() {{
                    // A missing feature counts as disabled. The null check comes first, so
                    // isEnabled is never called on null.
                    put(MenuLink.SCHEDULE, (features.getSchedule() != null) && features.getSchedule().isEnabled());
                    put(MenuLink.NEWS, (features.getNews() != null) && features.getNews().isEnabled());
                    put(MenuLink.MY_RADIO, (features.getMyRadio() != null) && features.getMyRadio().isEnabled());
                    put(MenuLink.LOCALIZATION, (features.getChangeLocation() != null)
                            && features.getChangeLocation().isEnabled());
                }}))
                .startWith(DEFAULT_MENU_LINK_VISIBILITY);
    }

    @NonNull
    private Observable<Map<MenuLink, MenuItemInfo>> createMenuLinkCustomizationObservable() {
        // An entry is added only for a feature that is present. Schedule, news and change location
        // must also be enabled, but radio and settings only need to be non-null. MY_RADIO and
        // LEGAL never get entries. Nothing is emitted before the first details arrive, so
        // subscribers see no customization until then.
        return mLocalizationModel.getDetailsObservable()
                .map(details -> details.getFeatures())
                .map(features -> Collections.unmodifiableMap(new HashMap<MenuLink, MenuItemInfo>() {{
                    if (features.getRadio() != null) {
                        put(MenuLink.LIVE_RADIO, new MenuItemInfo(features.getRadio()
                                .getIcon(), features.getRadio().getLabel()));
                    }
                    if ((features.getSchedule() != null) && features.getSchedule().isEnabled()) {
                        put(MenuLink.SCHEDULE, new MenuItemInfo(features.getSchedule()
                                .getIcon(), features.getSchedule().getLabel()));
                    }
                    if ((features.getNews() != null) && features.getNews().isEnabled()) {
                        put(MenuLink.NEWS, new MenuItemInfo(features.getNews()
                                .getIcon(), features.getNews().getLabel()));
                    }
                    if ((features.getChangeLocation() != null) && features.getChangeLocation()
                            .isEnabled()) {
                        put(MenuLink.LOCALIZATION, new MenuItemInfo(features
                                .getChangeLocation().getIcon(),
                                features.getChangeLocation().getLabel()));
                    }
                    if (features.getSettings() != null) {
                        put(MenuLink.SETTINGS, new MenuItemInfo(features.getSettings()
                                .getIcon(), features.getSettings().getLabel()));
                    }
                }}));
    }

}
