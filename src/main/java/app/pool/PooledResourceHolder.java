/*
 * A multi-role holder whose meaning depends on kind and on which of three untyped slots each
 * constructor fills. As a pool (kind 0), primary is the factory, secondary the resetter and
 * tertiary the BoundedPool; acquire takes from the bounded pool or creates a new object, and
 * release resets the object and then offers it back. Built from a Context and a TypedArray (kind
 * 4), it resolves styled attributes and needs recycleAttributes once done. As a login callback, it
 * copies a user id from a JSON response into a Bundle. Static helpers size and write class-file
 * attribute entries.
 */
package app.pool;

import support.EngineCallback;

import events2.DrawableHelper;

import bytecode.ConstantPool;
import bytecode.ErrorSink;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Choreographer;

import androidx.appcompat.app.O_2;
import androidx.appcompat.widget.N_2;
import androidx.core.util.Pools;

import fonts.FontLoader;

import com.bumptech.glide.load.engine.p_2;
import com.bumptech.glide.load.engine.s_2;
import com.bumptech.glide.util.pool.FactoryPools;
import com.facebook.FacebookException;
import com.facebook.internal.Utility;
import com.facebook.login.LoginClient;

import collection.BoundedPool;

import helpers.ValueHolder;

import login.LoginMethod;
import login.TokenLoginMethod;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the androidx Pools.Pool contract and the Facebook graph-request callback. Which
 * methods are usable depends on the constructor used, because each role casts primary, secondary
 * and tertiary differently.
 */
public final class PooledResourceHolder implements Pools.Pool, Utility.GraphMeRequestWithCacheCallback
{
    /**
     * Selects the role. Methods other than toString do not check it and cast the slots directly,
     * so calling a method meant for another role fails with ClassCastException or
     * NullPointerException.
     */
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public static PooledResourceHolder cachedHolder;

    /**
     * Fills all slots as given. The pool and engine-job constructors delegate here with fixed
     * kinds 0 and 6.
     */
    public PooledResourceHolder(final Object primary, final Object secondary, final Object tertiary, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * For any kind other than 11, all three slots stay null.
     */
    public PooledResourceHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11: {
                // Three ten-slot long arrays
                this.primary = new long[10];
                this.secondary = new long[10];
                this.tertiary = new long[10];
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * The arguments are reordered: the factory goes to primary, the resetter to secondary and the
     * pool to tertiary. This matches the casts in acquire and release.
     */
    public PooledResourceHolder(final BoundedPool pool, final FactoryPools.Factory factory, final FactoryPools.Resetter secondary) {
        this(factory, secondary, pool, 0);
    }

    /**
     * Kind 6 stores the s_2 argument as primary, the callback as secondary and the engine job as
     * tertiary.
     */
    public PooledResourceHolder(final p_2 engineJob, final EngineCallback callback, final s_2 primary) {
        this(primary, callback, engineJob, 6);
    }

    /**
     * Copy constructor for kind-11 holders. Arrays.copyOf makes new ten-element arrays, so later
     * writes to the copy do not reach the source. The source slots must hold long arrays, or the
     * casts throw ClassCastException.
     */
    public PooledResourceHolder(final PooledResourceHolder pooledResourceHolder) {
        this.kind = 11;
        this.primary = Arrays.copyOf((long[])pooledResourceHolder.primary, 10);
        this.secondary = Arrays.copyOf((long[])pooledResourceHolder.secondary, 10);
        this.tertiary = Arrays.copyOf((long[])pooledResourceHolder.tertiary, 10);
    }

    /**
     * Kind 5 keeps the handler, the calling thread's Choreographer and a callback object built
     * around this holder. Choreographer.getInstance is per thread and needs the thread to have a
     * Looper.
     */
    public PooledResourceHolder(final androidx.dynamicanimation.animation.a_2 handler) {
        this.kind = 5;
        this.kind = 5;
        this.primary = handler;
        this.secondary = Choreographer.getInstance();
        this.tertiary = new androidx.dynamicanimation.animation.b(this);
    }

    /**
     * Kind 2 puts the Context in primary and the LocationManager in secondary, and creates a new
     * O_2 for tertiary.
     */
    public PooledResourceHolder(final Context context, final LocationManager locationManager) {
        this.kind = 2;
        this.tertiary = new O_2();
        this.primary = context;
        this.secondary = locationManager;
    }

    /**
     * Kind 4 is the styled-attribute reader used by the resolve methods. tertiary starts null and
     * is filled on first use by resolveFont.
     */
    public PooledResourceHolder(final Context primary, final TypedArray secondary) {
        this.kind = 4;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kinds 7 and 9 create one ValueHolder and store it in both secondary and tertiary, so both
     * slots start at the same head node. toString reads from secondary.next, so the head's own
     * value is not printed. Other kinds keep only the name.
     */
    public PooledResourceHolder(final String primary, final int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.primary = primary;
                return;
            }
            case 7: {
                this.tertiary = (this.secondary = new ValueHolder(18));
                this.primary = primary;
                return;
            }
            case 9: {
                this.tertiary = (this.secondary = new ValueHolder(23));
                this.primary = primary;
                return;
            }
        }
    }

    // Size of the Synthetic, Signature and Deprecated attributes
    public static int computeAccessFlagSize(final ConstantPool constantPool, final int n, final int n2) {
        int n3;
        // The 0x1000 flag adds a Synthetic attribute only when the pool version is below 49. Each
        // counted attribute also adds its name to the constant pool.
        if (((n & 0x1000) != 0x0 && constantPool.version < 49)) {
            constantPool.addConstant("Synthetic");
            n3 = 6;
        }
        else {
            n3 = 0;
        }
        // Sizes match the bytes written by writeSyntheticSignatureFlags: 6 for an empty attribute
        // (a short name index plus an int length) and 8 for Signature, which adds a short index.
        // Example: flags 0x21000 at version 48 with a nonzero signature give 6 + 8 + 6 = 20.
        int n4 = n3;
        // A zero signature index means no Signature attribute is counted.
        if (n2 != 0) {
            constantPool.addConstant("Signature");
            n4 = n3 + 8;
        }
        if ((n & 0x20000) != 0x0) {
            constantPool.addConstant("Deprecated");
            n4 += 6;
        }
        return n4;
    }

    /**
     * Wraps the TypedArray for the given attribute set in a kind-4 holder. The caller should call
     * recycleAttributes when it is done.
     */
    public static PooledResourceHolder obtainStyled(final Context context, final AttributeSet set, final int[] array) {
        return new PooledResourceHolder(context, context.obtainStyledAttributes(set, array));
    }

    /**
     * Like obtainStyled, but passes n and n2 to obtainStyledAttributes as the default style
     * attribute and the default style resource.
     */
    public static PooledResourceHolder obtainStyledWithDefaults(final Context context, final AttributeSet set, final int[] array, final int n, final int n2) {
        return new PooledResourceHolder(context, context.obtainStyledAttributes(set, array, n, n2));
    }

    /**
     * Writes the attributes that computeAccessFlagSize counts, under the same conditions and in
     * the order Synthetic, Signature, Deprecated. Each starts with a name index as a short.
     * Synthetic and Deprecated then write length 0, and Signature writes length 2 followed by the
     * signature index.
     */
    public static void writeSyntheticSignatureFlags(final ConstantPool constantPool, final int n, final int n2, final ErrorSink errorSink) {
        if ((n & 0x1000) != 0x0 && constantPool.version < 49) {
            errorSink.writeShort(constantPool.addConstant("Synthetic"));
            errorSink.writeInt(0);
        }
        if (n2 != 0) {
            errorSink.writeShort(constantPool.addConstant("Signature"));
            errorSink.writeInt(2);
            errorSink.writeShort(n2);
        }
        if ((n & 0x20000) != 0x0) {
            errorSink.writeShort(constantPool.addConstant("Deprecated"));
            errorSink.writeInt(0);
        }
    }

    /**
     * UnsupportedClassVersionError is an Error rather than an Exception, so catch (Exception)
     * blocks do not stop it on API 29 and above.
     */
    public static void checkApiBelow29() {
        if (Build.VERSION.SDK_INT >= 29) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
    }

    @Override
    public boolean release(final Object o) {
        // The object is marked released before it is reset and offered to the bounded pool, and
        // acquire clears that flag again. The reset runs whatever the pool's release call then
        // returns.
        if (o instanceof FactoryPools.Poolable) {
            ((FactoryPools.Poolable)o).d().released = true;
        }
        ((FactoryPools.Resetter)this.secondary).h(o);
        return ((BoundedPool)this.tertiary).release(o);
    }

    @Override
    public Object acquire() {
        Object obj;
        // When the bounded pool gives back null, the factory creates a new object. If the
        // FactoryPools tag is loggable at level 2 (VERBOSE), each creation is logged with the
        // object's class.
        if ((obj = ((BoundedPool)this.tertiary).acquire()) == null) {
            obj = ((FactoryPools.Factory)this.primary).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", new StringBuilder("Created new ").append(obj.getClass()).toString());
            }
        }
        if (obj instanceof FactoryPools.Poolable) {
            ((FactoryPools.Poolable)obj).d().released = false;
        }
        return obj;
    }

    @Override
    public void onSuccess(final JSONObject jsonObject) {
        // Login callback. It puts the id from the response, or null when the response is null,
        // under the user-id extra, then completes the request with tertiary as the request. A
        // response without an id makes getString throw JSONException, which is reported to the
        // login client as an error result instead of completing the request.
        final Bundle bundle = (Bundle)this.primary;
        final TokenLoginMethod loginMethod = (TokenLoginMethod)this.secondary;
        try {
            String string;
            if (jsonObject == null) {
                string = null;
            }
            else {
                string = jsonObject.getString("id");
            }
            bundle.putString("com.facebook.platform.extra.USER_ID", string);
            loginMethod.completeRequest((LoginClient.b)this.tertiary, bundle);
        }
        catch (final JSONException ex) {
            loginMethod.getLoginClient().c(LoginClient.c_2.a_2.b(LoginClient.c_2.g, loginMethod.getLoginClient().g, "Caught exception", ex.getMessage()));
        }
    }

    /**
     * Returns null when the attribute is absent or is not a resource reference (id 0). Unlike
     * resolveDrawable, it does not fall back to TypedArray.getDrawable. The lookup runs while
     * holding the lock on the object from s_2.a().
     */
    public Drawable resolveCachedDrawable(final int n) {
        if (!((TypedArray)this.secondary).hasValue(n)) {
            return null;
        }
        final int resourceId = ((TypedArray)this.secondary).getResourceId(n, 0);
        if (resourceId != 0) {
            final androidx.appcompat.widget.s_2 drawableManager = androidx.appcompat.widget.s_2.a();
            final Context context = (Context)this.primary;
            synchronized (drawableManager) {
                return drawableManager.a.e(context, resourceId, true);
            }
        }
        return null;
    }

    /**
     * A referenced color is resolved through the Context. The method falls back to
     * TypedArray.getColorStateList when the attribute is missing, holds a raw value (id 0), or the
     * lookup gives null.
     */
    public ColorStateList resolveColorStateList(final int n) {
        final TypedArray typedArray = (TypedArray)this.secondary;
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                final ColorStateList c = androidx.core.content.b.c(resourceId, (Context)this.primary);
                if (c != null) {
                    return c;
                }
            }
        }
        return ((TypedArray)this.secondary).getColorStateList(n);
    }

    /**
     * Follows the same order as resolveColorStateList. A resource id goes through DrawableHelper,
     * and anything else through TypedArray.getDrawable, which gives null for a missing attribute.
     */
    public Drawable resolveDrawable(final int n) {
        final TypedArray typedArray = (TypedArray)this.secondary;
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                return DrawableHelper.getDrawable((Context)this.primary, resourceId);
            }
        }
        return typedArray.getDrawable(n);
    }

    /**
     * Returns null when the attribute has no resource id or the Context is restricted. tertiary
     * holds the TypedValue passed to FontLoader; it is created on the first call and reused on
     * later calls.
     */
    public Typeface resolveFont(final int n, final int n2, final N_2 callback) {
        final int resourceId = ((TypedArray)this.secondary).getResourceId(n, 0);
        if (resourceId == 0) {
            return null;
        }
        if (this.tertiary == null) {
            this.tertiary = new TypedValue();
        }
        final ThreadLocal typedValues = FontLoader.typedValues;
        final Context context = (Context)this.primary;
        return !context.isRestricted() ? FontLoader.loadFont(context, resourceId, (TypedValue)this.tertiary, n2, callback, true, false) : null;
    }

    /**
     * Reports the failure to the login client with the exception's message, or with a null message
     * when the exception is null.
     */
    @Override
    public void onFailure(final FacebookException ex) {
        final LoginMethod loginMethod = (TokenLoginMethod)this.secondary;
        loginMethod.getLoginClient().c(LoginClient.c_2.a_2.b(LoginClient.c_2.g, loginMethod.getLoginClient().g, "Caught exception", (ex == null) ? null : ex.getMessage()));
    }

    /**
     * Returns the TypedArray to the system, so the resolve methods must not be used on this holder
     * afterwards.
     */
    public void recycleAttributes() {
        ((TypedArray)this.secondary).recycle();
    }

    @Override
    public String toString() {
        // Only kinds 7 and 9 format their contents, both as name{v1, v2}. Other kinds use
        // Object.toString.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 9: {
                final StringBuilder sb = new StringBuilder(32);
                sb.append((String)this.primary);
                sb.append('{');
                // The separator starts empty and becomes ", " after the first value, so the output
                // has no leading comma.
                String s = "";
                ValueHolder b2 = (ValueHolder)((ValueHolder)this.secondary).next;
                while (b2 != null) {
                    final Object b3 = b2.value;
                    sb.append(s);
                    s = ", ";
                    // An array value is wrapped in a one-element array so that deepToString prints
                    // its nested contents, and then the outer brackets are cut off. Example: an
                    // int array of 1 and 2 gives "[[1, 2]]", which is appended as "[1, 2]".
                    if (b3 != null && b3.getClass().isArray()) {
                        final String deepToString = Arrays.deepToString(new Object[] { b3 });
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    }
                    else {
                        sb.append(b3);
                    }
                    b2 = (ValueHolder)b2.next;
                }
                sb.append('}');
                return sb.toString();
            }
            case 7: {
                final StringBuilder sb2 = new StringBuilder(32);
                sb2.append((String)this.primary);
                sb2.append('{');
                String s2 = "";
                ValueHolder b5 = (ValueHolder)((ValueHolder)this.secondary).next;
                while (b5 != null) {
                    final Object b6 = b5.value;
                    sb2.append(s2);
                    s2 = ", ";
                    if (b6 != null && b6.getClass().isArray()) {
                        final String deepToString2 = Arrays.deepToString(new Object[] { b6 });
                        sb2.append(deepToString2, 1, deepToString2.length() - 1);
                    }
                    else {
                        sb2.append(b6);
                    }
                    b5 = (ValueHolder)b5.next;
                }
                sb2.append('}');
                return sb2.toString();
            }
        }
    }
}
