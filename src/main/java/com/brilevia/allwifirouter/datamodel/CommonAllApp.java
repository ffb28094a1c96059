package com.brilevia.allwifirouter.datamodel;

/**
 * One promoted app in the start screen's strip: its name, package and icon.
 */
public class CommonAllApp {
    private final String name;
    private final String packageName;
    private final int icon;

    public CommonAllApp(String name, String packageName, int icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getIcon() {
        return icon;
    }
}
