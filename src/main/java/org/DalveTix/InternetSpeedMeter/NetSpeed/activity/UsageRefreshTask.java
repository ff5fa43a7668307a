/*
 * Runs on the usages activity's handler on each tick. It reloads the history when the day key has
 * changed, then refreshes today's row and the totals.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

class UsageRefreshTask implements Runnable {
    final UsageTicker ticker;
    final String timestamp;

    UsageRefreshTask(UsageTicker ticker, String timestamp) {
        this.ticker = ticker;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        // the day changed: reload the history list
        if (!timestamp.equals(ticker.activity.todayKey)) {
            ticker.activity.lastWifi = 0.0;
            ticker.activity.lastMobile = 0.0;
            ticker.activity.usageList = ticker.activity.loadUsageHistory(30);
            ticker.activity.adapter.items = ticker.activity.usageList;
            ticker.activity.adapter.notifyDataSetChanged();
        }

        // Row 0 is taken as today's entry, so usageList must hold at least one item or set throws.
        ticker.activity.usageList.set(0, ticker.activity.loadTodayUsage());
        ticker.activity.adapter.notifyItemChanged(0);
        ticker.activity.updateTotals();
    }
}
