/*
 * Each store carries the address prefix to which an app's package name is appended.
 */
package app.ratedialog;

/**
 * The store whose page the rate dialog opens.
 */
public enum RateStore {
    GOOGLEPLAY("https://play.google.com/store/apps/details?id=");

    public final String pagePrefix;

    RateStore(String pagePrefix) {
        this.pagePrefix = pagePrefix;
    }
}
