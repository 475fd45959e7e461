/*
 * Static logging front end: v, d, i, w and e reach Android Log only while isLog is set, and e, iw
 * and write also pass text to a disk strategy whenever one exists, whatever isLog says. Every
 * entry except verbose gets a header with a timestamp and the caller's class, method, file and
 * line, found by walking the current stack past BleLog's own frames. Disk output goes through a
 * WriteHandler on a dedicated HandlerThread, which init starts only for a non-empty path; quit
 * stops that thread.
 */
package com.normevik.bluetoothlib.utils;

import android.os.HandlerThread;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BleLog {
    /**
     * Tag for the overloads without one; init replaces it and also uses it to name the
     * HandlerThread.
     */
    private static String TAG = "Elink";  // Tag
    private static boolean isLog;  //是否开启log日志
    private static MyDiskLogStrategy myDiskLogStrategy;
    private static HandlerThread mHandlerThread;
    private static int MAX_BYTES = 512000;

    /**
     * Sets isLog and the tag first. Only a non-empty path creates the thread and disk strategy;
     * without a strategy, write does nothing.
     */
    private static void init(String path, String fileName, boolean isLog, String tag) {
        BleLog.isLog = isLog;
        BleLog.TAG = tag;

        if (!"".equals(path)) {
            mHandlerThread = new HandlerThread(TAG);
            mHandlerThread.start();
            MyDiskLogStrategy.WriteHandler handler = new MyDiskLogStrategy.
                    WriteHandler(mHandlerThread.getLooper(), path, fileName, MAX_BYTES);
            myDiskLogStrategy = new MyDiskLogStrategy(handler);
        }
    }

    public static void v(String tag, String content) {
        if (isLog) {
            logContent(tag, content, 4);
        }
    }

    public static void v(String content) {
        v(TAG, content);
    }

    /**
     * Errors reach the disk path through write even when isLog is off.
     */
    public static void e(String tag, String content) {
        if (isLog) {
            logContent(tag, content, 1);
        }
        write(content);
    }

    public static void e(String content) {
        e(TAG, content);
    }

    public static void w(String tag, String content) {
        if (isLog) {
            logContent(tag, content, 3);
        }
    }

    public static void w(String content) {
        w(TAG, content);
    }

    public static void i(String tag, String content) {
        if (isLog) {
            logContent(tag, content, 0);
        }
    }

    /**
     * Info-level counterpart of e: the logcat output is gated by isLog, but a disk write is always
     * attempted.
     */
    public static void iw(String tag, String content) {
        if (isLog) {
            logContent(tag, content, 0);
        }
        write(content);
    }

    /**
     * Goes to disk only, never to logcat, through the isWrite branch.
     */
    public static void write(String content) {
        logContent(content);
    }

    public static void i(String content) {
        i(TAG, content);
    }

    public static void d(String tag, String content) {
        if (isLog) {
            logContent(tag, content, 2);
        }
    }

    public static void d(String content) {
        d(TAG, content);
    }


    /**
     * Stops the looper of the disk thread if init created one.
     */
    public static void quit() {
        if (mHandlerThread != null)
            mHandlerThread.quit();
    }

    private static void logContent(String content) {
        logContent("", content, 0, true);
    }

    private static void logContent(String tag, String content, int type) {
        logContent(tag, content, type, false);
    }

    /**
     * getStackOffset returns the index just before the first non-BleLog frame, so offset + 1 is
     * the caller whose location fills the header. With logLength 1 the loop runs at most once, and
     * the bounds checks keep stackIndex inside the array.
     */
    private static void logContent(String tag, String content, int type, boolean isWrite) {

        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        int stackOffset = getStackOffset(elements);

        int logLength = 1;
        if (stackOffset + logLength > elements.length) logLength = elements.length - stackOffset - 1;
        StackTraceElement targetElement;
        for (int i = logLength; i > 0; i--) {
            int stackIndex = i + stackOffset;
            if (stackIndex >= elements.length) continue;
            targetElement = elements[stackIndex];

            // File output ignores type and tag, and is skipped when no disk strategy exists.
            if (isWrite) {
                if (myDiskLogStrategy != null)
                    myDiskLogStrategy.log(getLogContent(content, targetElement));
            } else {
                switch (type) {
                    case 0:  //i
                        Log.i(tag, getLogContent(content, targetElement));
                        break;
                    case 1://e
                        Log.e(tag, getLogContent(content, targetElement));
                        break;
                    case 2://d
                        Log.d(tag, getLogContent(content, targetElement));
                        break;
                    case 3://w
                        Log.w(tag, getLogContent(content, targetElement));
                        break;
                    // Verbose and unknown types log the raw content without the location header.
                    case 4://v
                    default:
                        Log.v(tag, content);
                        break;
                }
            }
        }
    }

    /**
     * 处理部署日志内容
     *
     * @param content       日志内容
     * @param targetElement 日志具体位置
     * @return 要显示的日志
     */
    private static String getLogContent(String content, StackTraceElement targetElement) {//add a divider(线)
        // The entry holds three lines between dividers: |timestamp, |Class.method  (File:line),
        // ||==>content. A new SimpleDateFormat per call means no formatter instance is shared
        // across threads.
        String divider = "\n-------------------------------------------------------\n";
        //add current time
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String curTimestamp = simpleDateFormat.format(new Date());
        //add the function, file and linenumber(添加文件所在的函数和行号，以方便点击查找)
        String clz = getSimpleClassName(targetElement.getClassName());
        String functionName = targetElement.getMethodName();
        String fileName = targetElement.getFileName();
        int lineNumber = targetElement.getLineNumber();
        //Add a directory vertically(添加上下左右的边框，增加可读性)
        return divider + "|" + curTimestamp + "\n" + "|" + clz + "." + functionName + "  (" + fileName + ":" + lineNumber + ")" + "\n" +
                "||==>" + content + divider;
    }

    /**
     * Searches from index 2 and returns i - 1 for the first frame whose class is not BleLog, so i
     * - 1 + 1 points at that frame; if no such frame exists it returns -1.
     */
    private static int getStackOffset(StackTraceElement[] elements) {
        for (int i = 2; i < elements.length; i++) {
            if (!elements[i].getClassName().equals(BleLog.class.getName()))
                return i - 1;
        }
        return -1;
    }

    /**
     * Drops the package, so "a.b.Foo$Bar" gives "Foo$Bar"; a name without a dot comes back whole
     * because lastIndexOf returns -1.
     */
    private static String getSimpleClassName(String className) {
        int lastIndex = className.lastIndexOf(".");
        return className.substring(lastIndex + 1);
    }

}
