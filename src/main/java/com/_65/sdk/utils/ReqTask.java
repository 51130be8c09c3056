/*
 * Sends one form-encoded POST on AsyncTask's background thread and hands the response body, or
 * null on any failure, to the delegate on the main thread.
 */
package com._65.sdk.utils;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 在后台 POST 表单, 在主线程把返回内容交给 delegate (失败时为 null)
 */
public class ReqTask extends AsyncTask<Void, Void, String> {

	private AsynTaskDelegate delegate;
	private Map<String, String> params;
	private String url;

	public ReqTask(AsynTaskDelegate delegate, Map<String, String> params, String url) {
		this.delegate = delegate;
		this.params = params;
		this.url = url;
	}

	@Override
	protected String doInBackground(Void... voids) {
		HttpURLConnection connection = null;
		try {
			StringBuilder body = new StringBuilder();
			// Pairs are joined with & in the map's iteration order and URL-encoded as UTF-8, e.g.
			// key a with value "x y" becomes a=x+y; an empty map sends an empty body.
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (body.length() > 0) {
					body.append("&");
				}
				// String.valueOf turns a null value into the text null, so such a parameter is
				// sent, not skipped.
				body.append(URLEncoder.encode(entry.getKey(), "utf-8")).append("=")
						.append(URLEncoder.encode(String.valueOf(entry.getValue()), "utf-8"));
			}
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// The body has to be written before getResponseCode, which sends the request and reads
			// the reply.
			OutputStream out = connection.getOutputStream();
			out.write(body.toString().getBytes("utf-8"));
			out.close();
			// Any status but 200, other 2xx codes included, yields null without reading the body.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = in.read(buffer)) != -1) {
				result.write(buffer, 0, len);
			}
			in.close();
			return result.toString("utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs on success and failure alike, releasing the connection.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	@Override
	protected void onPostExecute(String result) {
		delegate.execute(result);
	}
}
