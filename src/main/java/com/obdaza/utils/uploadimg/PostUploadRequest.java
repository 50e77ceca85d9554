/*
 * A Volley POST request that uploads a list of FormImage items as a multipart/form-data body and
 * hands the decoded reply text to a ResponseListener. The constructor turns off caching and sets a
 * 20 s timeout; Volley then calls getBody and getBodyContentType to build the request,
 * parseNetworkResponse to decode the reply, and deliverResponse to pass it on. The type flag picks
 * which FormImage.getValue overload supplies each image's bytes.
 */
package com.obdaza.utils.uploadimg;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class PostUploadRequest extends Request<String> {

	private List<FormImage> mListItem;

	/**
	 * The same boundary must appear in getBodyContentType and in every part marker getBody writes.
	 */
	private String BOUNDARY = "*****"; // 数据分隔线
	private String MULTIPART_FORM_DATA = "multipart/form-data";
	private ResponseListener mListener;
	private String END = "\r\n";
	private String TWOHYPHENS = "--";
	private int mType = 1;

	public PostUploadRequest(String url, List<FormImage> listItem, int type,
			ResponseListener listener) {
		super(Method.POST, url,listener);
		mType = type;
		this.mListener = listener;
		setShouldCache(false);
		this.mListItem = listItem;
		int socketTimeout = 20000;//20s
		// One retry is allowed, and the backoff multiplier of 1.0 raises the timeout from 20000 ms
		// to 40000 ms for it.
		RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);//设置超时时间和最大超时次数
		setRetryPolicy(retryPolicy);
	}
	
	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		String mString;
		 Response<String> res;
        try {
            // The charset comes from the response headers; an unsupported one yields a ParseError
            // result.
            mString = new String(response.data,HttpHeaderParser.parseCharset(response.headers));
            Log.v("zgy", "====mString==="+ mString);
            res = Response.success(mString, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
        	res = Response.error(new ParseError(e));
        }
		 
		return res;
	}
	
	@Override
	protected void deliverResponse(String response) {
		mListener.onResponse(response);
	}
    
	/**
	 * 上传图片
	 */
	@Override
	public byte[] getBody() throws AuthFailureError {
		ByteArrayOutputStream bos = null;
		byte[] elements = null;
		try {
			// With no images the body falls back to Request.getBody, built from getParams.
			if (mListItem == null || (mListItem != null && mListItem.size()==0)) {
				 elements = super.getBody();
				return elements;
			}

			FormImage formImage = null;
			StringBuffer sb = null;

			bos = new ByteArrayOutputStream();

			for (int i = 0, size = mListItem.size(); i < size; i++) {
				formImage = mListItem.get(i);

				sb = new StringBuffer();
				// Each image is wrapped in its own boundary; the closing marker follows the last one.
				sb.append(TWOHYPHENS + BOUNDARY + END);
				sb.append("Content-Disposition: form-data; name=\"uploadfile\"; "
						+ "filename" + "=\"" + formImage.getFileName () + "\"" + END);
				sb.append(END);
				bos.write(sb.toString().getBytes("utf-8"));

				// Type 1 compresses the file at the image path to its pixel limit; any other type
				// JPEG-encodes the held Bitmap.
				if (mType == 1) {
					bos.write(formImage.getValue(formImage.getMaxNumOfPixels()));
				} else {
					bos.write(formImage.getValue());
				}
				bos.write(END.toString().getBytes("utf-8"));

				Log.v("tag", "=====formImage====" + "\n" + bos.toString());
				System.out.println("------i=" + i);
			}
			bos.write((TWOHYPHENS + BOUNDARY + TWOHYPHENS + END).toString()
					.getBytes("utf-8"));
			bos.flush();
			elements = bos.toByteArray();
			bos.close();
			System.out.println("--------关闭--------");
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (bos != null) {
					bos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return elements;
	}

	@Override
	public String getBodyContentType() {
		 return MULTIPART_FORM_DATA + ";boundary=" + BOUNDARY;
	}

   
}
