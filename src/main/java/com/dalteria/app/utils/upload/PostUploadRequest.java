/*
 * Sends a list of FormImage objects as one multipart/form-data POST body through Volley. The
 * response is decoded to text and handed to a ResponseListener, which also receives errors.
 * getBody writes one part per image. mType chooses how each image is read: type 1 compresses from
 * its path and pixel limit, and any other value encodes the in-memory bitmap.
 */
package com.dalteria.app.utils.upload;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

@SuppressWarnings("rawtypes")
public class PostUploadRequest extends Request<String> {
	private ResponseListener mListener;
	private List<FormImage> mListItem;
	private String MULTIPART_FORM_DATA = "multipart/form-data";
	private int mType = 1;

	public PostUploadRequest(String url, List<FormImage> list, int type,
			ResponseListener listener) {
		super(Method.POST, url, listener);
		this.mType = type;
		this.mListener = listener;
		setShouldCache(false);
		this.mListItem = list;
		// 20000 ms timeout, one retry and a backoff multiplier of 1.0, so at most two attempts.
		// Caching is off, so each upload reaches the network.
		setRetryPolicy(new DefaultRetryPolicy(20 * 1000,

		1,

		1.0F));

	}

	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		Response parsed = null;
		try {
			// Uses the charset named in the response headers. An unsupported charset becomes a
			// ParseError response instead of an exception.
			String text = new String(response.data,
					HttpHeaderParser.parseCharset(response.headers));
			Log.v("zgy", "====text===" + text);
			parsed = Response.success(text,
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			parsed = Response.error(new ParseError(e));
		}
		return parsed;
	}

	@Override
	protected void deliverResponse(String response) {
		mListener.onResponse(response);
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		byte[] body = null;
		// 没有图片插入, 上传文字
		ByteArrayOutputStream bos = null;
		// A null or empty list falls back to Volley's default body, so no multipart content is
		// written.
		if (mListItem == null || mListItem.size() == 0) {
			body = super.getBody();
		} else {
			String end = "\r\n";
			String twoHyphens = "--";
			// This boundary must match the one in getBodyContentType, or the server cannot split
			// the parts.
			String BOUNDARY = "*****";
			try {
				bos = new ByteArrayOutputStream();
				final int N = mListItem.size();
				// Each image is written as its own part; the closing delimiter follows the last one.
				for (int i = 0; i < N; i++) {
					FormImage formImage = mListItem.get(i);

					StringBuffer sb = new StringBuffer();
					sb.append(twoHyphens + BOUNDARY + end);
					// Every part uses the field name uploadfile, whatever name the FormImage
					// holds.
					sb.append("Content-Disposition: form-data; name=\""
							+ "uploadfile"
							+ "\"; filename=\""
							+ formImage.getFileName() + "\"" + end);
					sb.append(end);
					bos.write(sb.toString().getBytes("utf-8"));
					if (mType == 1) {
						bos.write(formImage
								.getValue(formImage.getMaxNumOfPixels()));
					} else {
						bos.write(formImage.getValue());

					}
					bos.write(end.getBytes("utf-8"));
					Log.v("tag","=====formImage====\n"+bos.toString());
					System.out.println("------i=" + i);
				}
				// The closing delimiter here is --*****-- followed by CRLF.
				bos.write((twoHyphens + BOUNDARY+ twoHyphens + end).getBytes(
								"utf-8"));
				bos.flush();
				body = bos.toByteArray();
				if (bos != null) {
					bos.close();
					System.out.println("--------关闭--------");
				}
			} catch (Exception e) {
				// Any failure before toByteArray leaves body null, so the request is sent with no
				// body.
				e.printStackTrace();
			} finally {
				try {
					if (bos != null)
						bos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return body;
	}

	@Override
	public String getBodyContentType() {
		// Must stay equal to the boundary written in getBody.
		return MULTIPART_FORM_DATA + ";boundary=" + "*****";
	}
}
