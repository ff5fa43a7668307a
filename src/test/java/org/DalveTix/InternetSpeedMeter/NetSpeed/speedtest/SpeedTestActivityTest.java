/*
 * Runs the speed test screen against a local HTTP server from SpeedTestServer, or against a port
 * with no listener, by storing the address under SpeedTestActivity.SERVER_KEY before launch.
 * runTestAgainst presses start, checks that the button is disabled while a run is in progress, and
 * waits for it to be enabled again, which marks the end of a run whether it passed or failed. The
 * result texts are read only after that.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.speedtest;

import static org.DalveTix.InternetSpeedMeter.NetSpeed.Screens.launch;
import static org.DalveTix.InternetSpeedMeter.NetSpeed.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.DalveTix.InternetSpeedMeter.NetSpeed.data.SettingsPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import stubs.server.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {
    static SpeedTestActivity runTestAgainst(String server) throws Exception {
        SettingsPrefs.get(RuntimeEnvironment.getApplication()).edit().putString(SpeedTestActivity.SERVER_KEY, server).commit();
        SpeedTestActivity screen = launch(SpeedTestActivity.class);
        screen.startButton.performClick();
        assertFalse(screen.startButton.isEnabled());
        waitFor(screen.startButton::isEnabled);
        return screen;
    }

    @Test
    public void measuresDownloadAndUploadAgainstTheServer() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back from the server's
        // address.
        HttpServer server = SpeedTestServer.start(0);
        try {
            SpeedTestActivity screen = runTestAgainst("http://127.0.0.1:" + server.getAddress().getPort());
            // The text is passed as the assertion message so that a failed match shows it; the
            // pattern accepts a whole number or up to two decimals, as in 12 Mbps or 12.34 Mbps.
            assertTrue(screen.downloadText.getText().toString(), screen.downloadText.getText().toString().matches("\\d+(\\.\\d{1,2})? Mbps"));
            assertTrue(screen.uploadText.getText().toString(), screen.uploadText.getText().toString().matches("\\d+(\\.\\d{1,2})? Mbps"));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void showsTheFailureTextWhenTheServerCannotBeReached() throws Exception {
        int closedPort;
        // Binding port 0 and then closing the socket gives a port that was free and normally has
        // no listener afterwards, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        SpeedTestActivity screen = runTestAgainst("http://127.0.0.1:" + closedPort);
        assertEquals("Speed test failed", screen.downloadText.getText().toString());
    }
}
