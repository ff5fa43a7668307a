/*
 * Runs a two-part speed test off the UI thread. A click calls startTest, which disables the button
 * and hands the server address to a SpeedTestRunnable on a new thread. That runnable measures
 * download, then upload, and posts the formatted results back through SpeedResultPoster to
 * showResults, which re-enables the button. Because the button stays disabled meanwhile, only one
 * test runs at a time.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.speedtest;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.DalveTix.InternetSpeedMeter.NetSpeed.R;
import org.DalveTix.InternetSpeedMeter.NetSpeed.data.SettingsPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

/**
 * Measures download and upload speed against the speed-test server named by the
 * "speed_test_server" setting: GET /__down?bytes=N and POST /__up.
 */
public class SpeedTestActivity extends AppCompatActivity {
    public static final String SERVER_KEY = "speed_test_server";
    /**
     * Byte counts requested from and sent to the server: 10,000,000 down and 2,000,000 up.
     */
    private static final int DOWNLOAD_BYTES = 10000000;
    private static final int UPLOAD_BYTES = 2000000;
    private final DecimalFormat speedFormat = new DecimalFormat("#.##");
    Button startButton;
    TextView downloadText;
    TextView uploadText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test);
        startButton = findViewById(R.id.btn_start_test);
        downloadText = findViewById(R.id.text_download_result);
        uploadText = findViewById(R.id.text_upload_result);
        startButton.setOnClickListener(new StartTestClickListener(this));
    }

    void startTest() {
        startButton.setEnabled(false);
        // A stored setting wins; without one, the address comes from a string resource.
        String server = SettingsPrefs.get(this).getString(SERVER_KEY, getString(R.string.speed_test_server));
        new Thread(new SpeedTestRunnable(this, server)).start();
    }

    void showResults(String download, String upload) {
        downloadText.setText(download);
        uploadText.setText(upload);
        startButton.setEnabled(true);
    }

    /** Bits per second of reading the whole body of a download. */
    double measureDownload(String server) throws IOException {
        // Timing starts before the connection opens, so connection setup and server delay count
        // against the speed.
        long start = System.nanoTime();
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/__down?bytes=" + DOWNLOAD_BYTES).openConnection();
        long bytes = 0;
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[65536];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                // The rate uses the bytes actually read, so a body shorter than requested still
                // gives a true rate.
                bytes += n;
            }
        } finally {
            connection.disconnect();
        }
        return bitsPerSecond(bytes, start);
    }

    /** Bits per second of sending an upload until the server has answered. */
    double measureUpload(String server) throws IOException {
        long start = System.nanoTime();
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/__up").openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Fixed-length streaming sends the body without buffering it all and declares its
            // length up front, so exactly UPLOAD_BYTES must then be written.
            connection.setFixedLengthStreamingMode(UPLOAD_BYTES);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new byte[UPLOAD_BYTES]);
            }
            // Waits for the server's answer, so timing ends only after the server has taken the
            // body; an error status fails the whole test.
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("HTTP " + status);
            }
        } finally {
            connection.disconnect();
        }
        // The rate counts the full body as sent.
        return bitsPerSecond(UPLOAD_BYTES, start);
    }

    private static double bitsPerSecond(long bytes, long startNanos) {
        // At least one nanosecond, so a zero interval cannot divide by zero.
        double seconds = Math.max(System.nanoTime() - startNanos, 1) / 1e9;
        // For example, 10,000,000 bytes in 2 s give 80,000,000 bits divided by 2, or 40,000,000
        // bits per second.
        return bytes * 8 / seconds;
    }

    String formatMbps(double bitsPerSecond) {
        // Decimal megabits with up to two decimals: 40,000,000 gives "40 Mbps".
        return speedFormat.format(bitsPerSecond / 1e6) + " Mbps";
    }
}
