/*
 * Process-wide application object that sets up libraries and helper singletons when the process
 * starts, then holds shared state: login data, the current participant, a chat user list and a
 * list of open activities. onCreate stores the instance in static fields before any other setup,
 * so getInstance and applicationContext only return this object after the framework has called
 * onCreate. Login and participant data sit in static fields, so every caller reads the same values
 * whichever reference it uses. exit finishes each activity that was passed to addActivity.
 */
package com.prileto.App;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.prileto.Bean.LoginBean;
import com.prileto.Bean.Participant;
import com.prileto.IM.DemoHelper;
import com.prileto.Utils.CommonUtils;
import com.prileto.Utils.ShareReferenceUtils;
import com.facebook.common.logging.FLog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.hyphenate.easeui.domain.EaseUser;
import com.yolanda.nohttp.Logger;
import com.yolanda.nohttp.NoHttp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class MyApplication extends Application {

    public static final boolean DEBUG = false;//调试开关
    private static MyApplication instance;
    public static Context applicationContext;
    public static String currentUserNick = "";
    private List<EaseUser> easeUsers;
    private static LoginBean loginBean;//登录信息
    private static Participant participant;
    private static String userName = "";
    private String password = "";
    public static boolean isLogin=false;
    public static boolean meanwhile=false;
    public final String PREF_USERNAME = "username";
    private Activity activity=null;

    private boolean haveUpdate;
    private String userId;
    private String accessToken;


    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so that code run by the initialisers below can already reach this object
        // through getInstance or applicationContext.
        instance = this;
        applicationContext = this;
        haveUpdate = false;

        DemoHelper.getInstance().init(applicationContext);
        ShareReferenceUtils.init(getApplicationContext());

        // Adds a logging request listener to the image pipeline and sets Fresco's log level to
        // verbose, so each image request is written to the log.
        Set<RequestListener> requestListeners = new HashSet<>();
        requestListeners.add(new RequestLoggingListener());
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(instance)
                .setRequestListeners(requestListeners)
                .build();
        Fresco.initialize(this,config);
        FLog.setMinimumLoggingLevel(FLog.VERBOSE);
        CommonUtils.init(getApplicationContext());
        NoHttp.initialize(this);
        Logger.setTag("NoHttpSample");
        Logger.setDebug(true);
        // Starts as an empty list. setEaseUsers replaces the list object rather than copying
        // entries into it.
        easeUsers=new ArrayList<>();
    }

    public List<EaseUser> getEaseUsers() {
        return easeUsers;
    }

    public void setEaseUsers(List<EaseUser> easeUsers) {
        this.easeUsers = easeUsers;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * addActivity fills this list and exit reads it, finishing the entries in the order they were
     * registered.
     */
    private List<Activity> mList = new LinkedList<Activity>();

    //添加Activity到容器中
    public void addActivity(Activity activity) {
        mList.add(activity);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before onCreate, so that classes in secondary dex
        // files can be loaded while onCreate sets up the libraries.
        MultiDex.install(this);
    }


    public void exit() {
        // If finishing one activity throws, the loop stops and the activities after it in the list
        // stay open; the exception is only printed.
        try {
            for (Activity activity : mList) {
                if (activity != null)
                    activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LoginBean getLoInfo() {
        return loginBean;
    }

    /**
     * loginBean is static, so the value set here replaces the one seen by all other callers.
     */
    public void setLoInfo(LoginBean info) {
        this.loginBean = info;
    }

    public Participant getparticipant() {
        return participant;
    }

    public void setParticipant(Participant participants) {
        this.participant = participants;
    }

    public boolean isHaveUpdate() {
        return haveUpdate;
    }

    public void setHaveUpdate(boolean haveUpdate) {
        this.haveUpdate = haveUpdate;
    }
}
