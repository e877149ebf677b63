/*
 * doInBackground streams the response into dstFile in 8 KB chunks and returns null or an error
 * text. Progress travels through publishProgress to onProgressUpdate on the main thread.
 * onPostExecute turns the result into onDone or onError.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.components;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one URL into a file and reports the progress in percent. A cancelled download stops
 * without calling the listener.
 */
public class DownloadTask extends AsyncTask<String, Integer, String> {

    public interface IFileDownloaderListeneer {
        void onDone();

        void onProgress(int progress);

        void onError(String errorString);
    }

    private final File dstFile;
    private final IFileDownloaderListeneer listener;

    public DownloadTask(File dstFile, IFileDownloaderListeneer listener) {
        this.dstFile = dstFile;
        this.listener = listener;
    }

    /**
     * Returns null on success, else the error text.
     */
    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.connect();
            // Any status other than 200 ends the download, with that status and its message as the
            // error text.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return "HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
            // The length is -1 when the server sends none; progress is then never published, but
            // the file is still written.
            int length = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(dstFile)) {
                byte[] buffer = new byte[8192];
                long total = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // The check comes before writing, so the chunk just read is dropped once the
                    // task is cancelled.
                    if (isCancelled())
                        return null;
                    total += n;
                    // total is a long, so total * 100 cannot overflow for large files; for
                    // example, 8192 of 200000 bytes gives 819200 / 200000 = 4 percent.
                    if (length > 0)
                        publishProgress((int) (total * 100 / length));
                    out.write(buffer, 0, n);
                }
            }
            return null;
        } catch (Exception e) {
            // Any failure, including a bad URL or a write error, becomes its toString text and
            // reaches onError.
            return e.toString();
        } finally {
            // This runs on every return path, the early ones too, after the streams are closed.
            if (connection != null)
                connection.disconnect();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        listener.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(String error) {
        if (error == null)
            listener.onDone();
        else
            listener.onError(error);
    }
}
