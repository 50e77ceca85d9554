/*
 * Tests that drive the app's request helpers against the server at HostConstants.APP_HOST_URL and
 * read its replies. Each server-facing test either builds a form with HttpRequest or UrlUtil or
 * lets a screen send one, and then post form-encodes the fields and returns the JSON reply's
 * "code". One test checks that BaseService tags a queued request with the screen's simple class
 * name. Another checks that the JSON, Volley-error and exception-message helpers cope with blank
 * text, HTTP error bodies and exceptions that have no message. waitFor, Check and lastToast come
 * from AppTest.
 */
package com.dalteria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.widget.EditText;

import com.android.volley.NetworkResponse;
import com.android.volley.ServerError;
import com.dalteria.app.activity.RegisterActivity;
import com.dalteria.app.activity.base.MyBaseActivity;
import com.dalteria.app.mode.UserInfo;
import com.obdaza.MyApplication;
import com.obdaza.activity.base.ConnectionActivity;
import com.obdaza.fragment.base.BaseFragment;
import com.obdaza.service.BaseService;
import com.obdaza.service.BaseService2;
import com.obdaza.utils.HostConstants;
import com.obdaza.utils.JsonUtils;
import com.obdaza.utils.MD5;
import com.obdaza.utils.UrlUtil;
import com.obdaza.utils.VolleyErrorHelper;
import com.obdaza.volley.HttpRequest;

@RunWith(RobolectricTestRunner.class)
public class ServerTest extends AppTest {

	@Test
	public void theScreensCallbackReceivesTheStandInsReply() throws Exception {
		// setupActivity runs the screen through create, start and resume, so its views exist and
		// take clicks.
		RegisterActivity screen = Robolectric.setupActivity(RegisterActivity.class);
		((EditText) screen.findViewById(R.id.et_account)).setText("13955500401");
		// The reply comes back asynchronously, so the test polls until a toast appears. The
		// toast's text is then taken as the issued code and must be exactly six digits.
		screen.findViewById(R.id.tv_identify_code).performClick();
		waitFor(new Check() {
			public boolean ok() {
				return lastToast() != null;
			}
		});
		String code = lastToast();
		assertTrue(code.matches("\\d{6}"));
		// the stand-in issued it: it accepts that code for the number
		assertEquals("SUCCESS", post("user_reg", HttpRequest.getIntance().getPostHashMap(Arrays.asList(
				"mobile=13955500401", "code=" + code, "pwd=" + new MD5().getMD5ofStr("secret")))));
	}

	@Test
	public void aTamperedSignatureIsRefused() throws Exception {
		// The test relies on getPostHashMap signing the values it was given. Replacing one value
		// afterwards leaves that signature stale.
		Map<String, String> form = HttpRequest.getIntance().getPostHashMap(Arrays.asList("mobile=13955500402", "isReg=1"));
		form.put("mobile", "13955500403");
		assertEquals("SIGN_ERROR", post("user_getCode", form));
	}

	@Test
	public void aSignedFormWithAnEmptyValueKeepsAllItsFields() throws Exception {
		// The form includes a field with an empty value. The server answers SUCCESS only if that
		// field still arrives along with the others.
		assertEquals("SUCCESS", post("user_getCode",
				UrlUtil.getPostTreeMap(new ArrayList<String>(Arrays.asList("mobile=13955500404", "isReg=")))));
	}

	@Test
	public void aPostFromAScreenIsTaggedWithTheScreen() throws Exception {
		RegisterActivity screen = Robolectric.setupActivity(RegisterActivity.class);
		// The ArrayList is mutable, unlike the list that Arrays.asList returns.
		new BaseService().requestPost(screen, 1, "ac=user_getCode",
				new ArrayList<String>(Arrays.asList("mobile=13955500405", "isReg=1")));
		// the tag is what cancelPendingRequests(screen) cancels by
		final List<Object> tags = new ArrayList<Object>();
		// The filter returns false for every request, so cancelAll visits each queued request
		// without cancelling any and only collects its tag. The one-element list expected below
		// means exactly one request was queued.
		MyApplication.getRequestQueue().cancelAll(request -> {
			tags.add(request.getTag());
			return false;
		});
		assertEquals(Arrays.asList("RegisterActivity"), tags);
	}

	@Test
	public void blankRepliesServerErrorsAndMessagelessExceptionsAreRead() throws Exception {
		// A reply that is only whitespace yields null instead of an exception. json2String strips
		// the surrounding spaces.
		assertNull(JsonUtils.parseJson2Obj(" ", UserInfo.class));
		assertEquals("{\"code\":\"SUCCESS\"}", JsonUtils.json2String(" {\"code\":\"SUCCESS\"} "));
		// This 404 carries a JSON body, and getMessage is expected to return that body's "error"
		// value.
		ServerError notFound = new ServerError(new NetworkResponse(404, "{\"error\":\"no such goods\"}".getBytes("UTF-8"),
				new HashMap<String, String>(), false));
		assertEquals("no such goods", VolleyErrorHelper.getMessage(notFound, RuntimeEnvironment.getApplication()));
		// Each base class declares its own private getRequestExceptionMsg, so each needs
		// setAccessible, and newInstance needs a no-argument constructor. A NullPointerException
		// built this way has no message, so the expected text is its class name.
		for (Class<?> base : new Class<?>[] { ConnectionActivity.class, MyBaseActivity.class, BaseFragment.class, BaseService.class,
				BaseService2.class }) {
			Method text = base.getDeclaredMethod("getRequestExceptionMsg", Exception.class);
			text.setAccessible(true);
			assertEquals("java.lang.NullPointerException", text.invoke(base.newInstance(), new NullPointerException()));
		}
	}

	/** Posts the form to api.php as the app does and answers the reply's code. */
	private static String post(String ac, Map<String, String> form) throws Exception {
		// Keys are written as they are and only values are URL-encoded. Fields are joined with '&'
		// in the map's iteration order.
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> field : form.entrySet()) {
			body.append(body.length() == 0 ? "" : "&").append(field.getKey()).append('=')
					.append(URLEncoder.encode(field.getValue(), "UTF-8"));
		}
		// ac travels in the query string and every other field travels in the body.
		HttpURLConnection connection = (HttpURLConnection) new URL(HostConstants.APP_HOST_URL + "?ac=" + ac).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		OutputStream out = connection.getOutputStream();
		out.write(body.toString().getBytes("UTF-8"));
		out.close();
		// The "\A" delimiter makes Scanner return the whole stream as one token. An HTTP error
		// status makes getInputStream throw, and a reply without "code" makes getString throw.
		return new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getString("code");
	}
}
