/*
 * Performs one blocking HTTP request against a base URL held in a static configuration shared by
 * all instances, and returns the response body as text. setConfiguration must run before any
 * execute; callers then set method, suffix and content type through the chained setters, add
 * params or headers, and call execute. execute opens the connection, applies auth and default
 * headers, lets the subclass's init adjust the connection, writes a POST body, and accepts only
 * status 200 or 202. The status is kept for getResponseCode after the call.
 */
package com.ixtenia.yabimutils.rest;

import android.util.Base64;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class AbsRestConnection {
    protected HttpURLConnection urlConnection = null;
    /**
     * Static, so one setConfiguration call applies to every connection made afterwards.
     */
    static RestConnectionConfiguration configuration;
    RequestMethodType method;
    String contentType;
    String suffix;
    List<NameValuePair> params = new ArrayList<>();
    List<NameValuePair> headers = new ArrayList<>();

    private int responseCode;
    /**
     * Raw POST body; when left null, execute fills it from params.
     */
    public byte[] byteArray;

    protected static RestConnectionConfiguration getConfiguration() {
        return configuration;
    }

    public List<NameValuePair> getHeaders() {
        return headers;
    }

    public void setHeaders(List<NameValuePair> headers) {
        this.headers = headers;
    }

    public AbsRestConnection setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public AbsRestConnection setMethod(RequestMethodType method) {
        this.method = method;
        return this;
    }

    public AbsRestConnection setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    /**
     * Called by execute after the connection is opened and default headers are set, but before
     * custom headers, body and connect, so subclasses can configure urlConnection.
     */
    abstract void init() throws Exception;

    /**
     * Fails fast on a null application or a null or empty URL; a null configuration argument
     * itself throws when its first getter is called.
     */
    public static void setConfiguration(RestConnectionConfiguration configuration) throws Exception {
        Objects.requireNonNull(configuration.getApplication(), "Application can not be null");
        if (configuration.getUrl() == null || configuration.getUrl().isEmpty())
            throw new NullPointerException("Url can not be null");
        AbsRestConnection.configuration = configuration;
    }

    public void addParam(String key, String value) {
        this.params.add(new NameValuePair(key, value));
    }

    /**
     * Throws on any status other than 200 or 202, so 201 and 404 both end in an exception after
     * the error body has been logged; once opened, the connection is disconnected on every path.
     */
    public String execute() throws Exception {
        Objects.requireNonNull(configuration, "Configuration can not be null");
        if (contentType == null || contentType.isEmpty()) throw new NullPointerException("Content Type can not be null");
        if (suffix == null || suffix.isEmpty())
            throw new NullPointerException("Suffix  can not be null");
        Objects.requireNonNull(method, "Method can not be null");
        try {
            // The suffix is appended as is, so base URL and suffix must supply the separating
            // slash between them.
            URL url = new URL(configuration.getUrl() + suffix);
            urlConnection = (HttpURLConnection) url.openConnection();
            // Basic auth is added only when a user name is set; the password is joined with a
            // colon and Base64-encoded without line breaks.
            if (configuration.getUserName() != null && !configuration.getUserName().isEmpty()) {
                String web = configuration.getUserName() + ":" + configuration.getPassWord();
                String APIKey = Base64.encodeToString(web.getBytes(), Base64.NO_WRAP);
                String auth = "Basic " + APIKey;
                urlConnection.setRequestProperty("Authorization", auth);
            }
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("Accept-Language", "tr-TR");
            urlConnection.setRequestProperty("accept-charset", "UTF-8");
            // Timeouts are configured in seconds: the default 300 becomes 300000 ms.
            urlConnection.setReadTimeout(configuration.getReadTimeout() * 1000);
            urlConnection.setConnectTimeout(configuration.getConnectTimeout() * 1000); /* milliseconds */
            urlConnection.setRequestMethod(method.toString());
            urlConnection.setRequestProperty("Content-Type", contentType);
            urlConnection.setRequestProperty("Connection", "Keep-Alive");

        } catch (Exception e) {
            e.printStackTrace();
            if (urlConnection != null)
                urlConnection.disconnect();
            throw e;
        }

        try {
            init();
            // Applied after the defaults, so a custom header with the same name replaces the
            // default value.
            for (NameValuePair pair : headers) {
                urlConnection.setRequestProperty(pair.getName(), pair.getValue());
            }
            // Only POST sends a body; for other methods params are ignored and byteArray is not
            // written.
            if (method == RequestMethodType.POST) {
                urlConnection.setDoOutput(true);
                // A preset byteArray wins over params; the filled-in array stays set, so a second
                // execute on the same object reuses it.
                if (byteArray == null) {
                    byteArray = getQuery().getBytes();
                }
                OutputStream os = urlConnection.getOutputStream();
                os.write(byteArray);
                os.flush();
                os.close();
            }
            urlConnection.connect();
            // Stored before the status check, so getResponseCode reports it even when execute
            // throws.
            responseCode = urlConnection.getResponseCode();
            Log.d("Rest Result", String.valueOf(responseCode));
            if (responseCode != HttpURLConnection.HTTP_OK && responseCode != HttpURLConnection.HTTP_ACCEPTED) {
                InputStream errorStream = urlConnection.getErrorStream();
                if (errorStream != null) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(errorStream));
                    String inputLine;
                    while ((inputLine = in.readLine()) != null) {
                        Log.i("HTPP_ERROR", inputLine);
                    }
                }
                throw new Exception("Sunucuda hata olustu");
            }

            InputStream in = new BufferedInputStream(urlConnection.getInputStream());
            return convertStreamToString(in);
        } catch (Exception e) {
            throw e;
        } finally {
            urlConnection.disconnect();
        }
    }

    /**
     * Joins params as name=value pairs with "&": (a b, 1), (c, 2) gives "a+b=1&c=2". Names and
     * named values are URL-encoded; a value without a name is the raw body, appended as given.
     */
    private String getQuery() throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (NameValuePair pair : params) {
            if (first) first = false;
            else result.append("&");

            result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            if (!pair.getName().isEmpty())
                result.append("=");
            result.append(pair.getName().isEmpty() ? pair.getValue() : URLEncoder.encode(pair.getValue(), "UTF-8"));
        }
        return result.toString();
    }

    /**
     * Every line gets a trailing "\n", so "a\r\nb" becomes "a\nb\n"; a read error is rethrown
     * unchecked.
     */
    private static String convertStreamToString(InputStream is) {
        StringBuilder sb = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public int getResponseCode() {
        return responseCode;
    }
}
