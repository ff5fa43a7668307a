/*
 * Runs once posted to the activity's handler, asking the owning runnable's LiveChartActivity to
 * redraw its chart on the handler's thread.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

class ChartUpdatePoster implements Runnable {
   final ChartUpdateRunnable updater;
   ChartUpdatePoster(ChartUpdateRunnable updater) {
       this.updater = updater;
   }

   @Override
   public void run() {
       this.updater.activity.drawChart();
   }
}
