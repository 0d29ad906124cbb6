package model;

/**
 * One of the other apps listed in the drawer: its label and icon resources and its package.
 */
public final class AppItem {
    public final int labelRes;
    public final int iconRes;
    public final String packageName;

    public AppItem(int labelRes, int iconRes, String packageName) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.packageName = packageName;
    }
}
