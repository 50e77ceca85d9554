/*
 * Reads values out of JSON reply strings with org.json and converts between objects and JSON with
 * Gson. Most helpers expect an object holding code, msg and data fields. getDataJson and
 * getJson2String pull out the data text, and the parse*Data* methods pass it to Gson, one element
 * at a time for arrays. Empty input returns an empty string, null, an empty list or a zero-length
 * array depending on the method, while malformed JSON or a missing key throws JSONException in
 * several of them.
 */
package com.obdaza.utils;

import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Array;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils
{
	public static String getByKey(String result, String key) throws JSONException
	{
		// Input is trimmed before parsing. A missing key makes get throw JSONException; nested
		// objects or arrays come back as their JSON text, and numbers as their text form.
		JSONObject obj = new JSONObject(result.trim());
		return obj.get(key).toString();
	}

	/**
	 * 从Data中获取子元素
	 * 
	 * @param result
	 * @param key
	 * @return
	 * @throws JSONException
	 */
	public static String getByKeyInData(String result, String key) throws JSONException
	{
		// This parses twice: for {"data":{"id":5}} and key id, the data text is parsed again and
		// "5" is returned. A data value that is an array or plain text makes the second parse
		// throw.
		String value = "";
		String data = getDataJson(result);
		if (StringHelper.isEmpty(data))
		{
			return "";// data 为空
		}
		else
		{
			JSONObject obj = new JSONObject(data.trim());
			value = obj.get(key).toString();
		}
		return value;
	}

	public static String getMsg(String jsonData)
	{
		String msg = "";
		try
		{
			// Any failure, such as non-JSON input or no msg field, is printed and an empty string
			// is returned.
			msg = getByKey(jsonData, "msg");

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return msg;
	}

	public static String getCode(String jsondata) throws JSONException
	{
		JSONObject obj = new JSONObject(jsondata.trim());
		// The code comes back as text, so a numeric 200 is returned as "200".
		return obj.get("code").toString();
	}

	public static String getDataJson(String jsondata) throws JSONException
	{
		JSONObject obj = new JSONObject(jsondata.trim());
		return obj.get("data").toString();
	}

	public static Boolean isJsonDataEmpty(String jsondata) throws JSONException
	{
		boolean flag = false;
		String value = null;
		JSONObject obj = new JSONObject(jsondata.trim());
		value = obj.get("data").toString();
		// data counts as empty when StringHelper.isEmpty accepts it or it is exactly []; an empty
		// object {} is not treated as empty.
		if (StringHelper.isEmpty(value) || value.equals("[]"))
		{
			flag = true;
		}
		return flag;
	}

	public static String json2String(String jsondata) throws JSONException
	{
		JSONObject obj = new JSONObject(jsondata.trim());
		// This round-trips through JSONObject, so whitespace is dropped and invalid text throws.
		return obj.toString();
	}

	public static String getJson2String(String jsondata, String JSONobjValName) throws JSONException
	{
		String value = null;

		if (JSONobjValName == null)
			value = null;
		else
		{
			JSONObject obj = new JSONObject(jsondata.trim());
			// Only the lookup is guarded: a missing key gives null, but invalid JSON still throws
			// from the parse above.
			try
			{
				value = obj.get(JSONobjValName).toString();
				VLog.i("parseObj2Json", value);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				value = null;
			}
		}
		return value;
	}

	/**
	 * 解析实体类成json 字符串
	 * 
	 * @param obj
	 * @return
	 */
	public static String parseObj2Json(Object obj)
	{
		String objstr = null;
		if (obj == null)
			objstr = null;
		else
		{
			Gson gson = new Gson();
			objstr = gson.toJson(obj);
			VLog.i("parseObj2Json", objstr);
		}
		return objstr;
	}

	/**
	 * 字段小写 带连字符的json
	 * 
	 * @param obj
	 * @return
	 */
	public static String parseObj2JsonOnField(Object obj)
	{
		String objstr = null;
		if (obj == null)
			objstr = null;
		else
		{
			// Dash naming turns a field named userName into the key user-name.
			Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES).create();
			objstr = gson.toJson(obj);
			VLog.i("parseObj2JsonOnField", objstr);
		}
		return objstr;
	}

	/**
	 * 将json 字符串转换成实体类
	 * 
	 * @param <T>
	 * @param jsondata
	 * @param c
	 * @return
	 */
	public static <T> Object parseJson2Obj(String jsondata, Class<T> c)
	{
		Object obj = null;
		if (jsondata == null)
		{
			obj = null;
		}
		else
		{
			Gson gson = new Gson();

			// Malformed text makes Gson throw an unchecked exception, which is not caught here;
			// callers cast the returned Object to c.
			obj = gson.fromJson(jsondata.trim(), c);
			// Gson gives null for an empty or blank reply.
			VLog.i("parseJson2Obj", String.valueOf(obj));
		}
		return obj;
	}

	/**
	 * 将json 字符串转换成实体类 获取data 节点
	 * 
	 * @param <T>
	 * @param jsondata
	 * @param c
	 * @return
	 */
	public static <T> Object parseJsonData2Obj(String jsondata, Class<T> c) throws JSONException
	{

		Object obj = null;
		if (StringHelper.isEmpty(jsondata))
			return obj;
		String _jsondata = getJson2String(jsondata.trim(), "data");
		VLog.i("order", "---objData: " + _jsondata);
		// A missing data key gives null from getJson2String, and an empty array [] also yields
		// null.
		if (StringHelper.isEmpty(_jsondata) || "[]".equals(_jsondata))
			return obj;
		Gson gson = new Gson();
		try
		{
			obj = gson.fromJson(_jsondata, c);

			// If Gson returns null, for example when data is the JSON null, this log call throws,
			// and the catch turns that case into null as well.
			VLog.i("parseJsonData2Obj", obj.toString());
		}
		catch (Exception e)
		{
			obj = null;
		}

		return obj;
	}

	/**
	 * json 数组字符串转换成list列表
	 * 
	 * @param <T>
	 * @param jsondata
	 * @param c
	 * @return
	 */
	public static <T> ArrayList<T> parseJson2List(String jsondata, Class<T> c) throws JSONException
	{
		T objT;
		VLog.i("JsonUtils", jsondata);
		ArrayList<T> list = new ArrayList<T>();
		if (StringHelper.isEmpty(jsondata) || jsondata == null || "".equals(jsondata) || "[]".equals(jsondata))
			return list;

		Gson gson = new Gson();
		JSONArray jsonArray = new JSONArray(jsondata.trim());
		int length = jsonArray.length();

		for (int i = 0; i < length; i++)
		{
			// Each element is cast to JSONObject, so an array of numbers or strings throws
			// ClassCastException, which is not caught here.
			JSONObject objItem = (JSONObject) jsonArray.get(i);
			if (objItem == null)
				continue;
			objT = gson.fromJson(objItem.toString(), c);
			list.add(objT);
		}

		return list;
	}

	/**
	 * json 的data 节点列表转换成list列表
	 * 
	 * @param <T>
	 * @param jsondata
	 * @param c
	 * @return
	 */
	public static <T> ArrayList<T> parseJsonData2List(String jsondata, Class<T> c) throws JSONException
	{
		T objT;

		ArrayList<T> list = new ArrayList<T>();
		if (jsondata == null || "".equals(jsondata) || "[]".equals(jsondata))
			return list;
		String _jsonData = getJson2String(jsondata, "data");
		Log.i("JsonUtils", String.valueOf(_jsonData));
		if (StringHelper.isEmpty(_jsonData) || _jsonData == null || "".equals(_jsonData) || "[]".equals(_jsonData))
			return list;

		Gson gson = new Gson();
		JSONArray jsonArray = new JSONArray(_jsonData.trim());
		int length = jsonArray.length();

		for (int i = 0; i < length; i++)
		{
			JSONObject objItem = (JSONObject) jsonArray.get(i);
			if (StringHelper.isNull(objItem))
				continue;
			try
			{
				// Unlike parseJson2List, a failing element is printed and skipped, so [a, bad, c]
				// yields a two-item list.
				objT = gson.fromJson(objItem.toString(), c);
				list.add(objT);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

		}

		return list;
	}

	/**
	 * json 转换成Array数组 从数据类型为data的list
	 * 
	 * @param <T>
	 * @param jsondata
	 * @param c
	 * @return
	 * @throws JSONException
	 */
	public static <T> T[] parseJsonData2Array(String jsondata, Class<T> c) throws JSONException
	{
		T objT;
		T[] datas;
		if (jsondata == null || "".equals(jsondata) || "[]".equals(jsondata))
		{
			datas = (T[]) Array.newInstance(c, 0);
			return datas;
		}
		String _jsonData = getJson2String(jsondata, "data");

		if (_jsonData == null || "".equals(_jsonData) || "[]".equals(_jsonData))
		{
			datas = (T[]) Array.newInstance(c, 0);
			return datas;
		}

		Gson gson = new Gson();
		JSONArray jsonArray = new JSONArray(_jsonData.trim());
		int length = jsonArray.length();
		// Array.newInstance creates a real array of c's runtime type, because a generic T[] can't
		// be built with new. It is sized to the JSON array, so any skipped slot stays null.
		datas = (T[]) Array.newInstance(c, length);
		for (int i = 0; i < length; i++)
		{
			JSONObject objItem = (JSONObject) jsonArray.get(i);
			if (objItem == null)
				continue;
			objT = gson.fromJson(objItem.toString(), c);
			datas[i] = objT;
		}
		return datas;
	}

	/**
	 * json 转换成Array数组
	 * 
	 * @param <T>
	 * @param jsondata
	 * @param c
	 * @return
	 * @throws JSONException
	 */
	public static <T> T[] parseJson2Array(String jsondata, Class<T> c) throws JSONException
	{
		T[] datas;
		if (jsondata == null || "".equals(jsondata) || "[]".equals(jsondata))
		{
			datas = (T[]) Array.newInstance(c, 0);
			return datas;
		}
		Gson gson = new Gson();
		JSONArray jsonArray = new JSONArray(jsondata.trim());
		int length = jsonArray.length();
		// This is the same sequence as parseJsonData2Array, but it reads a top-level array instead
		// of the data field.
		datas = (T[]) Array.newInstance(c, length);
		for (int i = 0; i < length; i++)
		{
			JSONObject objItem = (JSONObject) jsonArray.get(i);
			if (objItem == null)
				continue;
			datas[i] = gson.fromJson(objItem.toString(), c);
		}
		return datas;
	}

}
