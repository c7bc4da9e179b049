/*
 * Opens app assets as file streams and sends load errors to an executor. openInputStream reports a
 * compressed asset to the callback instead of throwing. postError wraps this loader, an error code
 * and the exception in a runnable that runs on executor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class AssetLoader {
   public ProfileDiagnostics callback;
   public String name;
   public DataRecord[] entries;
   public File file;
   public Executor executor;
   public byte[] buffer;
   public boolean compressed;

   public final FileInputStream openInputStream(AssetManager assetManager, String string) throws IOException {
      FileInputStream fileInputStream = null;
      try {
         AssetFileDescriptor assetFileDescriptor = assetManager.openFd(string);
         fileInputStream = assetFileDescriptor.createInputStream();
         return fileInputStream;
      }
      catch (FileNotFoundException e) {
         String message = e.getMessage();
         if (message != null && message.contains("compressed")) {
            // compressed asset found
            callback.onCompressedAsset();
         }
         // fileInputStream is still null here, so any FileNotFoundException yields null, while
         // other IOExceptions from openFd propagate to the caller.
         return fileInputStream;
      }
   }

   public final void postError(int code, IOException exception) {
      Executor executor = this.executor;
      DispatchRunnable runnable = new DispatchRunnable(1);
      runnable.firstArg = this;
      runnable.intArg = code;
      runnable.secondArg = exception;

      // Orders the stores into the runnable's fields before the stores that follow, so its fields
      // are written before it is handed to another thread.
      VarHandle.storeStoreFence();
      executor.execute((Runnable) runnable);
   }
}
