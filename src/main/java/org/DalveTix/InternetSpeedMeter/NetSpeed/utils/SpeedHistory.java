/*
 * Static lists shared by the service, which writes them on the main looper, and any screen that
 * reads them. They are prefilled with 300 zeros, so removing the oldest before each add never
 * meets an empty list.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The traffic service's last 300 speed samples, oldest first, in bytes per second; the newest is
 * also in downloadSpeed and uploadSpeed.
 */
public class SpeedHistory {
    private static final int SIZE = 300;
    public static List<Long> downloadHistory = new ArrayList<>(Collections.nCopies(SIZE, 0L));
    public static List<Long> uploadHistory = new ArrayList<>(Collections.nCopies(SIZE, 0L));
    public static Long downloadSpeed = 0L;
    public static Long uploadSpeed = 0L;
}
