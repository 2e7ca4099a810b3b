// Stand-in: Google UMP consent SDK type (consent service not rebuilt).
package consent;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the consent SDK's device facts: whether this is an emulator or test run, and the
 * device id hashed the way test-device lists give it (upper-case MD5 hex of ANDROID_ID).
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static boolean isTestEnvironment() {
        String fingerprint = Build.FINGERPRINT;
        return fingerprint == null || fingerprint.startsWith("generic") || fingerprint.contains("robolectric");
    }

    public static String hashedDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(id.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
