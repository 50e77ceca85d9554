/*
 * Robolectric tests that drive the app's background work end to end: version checks with the APK
 * download and install hand-off, image uploads and profile edits, notifications, the socket link,
 * the first-start routing, the offline dialog, sharing and the declared services. A socket peer is
 * started once in the class initializer, and its port is published through system properties
 * before any test builds a SocketUtil. Most tests start work on other threads and then poll with
 * the inherited waitFor until a condition holds, reading toasts through lastToast. Tests that
 * start activities read the intent each one queued and then build the next screen from it.
 */
package com.dalteria.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipFile;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.dalteria.app.activity.GuideActivity;
import com.dalteria.app.activity.LoginActivity;
import com.dalteria.app.activity.PageHomeActivity;
import com.dalteria.app.activity.StartUpActivity;
import com.dalteria.app.activity.SystemMessageActivity;
import com.dalteria.app.activity.user.UserSettingActivity;
import com.dalteria.app.mode.UserInfo;
import com.dalteria.app.notification.DeamonService;
import com.dalteria.app.notification.HttpNotificationService;
import com.dalteria.app.notification.HttpNotifier;
import com.dalteria.app.service.ApiRequestService;
import com.dalteria.app.task.CheckVersionTask;
import com.dalteria.app.utils.AudioManagerUtil;
import com.dalteria.app.utils.AuthUtil;
import com.dalteria.app.utils.DownLoadUtil;
import com.dalteria.app.utils.PreferencesUtil;
import com.dalteria.app.utils.SocketUtil;
import com.dalteria.app.utils.UpLoadImagUtils;
import com.dalteria.app.utils.VersionUtils;
import com.dalteria.app.utils.upload.FormImage;
import com.dalteria.app.utils.upload.PostUploadRequest;
import com.dalteria.app.utils.upload.ResponseListener;
import com.dalteria.app.utils.upload.UploadApi;
import com.dalteria.standin.SocketPeer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.obdaza.MyApplication;
import com.obdaza.activity.base.ConnectionActivity;
import com.obdaza.connection.BaseExecutor;
import com.obdaza.connection.BaseTask;
import com.obdaza.model.Version;
import com.obdaza.task.HttpURLConnectionAsyncTask;
import com.obdaza.utils.FileUtil;
import com.obdaza.utils.HostConstants;
import com.obdaza.utils.JsonUtils;
import com.sun.net.httpserver.HttpServer;
import com.ta.util.netstate.TANetworkStateReceiver;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest extends AppTest {

	/**
	 * Shared by every test in the class; the socket test reads what it recorded through
	 * registrations() and messages().
	 */
	private static final SocketPeer peer;

	static {
		// SocketUtil reads its server address once: a stand-in peer on this machine
		try {
			// Port 0 lets the system pick a free port, and peer.port() reports the one that was
			// bound.
			peer = SocketPeer.start(0);
		} catch (IOException e) {
			// A static initializer cannot throw a checked exception, so a failed start makes class
			// loading fail and no test runs.
			throw new RuntimeException(e);
		}
		System.setProperty("dalteria.socket.ip", "127.0.0.1");
		// This can only be set after start has returned, because the port is not known before
		// then.
		System.setProperty("dalteria.socket.port", String.valueOf(peer.port()));
	}

	/**
	 * Throws a ClassCastException if the id is not a TextView, and a NullPointerException if the
	 * dialog has no view with that id.
	 */
	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private static String read(InputStream in, String charset) throws IOException {
		try {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// stream as one token; an empty stream makes it throw NoSuchElementException instead.
			return new Scanner(in, charset).useDelimiter("\\A").next();
		} finally {
			// Runs even when reading throws, so the stream is always closed.
			in.close();
		}
	}

	/**
	 * Clicks the settings row, confirms the update and then follows the download through to the
	 * ACTION_VIEW install intent.
	 */
	@Test
	public void versionCheckShowsTheUpdateThenDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
		final UserSettingActivity screen = Robolectric.setupActivity(UserSettingActivity.class);
		screen.findViewById(R.id.rl_check_version).performClick();
		// the progress shows until the reply brings the update dialog
		waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
		// Once tv_title is found, the latest dialog is the result dialog and no longer the
		// progress one.
		Dialog update = ShadowDialog.getLatestDialog();
		assertTrue(update.isShowing());
		assertEquals("版本检测结果", text(update, R.id.tv_title));
		assertTrue(text(update, R.id.tv_msg).startsWith("最新版本：V2.0\n更新内容:\n1. 新增社区板块"));

		// Confirming replaces the update dialog with a download-progress dialog, which becomes the
		// latest one on the next line.
		update.findViewById(R.id.btn_sure).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertFalse(update.isShowing());
		// The install intent is queued only after the download ends, so the progress bar and path
		// checks below see the finished state.
		waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
		assertEquals(100, ((ProgressBar) progress.findViewById(R.id.progress_bar)).getProgress());
		assertTrue(text(progress, R.id.tv_file).startsWith("保存路径："));
		assertFalse(progress.isShowing());
		Intent install = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The served APK is a zip file whose version.txt entry holds the offered version, which
		// proves the saved file is the one that was served.
		ZipFile apk = new ZipFile(install.getData().getPath());
		assertEquals("2.0", read(apk.getInputStream(apk.getEntry("version.txt")), "UTF-8"));
		apk.close();
	}

	/**
	 * Covers two ways to check: VersionUtils.checkVersion answers with a dialog, while the
	 * settings row answers an up-to-date check with a toast.
	 */
	@Test
	public void checkVersionShowsTheUpdateOnceTheReplyArrivesAndBothChecksSayWhenUpToDate() throws Exception {
		UserSettingActivity screen = Robolectric.setupActivity(UserSettingActivity.class);
		VersionUtils.checkVersion(screen);
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		assertTrue(text(ShadowDialog.getLatestDialog(), R.id.tv_msg).startsWith("最新版本：V2.0\n是否要更新？"));
		ShadowDialog.getLatestDialog().dismiss();

		// Changes the package info that the package manager hands back, so the next check reads
		// 2.0 as the installed version.
		shadowOf(screen.getPackageManager()).getInternalMutablePackageInfo(screen.getPackageName()).versionName = "2.0";
		VersionUtils.checkVersion(screen);
		waitFor(() -> "当前已是最新版本,无需更新".equals(text(ShadowDialog.getLatestDialog(), R.id.tv_msg)));
		screen.findViewById(R.id.rl_check_version).performClick();
		waitFor(() -> "已经是最新版本".equals(lastToast()));
	}

	/**
	 * Compares part by part as numbers: 1.10 against 1.9 compares 10 with 9 and offers the update,
	 * although as plain strings "1.10" sorts below "1.9".
	 */
	@Test
	public void versionNamesCompareByTheirNumberedParts() throws Exception {
		UserSettingActivity screen = Robolectric.setupActivity(UserSettingActivity.class);
		PackageInfo installed = shadowOf(screen.getPackageManager()).getInternalMutablePackageInfo(screen.getPackageName());
		Version offered = new Version();
		offered.setVersion("1.10");
		offered.setIs_force("0");
		installed.versionName = "1.9";
		new CheckVersionTask(screen, null).updateVersion(offered);
		assertTrue(text(ShadowDialog.getLatestDialog(), R.id.tv_msg).startsWith("最新版本：V1.10"));
		// Now 1.10.1 against the offered 1.10: the first two parts are equal and the installed
		// name has an extra part, so the offer counts as not newer.
		installed.versionName = "1.10.1";
		VersionUtils.updateVersion(screen, offered);
		assertEquals("当前已是最新版本,无需更新", text(ShadowDialog.getLatestDialog(), R.id.tv_msg));
	}

	/**
	 * Both failing URLs must end with the download-error toast, a closed dialog and no install
	 * intent.
	 */
	@Test
	public void aFailedDownloadToastsAndInstallsNothing() throws Exception {
		final UserSettingActivity screen = Robolectric.setupActivity(UserSettingActivity.class);
		// a missing file, and a host that answers with a redirect (the download follows none)
		HttpServer moved = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Any path on this server answers 302 with a Location header; a response length of -1
		// means the exchange sends no body.
		moved.createContext("/", exchange -> {
			exchange.getResponseHeaders().set("Location", HostConstants.HOST_URL + "download/app.apk");
			exchange.sendResponseHeaders(302, -1);
			exchange.close();
		});
		moved.start();
		for (String url : new String[] { HostConstants.HOST_URL + "download/none.apk",
				"http://127.0.0.1:" + moved.getAddress().getPort() + "/download/app.apk" }) {
			// Cleared on each pass, so the wait matches this attempt's toast and not the one left
			// by the previous URL.
			ShadowToast.reset();
			// DownloadApkSync is an inner class, so it needs an enclosing DownLoadUtil instance to
			// be created.
			new DownLoadUtil().new DownloadApkSync(screen).execute(url);
			waitFor(() -> screen.getString(R.string.label_downError).equals(lastToast()));
			assertFalse(ShadowDialog.getLatestDialog().isShowing());
			assertNull(shadowOf(screen).getNextStartedActivity());
		}
		// A delay of 0 stops the server without waiting for open exchanges.
		moved.stop(0);
	}

	/**
	 * The task's callback gets null when the file cannot be written.
	 */
	@Test
	public void aDownloadThatCannotBeSavedHandsOnNoFile() throws Exception {
		// its fixed target /mnt/sdcard/obdaza/ does not exist here, so the file cannot be written
		final Object[] saved = { "pending" };
		// The callback keeps only the first element of its result array.
		new HttpURLConnectionAsyncTask(HostConstants.HOST_URL + "img/download.png", result -> saved[0] = result[0]).execute();
		// The "pending" value tells a null result apart from a result that has not arrived yet.
		waitFor(() -> !"pending".equals(saved[0]));
		assertNull(saved[0]);
	}

	@Test
	public void anUploadByPathLeavesThePhotoAsItIsAndSendsASuffixlessNameAsJpg() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app));
		File photo = new File(app.getFilesDir(), "photo.jpg");
		// A 64x64 blue bitmap is written as JPEG at quality 50, and its bytes are kept to show
		// later that the uploads leave the file unchanged.
		Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.BLUE);
		FileOutputStream out = new FileOutputStream(photo);
		picture.compress(Bitmap.CompressFormat.JPEG, 50, out);
		out.close();
		byte[] taken = Files.readAllBytes(photo.toPath());
		// The same JPEG under a name without a suffix, for the check that the stored name still
		// ends in .jpg.
		File bare = new File(app.getFilesDir(), "photo");
		Files.copy(photo.toPath(), bare.toPath());

		final List<String> replies = new ArrayList<String>();
		// This is the com.obdaza listener type, not the imported com.dalteria one; errors are
		// recorded as text too, so the count still reaches 2 and the suffix check then fails
		// showing the error.
		com.obdaza.utils.uploadimg.ResponseListener<String> listener = new com.obdaza.utils.uploadimg.ResponseListener<String>() {
			public void onResponse(String json) {
				replies.add(json);
			}

			public void onErrorResponse(VolleyError error) {
				replies.add(error.toString());
			}
		};
		// No bitmap is given, so the image comes only from the path.
		com.obdaza.utils.uploadimg.UploadApi.uploadImg(null, photo.getPath(), listener);
		com.obdaza.utils.uploadimg.UploadApi.uploadImg(null, bare.getPath(), listener);
		waitFor(() -> replies.size() == 2);
		assertArrayEquals(taken, Files.readAllBytes(photo.toPath()));
		// Replies may come back in either order, so each one is checked the same way.
		for (String reply : replies) {
			assertTrue(reply, JsonUtils.getDataJson(reply).endsWith(".jpg"));
		}
		// two images in one request are both stored
		replies.clear();
		// One multipart request carrying two images; the data array in the server's reply has one
		// entry per stored image.
		MyApplication.getRequestQueue().add(new com.obdaza.utils.uploadimg.PostUploadRequest(HostConstants.APP_UPLOAD_UPFACE,
				Arrays.asList(new com.obdaza.utils.uploadimg.FormImage(picture, "a.jpg"),
						new com.obdaza.utils.uploadimg.FormImage(picture, "b.jpg")), 2, listener));
		waitFor(() -> replies.size() == 1);
		assertEquals(replies.get(0), 2, new JSONObject(replies.get(0)).getJSONArray("data").length());
	}

	@Test
	public void aFileNameWithoutItsSuffixLosesOnlyItsOwnSuffix() {
		// Only the last segment's suffix is cut, so the dot in the v1.2 directory is kept; a name
		// with no dot gives null.
		assertEquals("app", FileUtil.getDirFileName("/data/v1.2/app.apk", false));
		assertNull(FileUtil.getDirFileName("/data/v1.2/app", false));
	}

	/**
	 * overrideExecutor collects the AsyncTask work in a list, so the test decides when each piece
	 * runs.
	 */
	@Test
	public void queuedTasksRunInTurnAndDisconnectStopsTheScheduler() throws Exception {
		final List<Runnable> background = new ArrayList<Runnable>();
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		final List<Integer> ran = new ArrayList<Integer>();
		BaseExecutor executor = new BaseExecutor(new ConnectionActivity() {
			public Object onConnection(int action, Object... params) {
				// Returns the result of List.add, which is true, and records each action number in
				// the order it ran.
				return ran.add(action);
			}
		});
		// the second task comes after the runner's loop ended but before its end reached this thread
		executor.connectInQueue(new BaseTask(1));
		// Runs only the runner that was started for task 1.
		background.remove(0).run();
		executor.connectInQueue(new BaseTask(2));
		// Delivers the first runner's end to the main thread; the work that this schedules for the
		// queued task 2 lands in the list and is drained below.
		shadowOf(Looper.getMainLooper()).idle();
		while (!background.isEmpty()) {
			background.remove(0).run();
		}
		assertEquals(Arrays.asList(1, 2), ran);

		final boolean[] late = { false };
		// Set to fire after 200 ms; sleeping 400 ms, twice that, means it would have fired if
		// disconnect had not stopped the scheduler.
		executor.connectInSche(() -> late[0] = true, 200);
		executor.disconnect();
		Thread.sleep(400);
		assertFalse(late[0]);
	}

	@Test
	public void aNotificationCarriesTitleAndTextAndItsTapOpensTheMessages() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// The notifier reads the volume through this manager, so the ring volume change can be
		// checked on the shadow.
		AudioManagerUtil.setAudioManager(audio);
		// Ring volume 1 sits below the level that is asserted after notify.
		audio.setStreamVolume(AudioManager.STREAM_RING, 1, 0);
		new HttpNotifier(app).notify(7, "客服", "新消息", "订单已发货", null);
		// a quiet ringer is raised to the notifier's level
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_RING));
		Notification shown = shadowOf(manager).getNotification(7);
		assertEquals("新消息", shown.tickerText.toString());
		// contentView is a RemoteViews; applying it inflates real views, so the text can be read
		// back.
		View content = shown.contentView.apply(app, null);
		assertEquals("订单已发货", ((TextView) content.findViewById(R.id.tv_content)).getText().toString());

		// Sending the PendingIntent and idling the main looper records the activity start on the
		// application's shadow.
		shown.contentIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(SystemMessageActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("新消息", opened.getStringExtra("NOTIFICATION_TITLE"));
		assertEquals("订单已发货", opened.getStringExtra("NOTIFICATION_MESSAGE"));
		int flags = Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP;
		// Masking checks only these four flags, so any other flags that are set do not affect the
		// result.
		assertEquals(flags, opened.getFlags() & flags);
		// Builds the message screen from the tapped intent to show that it starts with these
		// extras.
		Robolectric.buildActivity(SystemMessageActivity.class, opened).setup();
		// a missing text is caught: nothing is shown
		new HttpNotifier(app).notify(8, "客服", "新消息", null, null);
		// Notification id 8 is never posted, because the notifier gives up when the text is null.
		assertNull(shadowOf(manager).getNotification(8));
	}

	/**
	 * Logs in, uploads an avatar, edits the profile with the returned URL, and then reads the
	 * stored JPEG back from that URL.
	 */
	@Test
	public void anAvatarUploadThenProfileEditAreStoredByTheServer() throws Exception {
		final Application app = RuntimeEnvironment.getApplication();
		// a third-party login of an account of its own: the stand-in platforms' fixed users are AccountTest's
		new ApiRequestService().userLogin(Robolectric.setupActivity(LoginActivity.class), 2, null, null, "", "uploader", "1",
				"uploader-" + System.nanoTime());
		// The login stores the user in preferences when its reply arrives; a uid above 0 marks
		// that it has done so.
		waitFor(() -> PreferencesUtil.getUser(app).getUid() > 0);
		UserSettingActivity screen = Robolectric.setupActivity(UserSettingActivity.class);

		final String[] reply = new String[1];
		UpLoadImagUtils upload = new UpLoadImagUtils();
		upload.setResponseListener(new ResponseListener<String>() {
			public void onResponse(String json) {
				reply[0] = json;
			}

			public void onErrorResponse(VolleyError error) {
				reply[0] = error.toString();
			}
		});
		Bitmap avatar = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		avatar.eraseColor(Color.RED);
		upload.uploadImg(avatar, new File(app.getCacheDir(), "avatar.jpg").getPath());
		waitFor(() -> reply[0] != null);
		// The reply's data field is the URL of the stored image, which is then sent as the avatar
		// in the edit below.
		String url = JsonUtils.getDataJson(reply[0]);
		new ApiRequestService().user_edit(screen, url, "新昵称", "2", "王五", "110101199001011234", "30",
				"北京市东城区东长安街1号", "1", "2", "3", "东长安街1号");
		// The success toast comes after the edit's reply, and the saved user is read only then.
		waitFor(() -> "修改成功".equals(lastToast()));
		UserInfo saved = PreferencesUtil.getUser(app);
		assertEquals(url, saved.getAvatar());
		assertEquals("新昵称", saved.getUname());
		assertEquals("王五", saved.getTrueName());
		// the server keeps the uploaded JPEG at that address
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		// The test expects the server to hold the bitmap encoded at quality 60; ISO-8859-1 maps
		// each byte to one char, so comparing the strings compares the bytes exactly.
		avatar.compress(Bitmap.CompressFormat.JPEG, 60, jpeg);
		assertEquals(new String(jpeg.toByteArray(), "ISO-8859-1"), read(new URL(url).openStream(), "ISO-8859-1"));
	}

	/**
	 * The same upload checks as above, but through the com.dalteria upload classes.
	 */
	@Test
	public void uploadsLeaveThePhotoFileAsItWasAndSendEveryImage() throws Exception {
		final Application app = RuntimeEnvironment.getApplication();
		final String[] reply = new String[1];
		ResponseListener<String> listener = new ResponseListener<String>() {
			public void onResponse(String json) {
				reply[0] = json;
			}

			public void onErrorResponse(VolleyError error) {
				reply[0] = error.toString();
			}
		};
		Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.BLUE);
		File photo = new File(app.getCacheDir(), "photo.jpg");
		FileOutputStream out = new FileOutputStream(photo);
		picture.compress(Bitmap.CompressFormat.JPEG, 60, out);
		out.close();
		byte[] taken = Files.readAllBytes(photo.toPath());
		UploadApi.uploadImg(null, photo.getPath(), listener);
		waitFor(() -> reply[0] != null);
		// The reply's code field reads SUCCESS on a stored upload.
		assertEquals("SUCCESS", JsonUtils.getCode(reply[0]));
		assertArrayEquals(taken, Files.readAllBytes(photo.toPath()));
		// a name without an extension is sent as a .jpg
		reply[0] = null;
		// Here a bitmap is passed along with a path that has no extension.
		UploadApi.uploadImg(picture, new File(app.getCacheDir(), "avatar").getPath(), listener);
		waitFor(() -> reply[0] != null);
		assertTrue(reply[0], JsonUtils.getDataJson(reply[0]).endsWith(".jpg"));
		// two images in one request are both stored
		reply[0] = null;
		MyApplication.getRequestQueue().add(new PostUploadRequest(HostConstants.APP_UPLOAD_UPFACE,
				Arrays.asList(new FormImage(picture, "a.jpg"), new FormImage(picture, "b.jpg")), 2, listener));
		waitFor(() -> reply[0] != null);
		assertEquals(reply[0], 2, new JSONObject(reply[0]).getJSONArray("data").length());
	}

	@Test
	public void socketRegistersTheUserAndItsMessageIsAnswered() throws Exception {
		final Application app = RuntimeEnvironment.getApplication();
		UserInfo user = new UserInfo();
		user.setUid(5);
		user.setToken("token-5");
		// Saved before registration, because the registration message carries this user's token.
		PreferencesUtil.saveUser(app, user);
		SocketUtil socketUtil = new SocketUtil((MyApplication) app);
		socketUtil.socketReg(app, "5");
		waitFor(() -> peer.registrations().size() == 1);
		assertEquals("5", peer.registrations().get(0).getUid());
		// The peer records the raw JSON text, so quoting and field order must match exactly.
		assertEquals("{'loginUid':'5','userToken':'token-5'}", peer.registrations().get(0).getJson());

		socketUtil.sendMsg(app, "9", "你好", null, null, null);
		final Intent[] receipt = new Intent[1];
		// Each poll rescans every broadcast sent so far and keeps the last one with the
		// message-received action.
		waitFor(() -> {
			for (Intent intent : shadowOf(app).getBroadcastIntents()) {
				if ("com.obdaza.contact.msg_been_received".equals(intent.getAction())) {
					receipt[0] = intent;
				}
			}
			return receipt[0] != null;
		});
		// The USER_ID extra holds the recipient uid passed to sendMsg.
		assertEquals(9, receipt[0].getIntExtra("USER_ID", 0));
		assertEquals("{'from_uid':5,'to_uid':9,'msg':'你好'}", peer.messages().get(0));
		// Closed so the connection does not stay open after this test ends.
		socketUtil.closeSocked();
	}

	@Test
	public void theFirstStartShowsTheGuideAndLaterStartsGoHome() throws Exception {
		StartUpActivity splash = Robolectric.setupActivity(StartUpActivity.class);
		// Idling three seconds runs the splash screen's delayed start of the next screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
		View start = guide.findViewById(R.id.btn_start);
		// The start button stays hidden on the first guide page and appears on page 1.
		assertEquals(View.GONE, start.getVisibility());
		((ViewPager) guide.findViewById(R.id.vPager)).setCurrentItem(1);
		assertEquals(View.VISIBLE, start.getVisibility());
		start.performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

		// A second launch in the same test goes home, because the first run left its state behind.
		StartUpActivity later = Robolectric.setupActivity(StartUpActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(PageHomeActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Both the activity's and the application's ConnectivityManager get the same info, so the
	 * state is the same whichever context is asked; the broadcast and the idle let receivers
	 * update the dialog before this returns.
	 */
	private static void setNetwork(Activity activity, boolean connected) {
		NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
				: NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
		for (Context context : new Context[] { activity, activity.getApplication() }) {
			shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
		}
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void aNetworkLossShowsTheOfflineDialogUntilTheNetworkReturns() throws Exception {
		// the observer list is static: drop those of earlier tests' Applications (one per process on a device)
		Field observers = TANetworkStateReceiver.class.getDeclaredField("observers");
		observers.setAccessible(true);
		for (Iterator<?> i = ((List<?>) observers.get(null)).iterator(); i.hasNext();) {
			Object observer = i.next();
			// this$0 is the hidden field that links an inner-class instance to its enclosing
			// object, here the Application that registered the observer.
			Field outer = observer.getClass().getDeclaredField("this$0");
			outer.setAccessible(true);
			if (outer.get(observer) != RuntimeEnvironment.getApplication()) {
				// Iterator.remove deletes while iterating without a
				// ConcurrentModificationException.
				i.remove();
			}
		}
		SystemMessageActivity screen = Robolectric.setupActivity(SystemMessageActivity.class);
		setNetwork(screen, false);
		Dialog offline = ShadowDialog.getLatestDialog();
		assertTrue(offline.isShowing());
		assertEquals("网络提示", text(offline, R.id.tv_title));
		assertEquals("当前网络不可用，请设置网络", text(offline, R.id.tv_msg));
		// Getting the network back dismisses the same dialog that the loss opened.
		setNetwork(screen, true);
		assertFalse(offline.isShowing());

		setNetwork(screen, false);
		// A second loss shows a fresh dialog, and its confirm button opens the wireless settings.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
	}

	@Test
	public void shareSendsTheGivenTitleAndTextThroughThePickedPlatform() {
		SystemMessageActivity screen = Robolectric.setupActivity(SystemMessageActivity.class);
		AuthUtil.getInstance().showShare(screen, "好物推荐", "http://share-site.example/1", "快来看看", null,
				"http://share-site.example/1");
		// Picks the first platform in the share list, and idling lets the share run and write its
		// log.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		shadowOf(Looper.getMainLooper()).idle();
		// The share is read from the second log entry under the ShareSDK tag.
		String shared = ShadowLog.getLogsForTag("ShareSDK").get(1).msg;
		assertTrue(shared, shared.startsWith("QQ share "));
		assertTrue(shared, shared.contains("title=好物推荐") && shared.contains("text=快来看看"));
		// the panel with a chosen platform, and QQ Zone, share the given text and image
		AuthUtil.getInstance().showShare(screen, true, QQ.NAME, false, "/sdcard/post.jpg", null, null, null, null, "好物推荐");
		AuthUtil.getInstance().shareToQZone("快来看看", "/sdcard/post.jpg", QZone.NAME, null);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ShareSDK");
		// The last two log entries come from the panel share with QQ.NAME and from shareToQZone,
		// in that order.
		shared = logs.get(logs.size() - 2).msg;
		assertTrue(shared, shared.startsWith("QQ share ") && shared.contains("imagePath=/sdcard/post.jpg"));
		shared = logs.get(logs.size() - 1).msg;
		assertTrue(shared, shared.startsWith("QZone share ") && shared.contains("text=快来看看")
				&& shared.contains("imagePath=/sdcard/post.jpg"));
	}

	@Test
	public void theServicesAreDeclaredAndStartOnlyUnbound() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		for (Class<?> service : new Class<?>[] { DeamonService.class, HttpNotificationService.class }) {
			// getServiceInfo throws NameNotFoundException for a service that is not declared, so
			// reaching the end means both are declared.
			assertNotNull(app.getPackageManager().getServiceInfo(new ComponentName(app, service), 0));
		}
		// A null from onBind means clients cannot bind; the services can only be started.
		assertNull(Robolectric.setupService(DeamonService.class).onBind(new Intent()));
		assertNull(Robolectric.setupService(HttpNotificationService.class).onBind(new Intent()));
	}
}
