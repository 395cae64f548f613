/*
 * State for a suspended call to coil.b.e: fields keep values across suspensions, and invokeSuspend
 * resumes by re-entering e with this object.
 */
package app.images;

import android.graphics.Bitmap;

import coil.EventListener;
import coil.request.ImageRequest;
import coil.request.RequestDelegate;

import coroutines.ContinuationBase;

public final class ExecuteContinuation extends ContinuationBase {

  public coil.b currentLoader;

  public RequestDelegate requestDelegate;

  public ImageRequest request;

  public EventListener eventListener;

  public Bitmap bitmap;

  public Object result;

  public int label;

  public final coil.b loader;

  public ExecuteContinuation(coil.b loader, ContinuationBase c3) {
    super(c3);
    this.loader = loader;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit flags a resume; the lower bits keep the step to continue from.
    this.label |= Integer.MIN_VALUE;
    return coil.b.e(this.loader, null, 0, this);
  }
}
