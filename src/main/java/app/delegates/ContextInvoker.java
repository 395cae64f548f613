/*
 * Defers work that needs a Context. The Context and a kind are stored at construction, and invoke
 * later runs the matching call against that Context. Kinds 1 and 2 inflate a layout resource with
 * no parent view. Kinds other than 0, 1 and 2 resolve and create the app cache directory.
 */
package app.delegates;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;

import com.global.ui_components.dialog.CustomAlertDialog;
import com.global.ui_components.dialog.MessageDialog;

import images.ImageUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ContextInvoker implements Function0 {
    public final Context context;
    public final int kind;
    
    public ContextInvoker(final Context context, final int kind) {
        this.kind = kind;
        this.context = context;
    }
    
    @Override
    public final Object invoke() {
        final Context context = this.context;
        switch (this.kind) {
            case 0: {
                return com.braze.managers.u_2.a(context);
            }
            case 1: {
                final CustomAlertDialog.Companion companion = CustomAlertDialog.Companion;
                // Inflating with a null root returns the view detached from any parent, with no
                // parent layout params applied; attaching it is left to the caller.
                return LayoutInflater.from(context).inflate(2131558745, null);
            }
            case 2: {
                final MessageDialog.Companion companion = MessageDialog.Companion;
                return LayoutInflater.from(context).inflate(2131558754, null);
            }
            case 3: {
                final Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
                final File cacheDir = context.getCacheDir();
                // Context.getCacheDir can return null, and that case is turned into an
                // IllegalStateException rather than handed back as null.
                if (cacheDir == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                // The result of mkdirs is not checked, so the File is returned whether or not the
                // directory had to be created.
                cacheDir.mkdirs();
                return cacheDir;
            }
            // Kind 4 and any other value, negatives included, take the same cache-directory steps
            // as kind 3.
            default: {
                final Bitmap.Config[] configs2 = ImageUtils.bitmapConfigs;
                final File cacheDir2 = context.getCacheDir();
                if (cacheDir2 == null) {
                    throw new IllegalStateException("cacheDir == null");
                }
                cacheDir2.mkdirs();
                return cacheDir2;
            }
        }
    }
}
