// Replacement for the alirezat775 downloader library: callbacks of a Downloader, all delivered on the main thread.
package alirezat775.lib.downloader.core;

import java.io.File;

public interface OnDownloadListener {
    void onStart();

    void onPause();

    void onResume();

    /** percent and totalSize are -1 when the length is unknown (e.g. a live stream). */
    void onProgressUpdate(int percent, int downloadedSize, int totalSize);

    void onCompleted(File file);

    void onFailure(String reason);

    void onCancel();
}
