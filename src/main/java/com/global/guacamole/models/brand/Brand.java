/*
 * Lists the radio brands, each with a display name and a default id. Resolves a brand from a theme
 * key, a display name or a brand service, and falls back to GLOBAL when nothing matches.
 */
package com.global.guacamole.models.brand;

import com.global.guacamole.data.services.BrandServiceDTO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import java8.util.Maps;
import java8.util.stream.RefStreams;

public enum Brand implements Serializable {
    GLOBAL("Global", 121),
    CAPITAL("Capital", 27),
    CAPITAL_XTRA("Capital XTRA", 113),
    HEART("Heart", 91),
    RADIOX("Radio X", 117),
    CLASSIC("Classic FM", 121),
    LBC("LBC", 114),
    SMOOTH("Smooth", 66),
    GOLD("Gold", 45);

    /**
     * This field is separate from Enum.name(): brand.name is the display string such as "Radio X",
     * while brand.name() is the constant name such as RADIOX.
     */
    public final String name;
    public final int defaultId;

    Brand(final String name, final int defaultId) {
        this.name = name;
        this.defaultId = defaultId;
    }

    public static Brand getBrandByThemeName(final String themeName) {
        // An unknown or null theme name yields GLOBAL.
        return Maps.getOrDefault(THEME_NAME_BRAND_MAP, themeName, GLOBAL);
    }

    public static Brand getBrandByName(final String name) {
        // Linear, exact and case-sensitive match on display names, so "capital" yields GLOBAL
        // rather than CAPITAL.
        return RefStreams.of(values())
                .filter(brand -> brand.name.equals(name))
                .findAny()
                .orElse(GLOBAL);
    }

    public static Brand getBrandByService(final BrandServiceDTO brandServiceDTO) {
        return getBrandByName(brandServiceDTO.getName());
    }

    /**
     * Keys are lower-case theme names without spaces, e.g. "capitalxtra" maps to CAPITAL_XTRA; the
     * map is filled by an initializer block in an anonymous HashMap subclass.
     */
    public static final Map<String, Brand> THEME_NAME_BRAND_MAP = new HashMap<String, Brand>() {{
        put("classic", CLASSIC);
        put("smooth", SMOOTH);
        put("capitalxtra", CAPITAL_XTRA);
        put("global", GLOBAL);
        put("capital", CAPITAL);
        put("heart", HEART);
        put("radiox", RADIOX);
        put("lbc", LBC);
        put("gold", GOLD);
    }};
}
