/*
 * A plain holder of four display strings for one history day, with no logic of its own.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.model;

import app.base.SerializableBase;

/**
 * One row of the usage history: the day and its formatted Wi-Fi, mobile and total usage.
 */
public class UsageRecord extends SerializableBase {
    public String date;
    public String wifi;
    public String mobile;
    public String total;
}
