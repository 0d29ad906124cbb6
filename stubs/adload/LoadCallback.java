package adload;

import adcore.AdLoadError;

/**
 * Stand-in (stubs/): the load callback of a full-screen ad of Google Mobile Ads.
 */
public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(AdLoadError error);
}
