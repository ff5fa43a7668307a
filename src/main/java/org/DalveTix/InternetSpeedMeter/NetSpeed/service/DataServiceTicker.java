/*
 * The runnable posted to the service's handler; each run performs one tick, and that tick posts it
 * again.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.service;

class DataServiceTicker implements Runnable {
    final DataService service;

    DataServiceTicker(DataService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.tick();
    }
}
