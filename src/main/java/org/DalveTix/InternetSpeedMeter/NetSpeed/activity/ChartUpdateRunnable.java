/*
 * Loops in the background, posting a ChartUpdatePoster to the activity's handler about once a
 * second, so drawChart runs on the handler's thread rather than on this one.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

class ChartUpdateRunnable implements Runnable {
   final LiveChartActivity activity;
   ChartUpdateRunnable(LiveChartActivity activity) {
       this.activity = activity;
   }

   @Override
   public void run() {
       // the activity renames the thread to "stopped" to end this loop
       while (!this.activity.refreshThread.getName().equals("stopped")) {
           this.activity.handler.post(new ChartUpdatePoster(this));

           try {
               // An interrupt is printed and ignored; only the name check ends the loop.
               Thread.sleep(1000L);
           } catch (InterruptedException e) {
               e.printStackTrace();
           }
       }

   }
}
