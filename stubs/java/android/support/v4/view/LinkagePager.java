// Stand-in for the LinkagePager library (android.support.v4.view.LinkagePager), which no registry
// serves: a ViewPager that moves a linked pager to the page it settles on.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class LinkagePager extends ViewPager {
    private LinkagePager mLinkagePager;

    public LinkagePager(Context context) {
        this(context, null);
    }

    public LinkagePager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mLinkagePager != null && mLinkagePager.getCurrentItem() != position) {
                    mLinkagePager.setCurrentItem(position);
                }
            }
        });
    }

    public void setLinkagePager(LinkagePager linkagePager) {
        mLinkagePager = linkagePager;
    }
}
