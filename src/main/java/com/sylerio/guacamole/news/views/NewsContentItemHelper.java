/*
 * Packs a news item's title, images, URL and news type into an Intent for the screen chosen by its
 * content type. The opened Activity then reads the same extras back through an instance of this
 * class. The key constants are what tie writing to reading, so any key change must be made on both
 * sides. The read methods assume the Activity was started with extras: getExtras returns null when
 * there are none, and the chained call then throws.
 */
package com.sylerio.guacamole.news.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.global.guacamole.data.news.NewsContentImageDTO;
import com.global.guacamole.data.news.NewsContentItemDTO;
import com.global.guacamole.data.news.NewsType;
import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.news.models.NewsProviders;

public class NewsContentItemHelper {

    private static final String IMAGE_KEY = "image";
    public static final String TITLE_KEY = "title";
    public static final String URL_KEY = "url";

    private static final String TYPE_KEY = "type";

    private final Activity mActivity;

    public NewsContentItemHelper(Activity activity) {

        mActivity = activity;
    }


    public String getTitleFromExtras() {

        // Returns null when the starting Intent put no title under TITLE_KEY.
        return mActivity.getIntent().getExtras().getString(TITLE_KEY);
    }

    public NewsContentImageDTO getImageFromExtras() {
        // Depends on createIntent storing itemDTO.getImages() under IMAGE_KEY. A value of another
        // type under that key makes the cast throw ClassCastException.
        return (NewsContentImageDTO) mActivity.getIntent().getExtras().getSerializable(IMAGE_KEY);
    }



    public String getUrlFromExtras() {

        return mActivity.getIntent().getExtras().getString(URL_KEY);

    }

    public NewsType getArticleTypeFromExtras() {
        return (NewsType) mActivity.getIntent().getExtras().getSerializable(TYPE_KEY);
    }




    public static Intent createIntent(Context context, NewsContentItemDTO itemDTO,  Brand brand) {

        // The brand goes under the literal key "brand", which is not one of the constants above,
        // so a reader must use that exact string.
        Intent intent = new Intent(context, NewsProviders.getActivityClass(itemDTO.getType()));
        intent.putExtra(TITLE_KEY, itemDTO.getTitle());
        intent.putExtra(IMAGE_KEY, itemDTO.getImages());
        intent.putExtra(URL_KEY, itemDTO.getUrl());
        intent.putExtra(TYPE_KEY, itemDTO.getNewsType());
        intent.putExtra("brand", brand);
        return intent;
    }

    /**
     * Only the URL extra is set here, so in the started Activity the title, image and type getters
     * return null.
     */
    public static void start(Context context, Class<? extends Activity> cls, String url) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(URL_KEY, url);
        context.startActivity(intent);
    }

}
