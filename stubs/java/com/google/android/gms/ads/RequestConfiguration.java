// Stand-in for the Google Mobile Ads SDK (not available here): it serves no ad.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public final List<String> testDeviceIds;

    RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class Builder {
        private List<String> testDeviceIds;

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds = testDeviceIds;
            return this;
        }

        /** Builds the configuration. */
        public RequestConfiguration build() {
            // Null unless set; the SDK defaults to an empty list.
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
