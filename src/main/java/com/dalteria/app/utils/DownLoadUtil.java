/*
 * Downloads a file over HTTP in an AsyncTask while a progress dialog shows the percentage, then
 * either starts the package installer on the file or shows a toast with its path. The outer object
 * holds state shared with the inner task: mIfInStallApk, which two of the task constructors
 * overwrite, and downProgress, created in onPreExecute and closed in onPostExecute, onCancelled
 * and downComplete. DownloadApkSync is an inner class, so a task is created from a DownLoadUtil
 * instance, e.g. util.new DownloadApkSync(activity).execute(url). The worker returns 2222 on
 * success, 400, 404 or 500 for those responses, and 3333 for anything else; onPostExecute turns
 * these into installation or an error toast.
 */
package com.dalteria.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalteria.app.R;
import com.obdaza.utils.FileUtil;
import com.obdaza.utils.NetworkUtil;
import com.obdaza.utils.StringHelper;
import com.obdaza.utils.VLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 下载工具类
 */
public class DownLoadUtil {
	/**
	 * True by default, so a task built with the one-argument constructor installs the APK. Every
	 * task of the same DownLoadUtil instance shares this flag.
	 */
	private boolean mIfInStallApk = true;
	/**
	 * Only one progress dialog is tracked, so a second task on the same instance replaces the
	 * reference held for the first.
	 */
	private Dialog downProgress;
	
	/**
	 * 下载文件并进行安装
	 */
	public class DownloadApkSync extends AsyncTask<String, String, Integer> {
		private Context context;
		private ProgressBar pb;
		private TextView tv_file;
		private TextView tv_pregress;
		private String downUrl = "";
		private File file;
		/**
		 * False by default, so the progress dialog cannot be closed with the back key.
		 */
		private boolean mCancelAble = false;
		/**
		 * When empty, the file goes to FileUtil.getApkFilePath. Otherwise it goes to
		 * FileUtil.getFilePath(context, downPath).
		 */
		private String downPath;
		
		public DownloadApkSync(Context context) {
			this.context = context;
		}
		
		/**
		 * Saves into downPath, lets the user cancel the dialog, and turns installation off, so
		 * completion only shows the saved path.
		 */
		public DownloadApkSync(Context context, String downPath) {
			this.downPath = downPath;
			this.context = context;
			this.mCancelAble = true;
			mIfInStallApk = false;
		}
		
		/**
		 * 是否安装apk,是否可以取消dialog
		 * @param context
		 * @param downPath
		 * @param ifInStallApk
		 * @param cancelable
		 */
		public DownloadApkSync(Context context, String downPath, boolean ifInStallApk, boolean cancelable) {
			this.context = context;
			mIfInStallApk = ifInStallApk;
			this.mCancelAble = cancelable;
			this.downPath = downPath;
		}

		@Override
		protected void onPreExecute() {
			// onPreExecute runs on the UI thread, and the Context must be an Activity for this
			// cast.
			WindowManager windowManager = ((Activity)context).getWindowManager();
			Display display = windowManager.getDefaultDisplay();
			LinearLayout progressLayout = (LinearLayout) LayoutInflater.from(
					context).inflate(R.layout.version_update_progress, null);
			tv_file = (TextView) progressLayout.findViewById(R.id.tv_file);
			tv_pregress = (TextView) progressLayout.findViewById(R.id.tv_pregress);
			tv_pregress.setText("0");
			downProgress = new Dialog(context, R.style.dialog);
			downProgress.setCancelable(mCancelAble);
			// The dialog is shown first. Its window then gets the progress layout, a wrapped
			// height and a width of 80% of the display width.
			downProgress.show();
			downProgress.getWindow().setContentView(progressLayout);
			LayoutParams lp = downProgress.getWindow().getAttributes();
			lp.height = LayoutParams.WRAP_CONTENT;
			lp.width = (int) (display.getWidth() * 0.8);
			downProgress.getWindow().setAttributes(lp); 
			pb = (ProgressBar) downProgress.findViewById(R.id.progress_bar);
			pb.setPressed(true);
			// A max of 100 matches the whole-number percentages published by doInBackground.
			pb.setMax(100);
		}

		@Override
		protected Integer doInBackground(String... params) {
			// Only the first execute() argument is used, as the download URL.
			downUrl = params[0];
			try {
				FileOutputStream fos;
				File tmpFiles = null;
				if (!StringHelper.isEmpty(downPath)) {
					tmpFiles = FileUtil.getFilePath(
						context, downPath);
				} else {
					tmpFiles = FileUtil.getApkFilePath(context);
				}
				int lenghtOfFile;
				InputStream is;
				HttpURLConnection httpConn;
				// On a CMWAP network the connection goes through an HTTP proxy; otherwise it
				// connects directly.
				if (NetworkUtil.isCMWAP()) {
					// CMWAP网络下经运营商代理连接
					Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("10.0.0.172", 80));
					URL url = new URL(downUrl);
					httpConn = (HttpURLConnection) url.openConnection(proxy);
				} else {
					
					URL url = new URL(downUrl);
					httpConn = (HttpURLConnection) url.openConnection();
				}
				// The static setFollowRedirects changes the default for every HttpURLConnection
				// created afterwards in the process. The instance call below stops redirects for
				// this connection, so a 3xx response falls to the default case and yields 3333.
				HttpURLConnection.setFollowRedirects(false);
				httpConn.setRequestProperty("Accept-Charset", "utf-8");
				httpConn.setRequestProperty("User-Agent", "systempatch");
				httpConn.setConnectTimeout(30000);
				httpConn.setReadTimeout(30000);
				httpConn.setInstanceFollowRedirects(false);
				is = httpConn.getInputStream();
				// Used as the denominator of the percentage below.
				lenghtOfFile = httpConn.getContentLength();
				// The name comes from the URL, or from the response headers when the URL ends
				// without one.
				String fileName = getFileName(httpConn ,downUrl);
				// The file is assigned before streaming starts so that onProgressUpdate can show
				// its path.
				file = new File(tmpFiles.getPath() + "/" + fileName);
				VLog.e(getClass().getSimpleName() ,tmpFiles.getPath() + "/"
						+ fileName);
				fos = new FileOutputStream(tmpFiles.getPath() + "/" + fileName);
				byte[] buf = new byte[1024];
				httpConn.connect();
				switch (httpConn.getResponseCode()) {
				case HttpURLConnection.HTTP_OK: {
					long total = 0;
					int ch;
					while ((ch = is.read(buf)) != -1) {
						total += ch;
						// Percent is computed in long arithmetic before the int cast, e.g. 512000
						// of 1024000 bytes gives "50".
						publishProgress("" + (int) ((total * 100) / lenghtOfFile));
						fos.write(buf, 0, ch);
					}
					break;
				}
				case HttpURLConnection.HTTP_BAD_REQUEST:
					return HttpURLConnection.HTTP_BAD_REQUEST;
				case HttpURLConnection.HTTP_NOT_FOUND:
					return HttpURLConnection.HTTP_NOT_FOUND;
				case HttpURLConnection.HTTP_INTERNAL_ERROR:
					return HttpURLConnection.HTTP_INTERNAL_ERROR;
				// Any other status, such as a 3xx left unfollowed, is reported as the generic
				// failure 3333.
				default:
					return 3333;
				}
				httpConn.disconnect();
				fos.close();
				is.close();
			} catch (Exception e) {
				VLog.d(getClass().getSimpleName() ,"Exception:" + e.getMessage());
				// Any exception, whether a malformed URL, an I/O error or a missing directory, is
				// reported as 3333 and shown as the download error toast.
				return 3333;
			}
			// 2222 marks a finished download and makes onPostExecute call downComplete.
			return 2222;
		}

		/**
		 * 更新进度条
		 */
		@Override
		protected void onProgressUpdate(String... progress) {
			// The save path label is written once, on the first progress update, while tv_file is
			// still empty.
			if(StringHelper.isEmpty(tv_file.getText().toString())){
				tv_file.setText("保存路径：" + file.getPath());
			}
			tv_pregress.setText(progress[0]);
			// The progress value arrives as the String produced by publishProgress and is parsed
			// back to int.
			pb.setProgress(Integer.parseInt(progress[0]));
		}

		/**
		 * 下载完成
		 */
		@Override
		protected void onPostExecute(Integer downstatus) {
			// Closes the progress dialog before handling the result, on the UI thread.
			if (downProgress != null && downProgress.isShowing()) {
				downProgress.cancel();
				downProgress.dismiss();
			}
			if (downstatus != null) {
				// Every value doInBackground can return is listed. 2222 leads to completion
				// handling, and all the others show label_downError.
				switch (downstatus) {
				case HttpURLConnection.HTTP_BAD_REQUEST:
					ToastManager.show(context, false, R.string.label_downError);
					break;
				case HttpURLConnection.HTTP_NOT_FOUND:
					ToastManager.show(context, false, R.string.label_downError);
					break;
				case HttpURLConnection.HTTP_INTERNAL_ERROR:
					ToastManager.show(context, false, R.string.label_downError);
					break;
				case 2222:
					downComplete(context, file);
					break;
				case 3333:
					ToastManager.show(context, false, R.string.label_downError);
					break;
				}
			}
		}
		
		/**
		 * 取消下载
		 */
		@Override
		protected void onCancelled() {
			// A cancelled task only closes the dialog and shows no toast.
			if (downProgress != null && downProgress.isShowing()) {
				downProgress.cancel();
				downProgress.dismiss();
			}
		}

	}
	
	private String getFileName(HttpURLConnection conn ,String downloadUrl){
	    String filename = baseName(downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1));
	    // 获取文件名
	    if(filename == null || "".equals(filename.trim())){//如果获取不到文件名称
	        // Headers are walked by index until getHeaderField returns null, which marks the end
	        // of the list.
	        for (int i = 0;; i++) {
	            String headerValue = conn.getHeaderField(i);
	            if (headerValue == null) break;
	            if("content-disposition".equalsIgnoreCase(conn.getHeaderFieldKey(i))){
	                // The header value is lowercased before matching, so a name taken from it is
	                // lowercase. The group captures everything after "filename=", including any
	                // quotes.
	                Matcher m = Pattern.compile(".*filename=(.*)").matcher(headerValue.toLowerCase());
	                if(m.find()) {
	                    String name = baseName(m.group(1));
	                    if (name != null && !"".equals(name.trim())) {
	                        return name;
	                    }
	                }
	            }
	        }
	        filename = UUID.randomUUID()+ ".apk";//默认取一个文件名
	    } 
	    return filename;
	}
	
	/**
	 * Keeps only the last path component, e.g. "a/b/c.apk" gives "c.apk". Returns null for null,
	 * "." or "..", which callers treat like an empty name.
	 */
	private String baseName(String name) {
	    if (name == null) {
	        return null;
	    }
	    String base = new File(name).getName();
	    if (".".equals(base.trim()) || "..".equals(base.trim())) {
	        return null;
	    }
	    return base;
	}
	
	/**
	 * 下载完成后自动安装或提示保存路径
	 * @param context
	 * @param file
	 */
	private void downComplete(final Context context, final File file) {
		// The Handler binds to the calling thread's Looper. Called from onPostExecute, the
		// runnable therefore runs on the main thread after the current message.
		Handler handler = new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Cancels the dialog again in case it is still showing when the posted runnable
				// runs.
				if (downProgress != null && downProgress.isShowing()) {
					downProgress.cancel();
				}
				if (mIfInStallApk) {
					installApk(context, file);
				} else {
					try {
						// The toast gets a duration argument of 8000. Any exception it throws is
						// printed rather than propagated.
						ToastManager.show(context, "已成功下载至: "+ file.getPath(), 8000);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
	
	/**
	 * 安装
	 * @param context
	 * @param file
	 */
	private void installApk(Context context, File file) {
		// Clears the stored user through PreferencesUtil before the installer starts.
		PreferencesUtil.clearUser(context);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// A file URI with the APK MIME type asks the system to open the package installer on the
		// downloaded file.
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		context.startActivity(intent);	
	}
}
