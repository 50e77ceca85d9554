/*
 * Downloads whatever the URL returns into one fixed file on external storage, on the AsyncTask
 * worker thread. On the UI thread it then hands that File to the listener, or null on failure. The
 * constructor stores the URL and listener, doInBackground streams the body to disk, and
 * onPostExecute passes the result on.
 */
package com.obdaza.task;

import com.obdaza.task.base.BaseAsyncTask;
import com.obdaza.utils.VLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpURLConnectionAsyncTask extends BaseAsyncTask {
	private String urlPath = "";

	public HttpURLConnectionAsyncTask(String urlPath,
			OnTaskFinishListener listener) {
		super();
		this.urlPath = urlPath;
		this.mOnTaskFinishListener = listener;
	}

	@Override
	protected Object doInBackground(Object... params) {
		URL url = null;
		File imagePath = null;
		try {
			url = new URL(urlPath);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		InputStream is = null;
		try {

			HttpURLConnection httpUrlConnection = (HttpURLConnection) url
					.openConnection();
			httpUrlConnection.setDoInput(true);
			httpUrlConnection.connect();
			is = httpUrlConnection.getInputStream();

			try {

				// Every run writes this same path, so a later download replaces the file of an
				// earlier one.
				File file = new File("/mnt/sdcard/obdaza/temp.jpg");
				OutputStream os = new FileOutputStream(file);

				// The copy runs in 8 KB chunks. read returns -1 at end of stream, and only len
				// bytes are written because the last read may fill the buffer partly.
				byte data[] = new byte[1024 * 8];
				int len = 0;

				while ((len = is.read(data, 0, data.length)) != -1) {
					os.write(data, 0, len);
				}
				os.close();
				// Only a completely written file reaches the listener; on an error it gets null.
				imagePath = file;

				is.close();
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (IOException e) {

			e.printStackTrace();
		}
		VLog.i(this, "-----------doInBackground-------------" + is);
		return imagePath;
	}

	@Override
	protected void onPostExecute(Object result) {
		VLog.i(this, "-------------onPostExecute-----------"
				+ result);
		// A null listener is allowed, and the result is then dropped after logging.
		if (mOnTaskFinishListener != null) {
			mOnTaskFinishListener.onTaskFinished(result);
		}
	}
}
