// Replacement for the alirezat775 downloader library: streams a URL into a file on a background thread.
package alirezat775.lib.downloader;

import alirezat775.lib.downloader.core.OnDownloadListener;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download at a time: download() while one runs is ignored. cancelDownload() keeps what was written and
 * reports onCancel() once the transfer has stopped. Listener calls are posted to the main thread.
 */
public final class Downloader {
    private static final int MAX_REDIRECTS = 5;
    private static final long PROGRESS_INTERVAL_MS = 250;

    private final String url;
    private final File file;
    private final OnDownloadListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Task task; // guarded by this

    private Downloader(String url, File file, OnDownloadListener listener) {
        this.url = url;
        this.file = file;
        this.listener = listener;
    }

    /**
     * This stub has no pause or resume, so onPause and onResume of the listener are never called.
     * The library, by contrast, offers pauseDownload and resumeDownload, which report them.
     */
    public synchronized void download() {
        if (task != null) return;
        task = new Task();
        Thread thread = new Thread(task, "Downloader");
        thread.setDaemon(true);
        thread.start();
    }

    public void cancelDownload() {
        Task t;
        synchronized (this) {
            t = task;
            if (t == null) return;
            t.cancelled = true;
        }
        HttpURLConnection c = t.connection;
        // Closing unblocks a pending read; on some HttpURLConnection implementations disconnect() itself waits for
        // that read, so it runs on its own thread and the caller never blocks.
        if (c != null) new Thread(c::disconnect, "Downloader-cancel").start();
    }

    private void post(Runnable call) {
        if (listener != null) main.post(call);
    }

    private final class Task implements Runnable {
        volatile boolean cancelled;
        volatile HttpURLConnection connection;

        @Override
        public void run() {
            String failure = null;
            try {
                transfer();
            } catch (IOException | RuntimeException e) {
                failure = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
            } finally {
                HttpURLConnection c = connection;
                if (c != null) c.disconnect();
            }
            boolean wasCancelled;
            synchronized (Downloader.this) {
                if (task == this) task = null;
                wasCancelled = cancelled;
            }
            String reason = failure;
            if (wasCancelled) post(listener::onCancel);
            else if (reason != null) post(() -> listener.onFailure(reason));
            else post(() -> listener.onCompleted(file));
        }

        private void transfer() throws IOException {
            HttpURLConnection c = open();
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            long total = c.getContentLengthLong();
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                post(listener::onStart);
                byte[] buffer = new byte[16 * 1024];
                long done = 0;
                long lastReport = System.nanoTime();
                for (int n; !cancelled && (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.nanoTime();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS * 1_000_000) {
                        lastReport = now;
                        progress(done, total);
                    }
                }
                if (!cancelled) progress(done, total);
            }
        }

        /** Connects, following up to MAX_REDIRECTS redirects (also between http and https). */
        private HttpURLConnection open() throws IOException {
            URL target = new URL(url);
            for (int hop = 0; ; hop++) {
                HttpURLConnection c = (HttpURLConnection) target.openConnection();
                c.setInstanceFollowRedirects(false);
                c.setConnectTimeout(15_000);
                c.setReadTimeout(30_000);
                c.setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android) Downloader/1.0");
                connection = c;
                if (cancelled) throw new IOException("Cancelled");
                int code = c.getResponseCode();
                String location = c.getHeaderField("Location");
                if (code >= 300 && code < 400 && code != 304 && location != null) {
                    c.disconnect();
                    if (hop >= MAX_REDIRECTS) throw new IOException("Too many redirects");
                    target = new URL(target, location);
                    continue;
                }
                if (code < 200 || code >= 300) {
                    String message = c.getResponseMessage();
                    throw new IOException("HTTP " + code + (message != null ? " " + message : ""));
                }
                return c;
            }
        }

        private void progress(long done, long total) {
            int percent = total > 0 ? (int) (done * 100 / total) : -1;
            int downloaded = (int) Math.min(done, Integer.MAX_VALUE);
            int size = total > 0 ? (int) Math.min(total, Integer.MAX_VALUE) : -1;
            post(() -> listener.onProgressUpdate(percent, downloaded, size));
        }
    }

    public static final class Builder {
        private final Context context;
        private final String url;
        private String directory;
        private String fileName;
        private OnDownloadListener listener;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public Builder downloadDirectory(String dirPath) {
            directory = dirPath;
            return this;
        }

        /** The file is dir/name.extension. */
        public Builder fileName(String name, String extension) {
            fileName = name + "." + extension;
            return this;
        }

        public Builder downloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        /** Without a directory the app's files dir is used; without a name, the last segment of the URL path. */
        public Downloader build() {
            File dir = directory != null ? new File(directory) : context.getFilesDir();
            String name = fileName;
            if (name == null) {
                String path = url.replaceFirst("[?#].*$", "");
                name = path.substring(path.lastIndexOf('/') + 1);
                if (name.isEmpty()) name = "download";
            }
            return new Downloader(url, new File(dir, name), listener);
        }
    }
}
