/*
 * Extracts a zip stream into a directory and deletes file trees, directly or on a background task.
 * unzip creates missing directories through mkdirs and createFileWithParents, copies each file
 * entry with a chunked read loop, and reports any failure as false instead of throwing.
 * deleteAsync runs deleteRecursively on TaskExecutor under the class lock, so those deletes run
 * one at a time. Closes go through closeQuietly, so a failing close never replaces the method's
 * result.
 */
package com.vivo.mobilead.file;

import android.os.Build;
import android.text.TextUtils;

import com.vivo.mobilead.util.LogUtils;
import com.vivo.mobilead.util.thread.SafeRunnable;
import com.vivo.mobilead.util.thread.TaskExecutor;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    /**
     * 解压
     * @return 是否成功
     */
    public static boolean unzip(String outDir, InputStream zipFileInputStream) {


        FileOutputStream out = null;
        ZipEntry zipEntry;
        ZipInputStream zipInputStream = null;

        try {
            File outFile = new File(outDir);
            if (!outFile.exists()) {
                mkdirs(outFile);
            }

            String dir = outFile.getAbsolutePath() + "/";
            // From API 24 (N) on, entry names are decoded as GBK; older releases only have the
            // constructor that decodes names as UTF-8.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Charset gbk = Charset.forName("gbk");
                zipInputStream = new ZipInputStream(zipFileInputStream, gbk);

            } else {
                zipInputStream = new ZipInputStream(zipFileInputStream);
            }

            byte[] buffer = new byte[1024 * 20];
            int len;

            //枚举zip文件中的文件列表
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                File newFile = new File(dir + zipEntry.getName());
                // An entry name containing .. ends extraction at once: the open streams are closed
                // and false is returned, while entries already written stay on disk.
                if (zipEntry.getName().contains("..")) {
                    if (out != null) {
                        try {
                            out.flush();
                        } catch (Exception e) {
                        }
                        closeQuietly(out);
                    }
                    closeQuietly(zipInputStream);
                    return false;
                }

                //判断里面的文件是不是一个目录
                if (zipEntry.isDirectory()) {
                    //在输出目录中创建一个目录
                    mkdirs(newFile);
                } else {
                    try {
                        // A failed delete is ignored because FileOutputStream overwrites an
                        // existing file anyway.
                        if (newFile.exists()) {
                            newFile.delete();
                        }
                    } catch (Exception e) {
                    }
                    createFileWithParents(newFile);
                    out = new FileOutputStream(newFile);
                    try {
                        // Reads at most 4096 bytes per call. A 0-byte read gets one immediate
                        // retry; a second 0 abandons the entry with an IOException, which the
                        // outer catch turns into false. Example: reads of 4096, 0, 100, then -1
                        // write 4096 and 100 bytes and end the entry.
                        while ((len = zipInputStream.read(buffer, 0, 4096)) >=0) {
                            if (len == 0) {
                                len = zipInputStream.read(buffer, 0, 4096);
                            }
                            if (len < 0) {
                                break;
                            } else if (len == 0) {
                                closeQuietly(out);
                                throw new IOException("can't read when unzip inputstream");
                            }
                            out.write(buffer, 0, len);
                        }
                    } finally {
                        // Each entry's stream is closed before the next getNextEntry; out keeps
                        // its reference, so the outer finally closes it again harmlessly.
                        if (out != null) {
                            try {
                                out.flush();
                            } catch (Exception e) {
                            }
                            closeQuietly(out);
                        }
                    }
                }
            }

        } catch (Exception e) {
            LogUtils.e("vivoAd_FileUtils", e.getMessage());
            return false;
        } finally {
            if (out != null) {
                try {
                    out.flush();
                } catch (Exception e) {
                }
                closeQuietly(out);
            }
            if (zipInputStream != null) {
                closeQuietly(zipInputStream);
            }
        }

        return true;
    }

    /**
     * Deletes depth first, children before their parent, so each directory is empty when its own
     * delete runs. A null or missing file does nothing, and if listFiles returns null only the
     * file's own delete is attempted.
     */
    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (final File child : files) {
                    deleteRecursively(child);
                }
            }
        }
        file.delete();
    }

    /**
     * 逐级创建目录（含缺失的父目录），出错后不再继续创建
     * @return 完整创建返回true；否则false
     */
    private static boolean mkdirs(File file) {
        boolean result = false;
        try {
            // Pushes each missing directory while walking up, then pops so the topmost missing
            // ancestor is created first. Example: with only /a present, /a/b/c pushes c then b and
            // creates b before c. After the first failed mkdir, the || short-circuits and no
            // further mkdir runs.
            Stack<File> dirStack = new Stack<File>();
            while (file != null && !file.exists()) {
                dirStack.push(file);
                file = file.getParentFile();
            }
            boolean error = false;
            while (dirStack.size() > 0) {
                File dir = dirStack.pop();
                if (error || !dir.mkdir()) {
                    error = true;
                }
            }
            if (!error) {
                result = true;
            }
        } catch (Exception e) {
        }

        return result;
    }

    private static void closeQuietly(Closeable closeable) {
        if (null != closeable) {
            try {
                closeable.close();
            } catch (Throwable e) {
                ;
            }

        }
    }

    /**
     * Returns at once; a null or empty path is skipped and errors are only logged.
     */
    public static void deleteAsync(final String path) {
        TaskExecutor.execute(new SafeRunnable() {
            @Override
            public void safelyRun() {
                try {
                    if (!TextUtils.isEmpty(path)) {
                        synchronized(FileUtils.class) {
                            deleteRecursively(new File(path));
                        }
                    }
                } catch (Throwable e) {
                    LogUtils.e("SafeRunnable", e.getMessage());
                }

            }
        });
    }

    /**
     * Parent creation is attempted without checking its result; createNewFile then returns false
     * for an existing file or throws IOException, which unzip's outer catch handles.
     */
    private static boolean createFileWithParents(File file) throws IOException {
        File parent = file.getParentFile();
        if(parent != null && !parent.exists()) {
            mkdirs(parent);
        }

        try {
            return file.createNewFile();
        } catch (IOException e) {
            throw e;
        }
    }
}
