/*
 * Resolves color state lists and drawables by resource id. From API 23 it hands color lookups to
 * Context.getColorStateList. Below that, it inflates XML color lists itself and caches them per
 * Context, with each entry tagged by the Configuration at inflation so that a configuration change
 * invalidates it. cacheLock guards the cache map, and plain color values and failed inflations go
 * to ContextCompat.
 */
package appcompat.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ColorStateListCache {
    /**
     * Weak keys let a Context's entry be dropped once nothing else holds that Context; each value
     * maps resource ids to cached lists.
     */
    public static final WeakHashMap<Context, SparseArray<CachedColorStateList>> colorStateListCache = new WeakHashMap<>(0);
    /**
     * Gives each thread its own scratch TypedValue, so resolving values needs no locking.
     */
    public static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal<>();
    public static final Object cacheLock = new Object();

    public static final class CachedColorStateList {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public CachedColorStateList(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }

    public static void cacheColorStateList(Context context, int resId, ColorStateList csl) {
        synchronized (cacheLock) {
            WeakHashMap<Context, SparseArray<CachedColorStateList>> weakHashMap = colorStateListCache;
            SparseArray<CachedColorStateList> sparseArray = weakHashMap.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
                weakHashMap.put(context, sparseArray);
            }
            // SparseArray.append falls back to a normal put when the key is not the largest, so a
            // duplicate resId replaces the older entry.
            sparseArray.append(resId, new CachedColorStateList(csl, context.getResources().getConfiguration()));
        }
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    public static ColorStateList loadColorStateList(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        }
        ColorStateList colorStateList = null;
        synchronized (cacheLock) {
            SparseArray<CachedColorStateList> sparseArray = colorStateListCache.get(context);
            // A missing or empty array counts as a cache miss.
            CachedColorStateList cachedColorStateList = (sparseArray == null || sparseArray.size() <= 0) ? null : sparseArray.get(resId);
            if (cachedColorStateList != null) {
                // An entry is reused only while its stored configuration equals the current one. A
                // stale entry is removed, and the list is then inflated again below.
                if (cachedColorStateList.configuration.equals(context.getResources().getConfiguration())) {
                    colorStateList = cachedColorStateList.colorStateList;
                } else {
                    sparseArray.remove(resId);
                }
            }
        }
        if (colorStateList != null) {
            return colorStateList;
        }
        Resources resources = context.getResources();
        ThreadLocal<TypedValue> threadLocal = typedValueHolder;
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // Passing true resolves references, so the type checked below is that of the final value.
        resources.getValue(resId, typedValue, true);
        int type = typedValue.type;
        // Types 28 to 31 are the TypedValue color-int range. For example, a plain color value
        // falls in it, so there is no XML to parse and it goes straight to ContextCompat. A
        // res/color file resolves to a string path instead and is parsed.
        boolean isColorInt = type >= 28 && type <= 31;
        ColorStateList inflated = null;
        if (!isColorInt) {
            Resources resources2 = context.getResources();
            XmlResourceParser xml = resources2.getXml(resId);
            try {
                inflated = ColorStateListInflaterCompat.createFromXml(resources2, xml, context.getTheme());
            } catch (Exception e) {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        // Only successfully inflated lists are cached; color ints and failures are never stored
        // here.
        if (inflated != null) {
            cacheColorStateList(context, resId, inflated);
            return inflated;
        }
        return ContextCompat.getColorStateList(context, resId);
    }
}
