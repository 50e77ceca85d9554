/*
 * Sets up the application process. onCreate stores a static instance, starts the TalkingData
 * agent, creates the command executor, hooks network change callbacks, and starts location saving
 * and image cache setup. Network events arrive through an anonymous TANetChangeObserver that
 * forwards them to this object's onConnect and onDisConnect. Those handlers update
 * networkAvailable and a private flag that depends on whether an activity has been recorded
 * through onActivityCreated. Commands are registered by name with the shared TACommandExecutor, so
 * registerCommand and unregisterCommand only work after doOnCreate has set mCommandExecutor.
 */
package com.dalteria.app.imageview;

import android.annotation.SuppressLint;

import com.dalteria.app.R;
import com.obdaza.MyApplication;
import com.obdaza.activity.base.ConnectionActivity;
import com.obdaza.location.LocationUtil;
import com.obdaza.utils.CommonUtils;
import com.obdaza.utils.ImageLoaderUtil;
import com.obdaza.utils.VLog;
import com.ta.mvc.command.TACommandExecutor;
import com.ta.mvc.command.TAICommand;
import com.ta.mvc.command.TAIdentityCommand;
import com.ta.util.TAInjector;
import com.ta.util.netstate.TANetChangeObserver;
import com.ta.util.netstate.TANetWorkUtil;
import com.ta.util.netstate.TANetworkStateReceiver;
import com.tendcloud.tenddata.TCAgent;

public class InnShareZoonApplication extends MyApplication {

    /**
     * log标识
     */
    public static final String TAG = "InnShareZoonKeeper";

    /**
     * Holds the last activity reported through onActivityCreated; the network callbacks only
     * toggle disconnetFlag while this is non-null.
     */
    private ConnectionActivity mCurrentActivity;

    protected Boolean networkAvailable = false;

    protected static final String TAIDENTITYCOMMAND = "TAIdentityCommand";

    /**
     * Set in onCreate and returned by getInstance and getInstance_2, both of which return null
     * before onCreate has run.
     */
    private static InnShareZoonApplication mApplication = null;

    private TANetChangeObserver mNetChangeObserver;

    private TACommandExecutor mCommandExecutor;

    private TAInjector mInjector;

    /**
     * 图片缓存文件夹
     */
    public final static String IMAGELOADER_CACHE_IMG_PATH = "InnShareZoon/Cache";

    /**
     * Starts true; onDisConnect flips it to false and onConnect flips it back, each only when an
     * activity is recorded and the flag is in the opposite state.
     */
    private boolean disconnetFlag = true;

    public static MyApplication getInstance() {
        return getInstance_2();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate() {
        try {
            // Runs before super.onCreate, so the tag is already set when the base class's onCreate
            // executes.
            setRequestTag(TAG);
            super.onCreate();
            mApplication = this;

            VLog.setDebug(true);

            // TalkingDataSDK
            try{

                // Has its own try block, so a failure in the analytics agent is printed and
                // startup continues with the command and network setup below.
                TCAgent.init(getApplicationContext());
                TCAgent.setReportUncaughtExceptions(true);
            }catch (Exception e) {
                e.printStackTrace();
            }

            // Must run before anything calls registerCommand, because this call is what assigns
            // mCommandExecutor.
            doOnCreate();

            loadCommons();

            // 定位和保存经纬度
            new LocationUtil().saveBDLocation(getApplicationContext());

            // 初始化图片读取和缓存
            ImageLoaderUtil.initImageLoaderConfig(getApplicationContext(), IMAGELOADER_CACHE_IMG_PATH, R.drawable.ic_launcher,
                    R.drawable.ic_launcher, R.drawable.ic_launcher);
        } catch (Exception e) {
            // Any exception during startup is printed and not rethrown, so the steps after the
            // failing one are skipped while the app keeps running.
            e.printStackTrace();
        }
    }

    private void loadCommons() {

    }

    private void doOnCreate() {
        mCommandExecutor = TACommandExecutor.getInstance();
        // 监听网络状态变化
        mNetChangeObserver = new TANetChangeObserver() {
            @Override
            public void onConnect(TANetWorkUtil.netType type) {
                super.onConnect(type);
                // The qualified this reaches the application's own handler rather than recursing
                // into the observer's method of the same name.
                InnShareZoonApplication.this.onConnect(type);
            }

            @Override
            public void onDisConnect() {
                super.onDisConnect();
                InnShareZoonApplication.this.onDisConnect();
            }
        };
        TANetworkStateReceiver.registerObserver(mNetChangeObserver);

        // 注册一个身份认证的命令通道
        registerCommand(TAIDENTITYCOMMAND, TAIdentityCommand.class);

    }

    @Override
    public TAInjector getInjector() {
        // Fetches the TAInjector singleton on the first call and reuses the stored reference
        // afterwards.
        if (mInjector == null) {
            mInjector = TAInjector.getInstance();
        }
        return mInjector;
    }


    /**
     * 记录当前的Activity
     *
     * @param baseActivity
     */
    @Override
    public void onActivityCreated(ConnectionActivity baseActivity) {
        this.mCurrentActivity = baseActivity;
    }

    public synchronized static InnShareZoonApplication getInstance_2() {
        return mApplication;
    }


    @Override
    public void init() {
        // Caches the screen size in CommonUtils static fields for other code to read.
        CommonUtils.screenWidth = CommonUtils.getScreenWidth(this);
        CommonUtils.screenHeight = CommonUtils.getScreenHeight(this);
    }

    /**
     * 注册命令的执行的通道
     *
     * @param rID     通道名称的String资源ID
     * @param command 通道的实际处理对象
     */
    public void registerCommand(int rID, Class<? extends TAICommand> command) {
        // Resolves the string resource to its text and registers under that text, so the int and
        // String overloads share one key space.
        String commandKey = getString(rID);
        registerCommand(commandKey, command);
    }

    /**
     * 注册命令的执行的通道
     *
     * @param commandKey 通道名称
     * @param command    通道的实际处理对象
     */
    public void registerCommand(String commandKey, Class<? extends TAICommand> command) {
        // A null command class is ignored rather than passed to the executor.
        if (command != null) {
            mCommandExecutor.registerCommand(commandKey, command);
        }
    }

    /**
     * 注销命令的执行的通道
     *
     * @param rID 通道名称的String资源ID
     */

    public void unregisterCommand(int rID) {
        String commandKey = getString(rID);
        unregisterCommand(commandKey);
    }

    /**
     * 注销命令的执行的通道
     *
     * @param commandKey 注册命令的执行的通道
     */
    public void unregisterCommand(String commandKey) {
        mCommandExecutor.unregisterCommand(commandKey);
    }

    @Override
    public void onDisConnect() {
        VLog.i(this, "-----------------------------network on myApplication onDisConnect");
        try {
            // networkAvailable is cleared on every disconnect, whether or not an activity has been
            // recorded.
            networkAvailable = false;
            if (mCurrentActivity != null && disconnetFlag) {
                disconnetFlag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onConnect(TANetWorkUtil.netType type) {
        VLog.i(this, "-----------------------------network on myApplication onConnect");
        try {
            // networkAvailable is set on every connect; the flag is restored only if an earlier
            // disconnect cleared it while an activity was recorded.
            networkAvailable = true;
            if (mCurrentActivity != null && !disconnetFlag) {
                disconnetFlag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
