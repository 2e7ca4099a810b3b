/*
 * Scans one file once the media scanner connects, then disconnects when that scan completes.
 * Callers must set scanner and filePath before connecting.
 */
package app.editor.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {
    public MediaScannerConnection scanner;
    public String filePath;

    @Override
    public final void onMediaScannerConnected() {
        scanner.scanFile(filePath, null);
    }

    @Override
    public final void onScanCompleted(String filePath, Uri uri) {
        scanner.disconnect();
    }
}
