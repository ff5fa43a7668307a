/*
 * Maps a chart x value to a time label held by LiveChartActivity: with nonzero startIndex, 12
 * gives longAxisLabels[ceil(12/6)=2]; with zero startIndex, 200 gives
 * shortAxisLabels[ceil(200/180)=2].
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

class ChartTimeFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
   final LiveChartActivity activity;
   ChartTimeFormatter(LiveChartActivity activity) {
       this.activity = activity;
   }

   @Override
   public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
       if (this.activity.startIndex != 0) {
           return this.activity.longAxisLabels[(int) Math.ceil(value / 6.0F)];
       }
       return this.activity.shortAxisLabels[(int) Math.ceil(value / 180.0F)];
   }
}
