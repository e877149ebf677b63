package com.ixtenia.dijital.saha.dijitalsahayonetici;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtenia.dijital.saha.dijitalsahayonetici.activities.LoginActivity;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.StartedServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import stubserver.StubServer;

/**
 * The start: runs the app from its launcher under Robolectric (the host here) against the
 * replacement server, and prints what the screen shows. Run with the README's start command:
 * mvn -B -q test -Dtest='StartApp#start' -Dsurefire.failIfNoSpecifiedTests=false
 * Prints the decor view tree (class, id name, text, visibility) and writes it to target/start.txt;
 * where NATIVE graphics works (x86_64) it also draws the screen into target/start.png.
 */
@RunWith(StartApp.Runner.class)
public class StartApp {

    static final boolean NATIVE = System.getProperty("os.arch").matches("amd64|x86_64");

    /** Picks NATIVE graphics where the native runtime exists, LEGACY (text only) elsewhere. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(graphicsMode(testClass));
        }

        private static Class<?> graphicsMode(Class<?> testClass) {
            System.setProperty("robolectric.graphicsMode", (NATIVE ? GraphicsMode.Mode.NATIVE : GraphicsMode.Mode.LEGACY).name());
            return testClass;
        }
    }

    @Test
    public void start() throws Exception {
        StubServer.ensureStarted();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StartedServices.runAll();

        View decor = activity.getWindow().getDecorView();
        StringWriter tree = new StringWriter();
        dump(decor, 0, new PrintWriter(tree, true));
        System.out.println(tree);
        File target = new File("target");
        try (FileOutputStream out = new FileOutputStream(new File(target, "start.txt"))) {
            out.write(tree.toString().getBytes("UTF-8"));
        }
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(target, "start.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen drawn into target/start.png");
        }
    }

    /** One line a view: class, id name, text, visibility; children indented below. */
    static void dump(View v, int depth, PrintWriter out) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Exception e) {
                line.append(" #").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            if (text != null && text.length() > 0) line.append(" \"").append(text).append('"');
            else if (hint != null && hint.length() > 0) line.append(" hint=\"").append(hint).append('"');
        }
        line.append(v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.INVISIBLE ? " [invisible]" : " [gone]");
        out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }
}
