/*
 * Runs one form-encoded HTTPS POST per Intent on the IntentService worker thread and reports the
 * result code and body to the ResultReceiver carried in that Intent. The caller supplies URL,
 * CONTENT_TYPE, REST_PARAM (a JSON list of name/value pairs) and EXTRA_RECEIVER, and getQuery
 * turns the pairs into the request body. Connections use TLS 1.2 with a trust manager that first
 * applies the platform default checks and then requires a certificate subject containing a
 * configured text. Only a 200 response returns its body; other codes come back with a fixed
 * message.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici.keycloak;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixtenia.dijital.saha.dijitalsahayonetici.R;
import com.ixtenia.dijital.saha.dijitalsahayonetici.SahaApplication;
import com.ixtenia.yabimutils.rest.NameValuePair;
import com.ixtenia.yabimutils.rest.TLSSocketFactory;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class KeycloakService extends IntentService {
	public KeycloakService() {
		super("KeycloakService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// This default text is sent for every outcome except a 200 body or a 401, and resultCode
		// stays 0 if no response code is read.
		String restResult = "Sunucuya bağlantıda hata olustu";
		int resultCode = 0;

		final ResultReceiver receiver = intent.getParcelableExtra("EXTRA_RECEIVER");
		Bundle bundle = new Bundle();

		// Without a receiver there is nowhere to report, so the request is skipped entirely.
		if (receiver == null) return;

		TrustManager[] trustManagers = new TrustManager[] { new X509TrustManager() {
			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType) { }

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				try {
					defaultTrustManager().checkServerTrusted(chain, authType);
				} catch (NoSuchAlgorithmException | KeyStoreException e) {
					throw new CertificateException(e);
				}

				boolean isYasarBelgesi = false;
				for (X509Certificate cert : chain) {
					if (!isYasarBelgesi && cert.getSubjectDN().getName().contains(SahaApplication.getInstance().getString(R.string.yasar_cert_info))) {
						isYasarBelgesi = true;
					}
				}

				if (!isYasarBelgesi) {
					throw new CertificateException(SahaApplication.getInstance().getString(R.string.security_exception));
				}
			}

			@Override
			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		} };

		TLSSocketFactory tlsSocketFactory = null;
		try {
			// If the context cannot be created, tlsSocketFactory stays null and the exception is
			// only printed.
			SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
			sslContext.init(null, trustManagers, new SecureRandom());
			tlsSocketFactory = new TLSSocketFactory(sslContext.getSocketFactory());

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		}


		ObjectMapper OM = new ObjectMapper();
		String restParam = intent.getStringExtra("REST_PARAM");
		String contentType = intent.getStringExtra("CONTENT_TYPE");
		String url = intent.getStringExtra("URL");
		URL request = null;
		HttpsURLConnection client = null;
		List<NameValuePair> requestParam = null;

		try {
			// A missing or malformed REST_PARAM or URL leaves request null; openConnection then
			// throws inside the next try, so the receiver still gets code 0 with the default text.
			requestParam = OM.readValue(restParam, new TypeReference<List<NameValuePair>>() { });
			request = new URL(url);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			client = (HttpsURLConnection) request.openConnection();
			client.setSSLSocketFactory(new TLSSocketFactory(tlsSocketFactory));
			client.setRequestProperty("accept-charset", "UTF-8");
			// Both timeouts are 15 seconds, and a timeout ends as code 0 with the default text.
			client.setReadTimeout(15000);
			client.setConnectTimeout(15000);
			client.setRequestMethod("POST");
			client.setRequestProperty("Content-Type", contentType);
			client.setDoOutput(true);
			OutputStream os = client.getOutputStream();
			// The URL-encoded body is pure ASCII, so the default charset that getBytes uses does
			// not change it.
			os.write(getQuery(requestParam).getBytes());
			os.flush();
			os.close();
			client.connect();
			resultCode = client.getResponseCode();
			Log.d("Rest Result",String.valueOf(resultCode));
			InputStream inputStream;
			// Error bodies are not read, so a non-200 code such as 400 is sent with the default
			// text.
			if (resultCode == HttpsURLConnection.HTTP_OK) {
				inputStream = new BufferedInputStream(client.getInputStream());
				restResult = convertStreamToString(inputStream);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			// Runs on both success and failure, so an opened connection is released in every case.
			if (client != null) client.disconnect();
		}

		// For a 401, a fixed credentials message replaces the body text.
		if (resultCode == 401) {
			bundle.putString("REST_RESULT", "Kullanıcı adı şifreyi kontrol ediniz");
		} else {
			bundle.putString("REST_RESULT", restResult);
		}
		intent.putExtras(bundle);

		receiver.send(resultCode, bundle);
	}

	/**
	 * Passing a null KeyStore makes the factory use the system default trust store; the first
	 * X509TrustManager found is returned, and finding none throws, which checkServerTrusted turns
	 * into a CertificateException.
	 */
	private static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		factory.init((KeyStore) null);
		for (TrustManager tm : factory.getTrustManagers()) {
			if (tm instanceof X509TrustManager) {
				return (X509TrustManager) tm;
			}
		}
		throw new NoSuchAlgorithmException("X509TrustManager");
	}

	/**
	 * Reads line by line in the platform default charset and appends a newline after each line, so
	 * a body of abc comes back as abc plus a newline. On an IOException it returns the text read
	 * so far, and it closes the stream in every case.
	 */
	private static String convertStreamToString(InputStream is) {
		BufferedReader reader = null;
		StringBuilder sb = new StringBuilder();

		try {
			reader = new BufferedReader(new InputStreamReader(is));
			String line;
			while ((line = reader.readLine()) != null) {
				sb.append(line).append("\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	/**
	 * Joins the pairs as name=value separated by &, URL-encoding both parts; for example,
	 * (username, a b) and (client_id, x) give username=a+b&client_id=x. A pair with an empty name
	 * adds only its encoded value, a null value becomes the text null, and an empty list gives an
	 * empty body.
	 */
	private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException
	{
		StringBuilder result = new StringBuilder();
		boolean first = true;

		for (NameValuePair pair : params)
		{
			if (first)
				first = false;
			else
				result.append("&");

			result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
			if (!pair.getName().isEmpty()) {
				result.append("=");
			}
			result.append(URLEncoder.encode(String.valueOf(pair.getValue()), "UTF-8"));
		}

		return result.toString();
	}
}
