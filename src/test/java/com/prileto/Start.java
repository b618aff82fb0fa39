package com.prileto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prileto.Activity.GuideActivity;
import com.prileto.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): launches the app under Robolectric from the manifest's launcher against the stand-in
 * server, follows each activity that the app starts, and prints each one's class and visible texts and
 * writes a PNG of it under target/screens/. Run with `mvn test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private int shown;

    @Test
    public void run() throws Exception {
        Host.server();
        Activity activity = Host.launch();
        Host.acceptPermissions(activity);
        while (activity != null) {
            Host.settle();
            show(activity);
            if (activity instanceof MainActivity) {
                // the user taps each tab of the bottom bar in turn
                RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.rg_tab);
                for (int i = 1; i < tabs.getChildCount(); i++) {
                    tabs.getChildAt(i).performClick();
                    Host.settle();
                    show(activity);
                }
            }
            Activity next = Host.next(activity);
            if (next == null && activity instanceof GuideActivity) {
                // the user taps the guide's only button
                activity.findViewById(R.id.btn_start).performClick();
                next = Host.next(activity);
            }
            activity = next;
        }
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("screen " + (++shown) + ": " + activity.getClass().getName() + texts);
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, shown + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.append("\n    ").append(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
