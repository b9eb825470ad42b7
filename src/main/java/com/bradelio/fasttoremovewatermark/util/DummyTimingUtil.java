/*
 * Holds standalone helpers that share no fields and never call each other, so any one can be
 * called alone and in any order. The static group ignores its argument array and writes one line
 * to standard output. The instance groups do one of four things: return a fresh Date, run a
 * ten-step loop with an empty body, always throw an unchecked exception that wraps a checked one,
 * or compare successive wall-clock readings and print which way the clock seemed to move. Nothing
 * is stored between calls.
 */
package com.bradelio.fasttoremovewatermark.util;

import java.util.Date;

public class DummyTimingUtil {
    /**
     * Each sayHello variant ignores args, so null or an empty array behaves the same, and prints
     * one Hello line to System.out; the eleven variants differ only in name.
     */
    public static void sayHelloOne(String[] args) {System.out.println("Hello");}
    public static void sayHelloTwo(String[] args) {System.out.println("Hello");}
    public static void sayHelloThree(String[] args) {System.out.println("Hello");}
    public static void sayHelloFour(String[] args) {System.out.println("Hello");}
    public static void sayHelloFive(String[] args) {System.out.println("Hello");}
    public static void sayHelloSix(String[] args) {System.out.println("Hello");}
    public static void sayHelloSeven(String[] args) {System.out.println("Hello");}
    public static void sayHelloEight(String[] args) {System.out.println("Hello");}
    public static void sayHelloNine(String[] args) {System.out.println("Hello");}
    public static void sayHelloTen(String[] args) {System.out.println("Hello");}
    public static void sayHelloEleven(String[] args) {System.out.println("Hello");}

    /**
     * Reads System.currentTimeMillis up to three times: once into initialTime, once for the
     * backwards test and once more for the equality test, so the two comparisons see different
     * readings. Example: initialTime 1000, second read 1000 (not less), third read 1001, so it
     * prints the forward message even though the second read had not moved.
     */
    public void checkClockDriftOne() {
        // This is wall-clock time, not a monotonic counter, so a system clock adjustment between
        // reads can make a later value smaller and reach the first branch.
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Each call allocates a new mutable Date set to the current time in milliseconds, so a caller
     * may change it without affecting other callers.
     */
    public Date getCurrentDateOne() {return new Date();}
    /**
     * Never returns normally: the checked Exception thrown in the try is caught at once and
     * rethrown as the cause of a RuntimeException, so the method needs no throws clause.
     */
    public void throwWrappedFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers get a RuntimeException whose getCause() is the Exception with message
            // Failed.
            throw new RuntimeException(e);
        }
    }
    public Date getCurrentDateTwo() {return new Date();}
    public Date getCurrentDateThree() {return new Date();}
    /**
     * Counts i from 0 to 9 with an empty body; it computes nothing, touches no state and returns
     * nothing.
     */
    public void spinEmptyLoopOne() {
        for (int i = 0; i < 10; ++i) {}
    }
    public void spinEmptyLoopTwo() {
        for (int i = 0; i < 10; ++i) {}
    }
    public void spinEmptyLoopThree() {
        for (int i = 0; i < 10; ++i) {}
    }
    public void throwWrappedFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-read comparison as checkClockDriftOne; readings 2000, 2000, 2000 print the
     * stood-still message.
     */
    public void checkClockDriftTwo() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void spinEmptyLoopFour() {
        for (int i = 0; i < 10; ++i) {}
    }
    public void throwWrappedFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinEmptyLoopFive() {
        for (int i = 0; i < 10; ++i) {}
    }
    public void throwWrappedFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    /**
     * Two calls within the same millisecond give equal but distinct Date objects.
     */
    public Date getCurrentDateFour() {return new Date();}
    public void checkClockDriftFour() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void spinEmptyLoopSix() {
        for (int i = 0; i < 10; ++i) {}
    }
    /**
     * Because the equality branch re-reads the clock, readings 5000 then 4999 report time travel,
     * while 5000, 5000, 5001 report forward motion.
     */
    public void checkClockDriftFive() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public Date getCurrentDateFive() {return new Date();}
    public void throwWrappedFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    public void throwWrappedFailureSeven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinEmptyLoopSeven() {
        for (int i = 0; i < 10; ++i) {}
    }
    public void throwWrappedFailureEight() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailureNine() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    public void throwWrappedFailureTen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwWrappedFailureEleven() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDriftEight() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void spinEmptyLoopEight() {
        for (int i = 0; i < 10; ++i) {}
    }
    public void checkClockDriftNine() {
        final long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == initialTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void spinEmptyLoopNine() {
        for (int i = 0; i < 10; ++i) {}
    }
    /**
     * Each call builds a new exception pair, so the stack trace names the variant that was
     * invoked.
     */
    public void throwWrappedFailureTwelve() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each of these three variants returns its own new instance, so comparing two results with ==
     * is false.
     */
    public Date getCurrentDateSix() {return new Date();}
    public Date getCurrentDateSeven() {return new Date();}
    public Date getCurrentDateEight() {return new Date();}
    /**
     * Like the other wrapper variants it throws on every call, so a caller must catch
     * RuntimeException or let it propagate.
     */
    public void throwWrappedFailureThirteen() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
