/*
 * Checks for app updates. checkVersion fetches the update info asynchronously, parses it into a
 * Version and passes it to updateVersion. updateVersion compares the installed versionName with
 * the server's part by part and shows a dialog in both cases: either that the app is current, or
 * an offer to download. updateNewOnly stays silent when the app is current and can force the
 * update. Accepting the offer starts DownLoadUtil's DownloadApkSync with the soft path from the
 * Version.
 */
package com.dalteria.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.dalteria.app.R;
import com.obdaza.listener.OnAsyncTaskFinishListener;
import com.obdaza.model.Version;
import com.obdaza.task.MyConnectionAsyncTask;
import com.obdaza.utils.HostConstants;
import com.obdaza.utils.JsonUtils;

import java.util.List;

/**
 * 版本更新工具类
 */
public class VersionUtils {

    // 获取版本信息 name
    public static String getVersionName(Context context) {
        // Returns an empty string when the package info cannot be found.
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = "";
        if (packInfo != null) {
            version = packInfo.versionName;
        }
        return version;
    }

    // 版本号比较: 按点分段逐段比数值 ("1.10" 新于 "1.9", 缺的段按 0 算)
    public static int compareVersion(String version1, String version2) {
        // Each part is trimmed and parsed as an int, so 1.2.3 against 1.3 returns a negative
        // result at the second part and the third part is never read; a part that is not a whole
        // number makes parseInt throw NumberFormatException.
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        for (int i = 0; i < Math.max(parts1.length, parts2.length); i++) {
            int result = Integer.compare(i < parts1.length ? Integer.parseInt(parts1[i].trim()) : 0,
                    i < parts2.length ? Integer.parseInt(parts2[i].trim()) : 0);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    // 更新判断
    public static void updateVersion(final Context context, Version version) {
        if (version != null) {
            String nowVersion = VersionUtils.getVersionName(context);
            String newVersion = version.getVersion();
            // Zero or above means the installed version is the same or newer, so the up-to-date
            // notice is shown instead of an offer.
            if (compareVersion(nowVersion, newVersion) >= 0) {
                final Dialog alertDialog = DialogUtil.getDialog(context,
                        "新版本检测结果",
                        "当前已是最新版本,无需更新");
                alertDialog.findViewById(R.id.btn_sure)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        });
                //隐藏取消按钮,点击确定退出
                alertDialog
                        .findViewById(R.id.btn_cancel)
                        .setVisibility(View.GONE);
                // view_position is hidden along with the cancel button, leaving only the OK
                // button.
                alertDialog.findViewById(R.id.view_position)
                        .setVisibility(View.GONE);
                alertDialog.show();
            } else {
                String versionNum = version.getVersion();
                final String softUrl = version.getSoftPath();
                final Dialog alertDialog = DialogUtil.getDialog(context,
                        "版本检测结果",
                        "最新版本：V" + versionNum + "\n是否要更新？\n"
                                + "更新内容:\n" + version.getContent());
                alertDialog.findViewById(R.id.btn_sure).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                alertDialog.dismiss();

                                // Dismisses the dialog first, then downloads from the soft path
                                // through an inner DownloadApkSync task created on a new
                                // DownLoadUtil.
                                DownLoadUtil downLoadSoft = new DownLoadUtil();
                                downLoadSoft.new DownloadApkSync(context)
                                        .execute(new String[]{softUrl});

                            }
                        });
                alertDialog.show();
            }
        }

    }

    /**
     * 仅仅更新操作，当前不是最新版本弹出提示
     */
    public static void updateNewOnly(final Context context, Version version) {
        if (version != null) {


            String nowVersion = VersionUtils.getVersionName(context);
            String newVersion = version.getVersion();
            // When the app is up to date this returns without any dialog, unlike updateVersion.
            if (compareVersion(nowVersion, newVersion) >= 0) {
                return;
            } else {
                String versionNum = version.getVersion();
                final String softUrl = version.getSoftPath();
                // Only the exact string 1 counts as a forced update; with it, the warning is put
                // in front of the version text.
                String force = "";
                String versionStr = "最新版本：V" + versionNum
                        + "\n更新内容:\n" + version.getContent();
                //判断版本是否强制更新
                if (version.getIs_force().equals("1")) {
                    force = "本次为强制更新,如不更新将会退出程序!\n";
                    versionStr = force + "\n" + versionStr;
                }
                final Dialog alertDialog = DialogUtil.getDialog(context,
                        "版本检测结果", versionStr);
                // Not cancelable, so the back key and outside touches do not close it.
                alertDialog.setCancelable(false);
                alertDialog.findViewById(R.id.line_in_btns).setVisibility(View.VISIBLE);
                alertDialog.findViewById(R.id.btn_sure)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                alertDialog.dismiss();

                                DownLoadUtil downLoadSoft = new DownLoadUtil();
                                downLoadSoft.new DownloadApkSync(context)
                                        .execute(softUrl);

                            }
                        });
                // Only a forced update wires cancel to exit the app through AppManager; otherwise
                // the cancel button keeps whatever behaviour DialogUtil gave it.
                if (version.getIs_force().equals("1")) {
                    alertDialog.findViewById(R.id.btn_cancel).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    //关闭应用
                                    AppManager.getAppManager()
                                            .AppExitFinishService(context);

                                }
                            });
                }
                alertDialog.show();
            }
        }
    }

    // 版本检查
    public static void checkVersion(final Context context) {
        // The response is parsed as JSON into a Version; a parse failure is printed, and a null
        // result shows no dialog.
        String url = HostConstants.UPDATE_URL;
        MyConnectionAsyncTask async = new MyConnectionAsyncTask(context,
                new OnAsyncTaskFinishListener() {

                    @Override
                    public void onAsyncTaskFinished(Object object) {
                        try {
                            Version version = (Version) JsonUtils
                                    .parseJson2Obj(object.toString(),
                                            Version.class);
                            if (version != null) {
                                updateVersion(context, version);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Only the finished callback is used; the list and object callbacks are left
                    // empty.
                    @Override
                    public void getListData(int nextStart,
                                            List<Object> datas, Object... args) {
                    }

                    @Override
                    public void getObjectData(int code,
                                              Object data, Object... args) {
                    }
                });
        async.execute(url);
    }

}
