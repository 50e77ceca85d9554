/*
 * Robolectric tests of app start-up and request plumbing. They check that the application
 * completes onCreate, that a location request stops after its first fix, and that a reply reaches
 * the screen's callback for its action. They also check that a plain-text reply still closes the
 * progress dialog and that device info prefers the phone's id over the Android id. Extending
 * AppTest points the host setting at the local server before any app class reads it.
 */
package com.dalteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.android.volley.Request;
import com.dalteria.app.activity.RegisterActivity;
import com.dalteria.app.service.ApiRequestService;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obdaza.MyApplication;
import com.obdaza.location.LocationUtil;
import com.obdaza.location.MyLocation;
import com.obdaza.utils.CommonUtils;
import com.obdaza.utils.PreferencesUtils;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest extends AppTest {

	@Test
	public void applicationFromTheManifestRunsItsWholeOnCreate() throws Exception {
		// Robolectric creates the application class named in the manifest before the test;
		// getApplication returns that instance.
		final DalteRiaApplication app = (DalteRiaApplication) RuntimeEnvironment.getApplication();
		assertSame(app, DalteRiaApplication.getDalteRiaApplication());
		assertNotNull(MyApplication.getRequestQueue());
		assertTrue(ImageLoader.getInstance().isInited());
		assertTrue(CommonUtils.IF_CHECK_VERSION);
		assertTrue(CommonUtils.screenWidth > 0);
		assertNotNull(app.getInjector());
		// the location started in onCreate is saved once it arrives
		waitFor(new Check() {
			public boolean ok() {
				return "北京市".equals(PreferencesUtils.getLocation(app).getCname());
			}
		});
	}

	@Test
	public void aLocationRequestEndsWithItsFirstFix() throws Exception {
		final DalteRiaApplication app = (DalteRiaApplication) RuntimeEnvironment.getApplication();
		LocationUtil location = new LocationUtil();
		location.saveBDLocation(app);
		// Two requests are started, so that either one could still write later.
		location.saveBDLocation(app);
		waitFor(() -> "北京市".equals(PreferencesUtils.getLocation(app).getCname()));
		// Clears the saved city, then runs 20 seconds of looper time. If either request were still
		// running, a later fix would write the city again.
		PreferencesUtils.saveLocation(app, new MyLocation());
		ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
		assertEquals("", PreferencesUtils.getLocation(app).getCname());
	}

	@Test
	public void aReplyReachesTheScreensNamedCallback() {
		RegisterActivity screen = Robolectric.setupActivity(RegisterActivity.class);
		ApiRequestService service = new ApiRequestService();
		ArrayList<String> params = new ArrayList<String>();
		params.add("mobile=13800000000");
		// A SUCCESS reply to the code request must reach the register screen, which shows the data
		// as a toast.
		service.onRequestEnd(ApiRequestService.AC_GETCODE, "{\"code\":\"SUCCESS\",\"msg\":\"ok\",\"data\":\"4321\"}",
				screen, "ac=user_getCode", params, null, Request.Method.POST);
		assertEquals("4321", lastToast());
	}

	@Test
	public void aPlainTextReplyStillClosesTheProgress() {
		RegisterActivity screen = Robolectric.setupActivity(RegisterActivity.class);
		screen.showProgress(screen);
		// A non-JSON reply fails validation and must still dismiss the progress dialog shown just
		// before.
		assertFalse(new ApiRequestService().validateResponse(screen, ApiRequestService.AC_GETCODE, null, "NetWorkNotConnected"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void deviceInfoTakesThePhonesIdElseTheAndroidId() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
		// without the phone state permission; the MAC is the fixed one Android 6 and later report
		assertEquals("a1b2c3d4", new JSONObject(DalteRiaApplication.getDeviceInfo(app)).getString("device_id"));
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
		// With the permission granted, the telephony device id takes its place.
		assertEquals("860000000000001", new JSONObject(DalteRiaApplication.getDeviceInfo(app)).getString("device_id"));
	}
}
