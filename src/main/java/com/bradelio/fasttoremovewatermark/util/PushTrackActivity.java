/*
 * Hosts a plain Activity whose only lifecycle work is to report its intents to ThinkingData's
 * TAPushTrackHelper and show one layout. onCreate hands the activity to the helper before the
 * superclass runs and before the content view is set. onNewIntent calls the superclass first and
 * then passes the new intent to the helper, so both the first launch and later deliveries to an
 * existing instance are reported. The other methods stand alone, read and write no fields, and are
 * not called from the lifecycle methods.
 */
package com.bradelio.fasttoremovewatermark.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.thinkingdata.analytics.aop.push.TAPushTrackHelper;

import com.bradelio.fasttoremovewatermark.R;

import java.util.Date;

/**
 * Extends android.app.Activity directly; like any activity, it can be launched only if it is
 * declared in the manifest.
 */
public class PushTrackActivity extends Activity {
    /**
     * The static showHello variants ignore args and each print one Hello line; they need no
     * Activity instance.
     */
    public static void showHelloOne(String[] args) {System.out.println("Hello");}
    public static void showHelloTwo(String[] args) {System.out.println("Hello");}
    public static void showHelloThree(String[] args) {System.out.println("Hello");}
    public static void showHelloFour(String[] args) {System.out.println("Hello");}
    public static void showHelloFive(String[] args) {System.out.println("Hello");}
    public static void showHelloSix(String[] args) {System.out.println("Hello");}
    public static void showHelloSeven(String[] args) {System.out.println("Hello");}
    public static void showHelloEight(String[] args) {System.out.println("Hello");}
    public static void showHelloNine(String[] args) {System.out.println("Hello");}
    public static void showHelloTen(String[] args) {System.out.println("Hello");}
    /**
     * Returns a new Date on each call; the getCurrentDate methods do not depend on the activity's
     * state.
     */
    public Date getCurrentDateOne() {return new Date();}
    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so a call from a lifecycle method would propagate out of that callback.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinEmptyLoopOne() {
        for (int i = 0; i < 10; ++i) {}
    }
    public Date getCurrentDateTwo() {return new Date();}
    public void spinEmptyLoopTwo() {
        for (int i = 0; i < 10; ++i) {}
    }
    /**
     * Compares initialTime with two further clock reads; readings 1000 then 999 print the
     * backwards message, since System.currentTimeMillis follows the adjustable wall clock.
     */
    public void checkClockDriftOne() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public Date getCurrentDateThree() {return new Date();}
    public void spinEmptyLoopThree() {
        for (int i = 0; i < 10; ++i) {}
    }
    public Date getCurrentDateFour() {return new Date();}
    public Date getCurrentDateFive() {return new Date();}
    public void spinEmptyLoopFour() {
        for (int i = 0; i < 10; ++i) {}
    }
    public void checkClockDriftTwo() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void checkClockDriftThree() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void spinEmptyLoopFive() {
        for (int i = 0; i < 10; ++i) {}
    }
    public Date getCurrentDateSix() {return new Date();}
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDriftFour() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void checkClockDriftFive() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs ten times, i from 0 to 9, and leaves nothing behind when it returns.
     */
    public void spinEmptyLoopSeven() {
        for (int i = 0; i < 10; ++i) {}
    }
    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getCurrentDateSeven() {return new Date();}
    public void spinEmptyLoopEight() {
        for (int i = 0; i < 10; ++i) {}
    }
    public void spinEmptyLoopNine() {
        for (int i = 0; i < 10; ++i) {}
    }
    public void checkClockDriftSix() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void spinEmptyLoopTen() {
        for (int i = 0; i < 10; ++i) {}
    }
    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getCurrentDateNine() {return new Date();}
    /**
     * The wrapped exception keeps the original as getCause(), so the Failed message stays
     * available to whoever catches it.
     */
    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinEmptyLoopEleven() {
        for (int i = 0; i < 10; ++i) {}
    }
    public void spinEmptyLoopTwelve() {
        for (int i = 0; i < 10; ++i) {}
    }
    public void checkClockDriftSeven() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void throwWrappedFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date getCurrentDateTen() {return new Date();}
    public void checkClockDriftEight() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void spinEmptyLoopThirteen() {
        for (int i = 0; i < 10; ++i) {}
    }
    /**
     * Readings 7000, 7000, 7000 print the stood-still message; 7000, 7000, 7002 print the forward
     * one.
     */
    public void checkClockDriftNine() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The helper gets the activity, whose getIntent() already holds the launching intent,
        // before super.onCreate and setContentView run.
        TAPushTrackHelper.onCreateIntent(this);
        // super.onCreate must still be called here, or the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates this activity's single layout; no views are looked up or bound afterwards.
        setContentView(R.layout.search_the_east_is_redmake_a_big_buddha_push_ohaccording_to_the_division_of_laborthe_crime_is_worse_than_the_crimehigh_placecom_bradelio_fasttoremovewatermark_util_activity_frdpgm12);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Activity.onNewIntent does not replace getIntent(), so the new intent is seen only
        // through the parameter passed to the helper below.
        super.onNewIntent(intent);
        // Runs whenever an existing instance receives a new intent, for example when launch mode
        // or intent flags reuse it; each such intent is forwarded.
        TAPushTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Same fresh-Date behaviour as getCurrentDateOne; the result does not depend on the activity
     * lifecycle.
     */
    public Date getCurrentDateEleven() {return new Date();}
    /**
     * An empty loop body, so the method returns no result and has no side effect.
     */
    public void spinEmptyLoopSix() {
        for (int i = 0; i < 10; ++i) {}
    }
}
