/*
 * ButterKnife binding for VideoContainer: the constructor finds the required R.id.video_error view
 * under source and stores it in target.mErrorView, failing if it is missing or of another type;
 * unbind drops it.
 */
package com.sylerio.guacamole.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.error.VideoErrorView;

public class VideoContainer_ViewBinding<T extends VideoContainer> implements Unbinder
{
    protected T target;

    @UiThread
    public VideoContainer_ViewBinding(T target, View source)
    {
        this.target = target;

        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.video_error, "field 'mErrorView'", VideoErrorView.class);
    }

    @CallSuper @Override
    public void unbind()
    {
        T target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mErrorView = null;

        this.target = null;
    }
}
