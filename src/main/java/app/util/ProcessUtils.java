/*
 * Finds the current process name and caches a non-null result in a static field, so later calls
 * skip the lookup. From API 28 the name comes from Application; before that it is read from the
 * first line of the process's /proc cmdline file.
 */
package app.util;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.os.StrictMode;

import com.google.android.gms.common.internal.Preconditions;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** A class with utility methods to extract the current process information. */
public final class ProcessUtils {

  /** The {@link Application} process name. */
  public static String processName;

  /** The {@link Application} process id. */
  public static int processId;

  /** Returns the {@link Application} process name. */
  public static String getProcessName() {
    if (processName == null) {
      if (Build.VERSION.SDK_INT >= 28) {
        processName = Application.getProcessName();
      } else {
        if (processId == 0) {
          processId = Process.myPid();
        }
        String processName = null;
        if (processId > 0) {
          BufferedReader processCmdLineReader = null;
          try {
            String cmdLineFilePath = "/proc/" + processId + "/cmdline";
            // Opening the file is a disk read, so StrictMode's thread policy is relaxed only for
            // the open and restored afterwards, even if the open fails.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
            try {
              processCmdLineReader = new BufferedReader(new FileReader(cmdLineFilePath));
            } finally {
              StrictMode.setThreadPolicy(oldPolicy);
            }
            String cmdLine = processCmdLineReader.readLine();
            Preconditions.checkNotNull(cmdLine);
            processName = cmdLine.trim();
          } catch (IOException ignore) {
          } finally {
            IoUtils.closeQuietly(processCmdLineReader);
          }
        }
        // If the read failed with an IOException, this stores null, so the next call tries again.
        ProcessUtils.processName = processName;
      }
    }
    return processName;
  }
}
