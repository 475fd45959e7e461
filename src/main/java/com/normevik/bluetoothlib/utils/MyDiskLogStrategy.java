/*
 * A two-part disk logger: log only queues a message on the given Handler, and a WriteHandler
 * running on its looper does the file work. One looper handles its messages one at a time, in
 * order. So rotation and appends never overlap, and lines keep the order they were logged in.
 */
package com.normevik.bluetoothlib.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes log lines to a file on the handler's thread, so callers never block on disk.
 */
public class MyDiskLogStrategy {
    private final Handler handler;

    public MyDiskLogStrategy(Handler handler) {
        this.handler = handler;
    }

    public void log(String message) {
        // WriteHandler reads only obj and ignores the what code 0.
        handler.sendMessage(handler.obtainMessage(0, message));
    }

    /**
     * Appends each message to folder/fileName.txt. When the file reaches maxBytes it is moved to
     * fileName_old.txt (replacing the previous one) and a new file is started.
     */
    public static class WriteHandler extends Handler {
        private final String folder;
        private final String fileName;
        private final int maxBytes;

        public WriteHandler(Looper looper, String folder, String fileName, int maxBytes) {
            super(looper);
            this.folder = folder;
            this.fileName = fileName;
            this.maxBytes = maxBytes;
        }

        @Override
        public void handleMessage(Message msg) {
            // String.valueOf turns a null obj into the text null instead of failing.
            String content = String.valueOf(msg.obj);
            File dir = new File(folder);
            // If the folder cannot be created, this message is dropped.
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            File file = new File(dir, fileName + ".txt");
            // length() is 0 for a file that does not exist yet, so the first write never rotates.
            // The check runs before the write, so a file can pass maxBytes by one message.
            if (file.length() >= maxBytes) {
                File old = new File(dir, fileName + "_old.txt");
                // The old copy is deleted first so the rename goes to a free name, which keeps at
                // most two files.
                if (old.exists()) {
                    old.delete();
                }
                file.renameTo(old);
                file = new File(dir, fileName + ".txt");
            }
            // The true flag opens the file for appending. The content is written as given, with no
            // line break added.
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.append(content);
            } catch (IOException e) {
                // The disk log is best effort; a failed write only loses this line.
            }
        }
    }
}
