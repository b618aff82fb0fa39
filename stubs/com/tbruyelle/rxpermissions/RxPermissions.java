// Stand-in for RxPermissions (com.tbruyelle.rxpermissions), which no registry here serves: asks the platform
// for the permissions not yet granted and emits once, true when all are granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;

import rx.Observable;
import rx.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    private RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public static RxPermissions getInstance(Context context) {
        // The context must be an Activity here, since it is cast; the library accepts any context
        // and asks through an activity of its own.
        return new RxPermissions((Activity) context);
    }

    public Observable<Boolean> request(String... permissions) {
        final List<String> missing = new ArrayList<>();
        for (String p : permissions)
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        if (missing.isEmpty()) return Observable.just(true);
        FragmentManager fm = activity.getFragmentManager();
        Asker asker = (Asker) fm.findFragmentByTag(TAG);
        if (asker == null) {
            asker = new Asker();
            fm.beginTransaction().add(asker, TAG).commitNow();
        }
        final PublishSubject<Boolean> answer = PublishSubject.create();
        // This asks as soon as request is called; the library asks on subscription.
        asker.ask(missing.toArray(new String[0]), answer);
        return answer;
    }

    /** A headless fragment that receives the platform's answer. */
    public static class Asker extends Fragment {
        private PublishSubject<Boolean> answer;

        void ask(String[] permissions, PublishSubject<Boolean> answer) {
            this.answer = answer;
            requestPermissions(permissions, 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean all = grantResults.length > 0;
            for (int r : grantResults) all &= r == PackageManager.PERMISSION_GRANTED;
            if (answer != null) {
                answer.onNext(all);
                answer.onCompleted();
                answer = null;
            }
        }
    }
}
